/*
 * A six-slot tab bar that tracks one selected index and tints the selected slot's icon and label
 * with the highlight color, leaving the rest gray. Construction inflates the layout, binds three
 * parallel view lists, and gives each slot a click listener that calls itemClicked with that
 * slot's position. itemClicked clamps the index, ignores repeats, stores the new index, redraws
 * through updateUI and then notifies the listener. The lists are matched by position, so element i
 * of each list must belong to the same tab.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindDrawable;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.List;

public class TabBar extends LinearLayout {

    /**
     * Called after the selection has changed, with the new index; it is not called when the same
     * index is chosen again.
     */
    public interface TabBarListener {
        void onTabBarItemChanged(int index);
    }

    private Context mContext = null;
    /**
     * Upper bound for the selection. It must match the six slots bound below, because itemClicked
     * clamps to mItemsNumber-1.
     */
    private int mItemsNumber = 6;
    /**
     * Starts at the first slot, which the setup call to updateUI highlights.
     */
    private int mSelectedIndex = 0;

    @BindViews({
            R.id.layout_item_1,
            R.id.layout_item_2,
            R.id.layout_item_3,
            R.id.layout_item_4,
            R.id.layout_item_5,
            R.id.layout_item_6,
    })
    List<RelativeLayout> mLayouts;

    @BindViews({
            R.id.image_selected_item_1,
            R.id.image_selected_item_2,
            R.id.image_selected_item_3,
            R.id.image_selected_item_4,
            R.id.image_selected_item_5,
            R.id.image_selected_item_6,
    })
    List<ImageView> mSelectedImages;

    @BindViews({
            R.id.text_item_1,
            R.id.text_item_2,
            R.id.text_item_3,
            R.id.text_item_4,
            R.id.text_item_5,
            R.id.text_item_6,
    })
    List<TextView> mTexts;

    @BindDrawable(R.drawable.bg_menu_off_2)
    Drawable bgkLayoutDrawable;

    @BindDrawable(R.drawable.bg_menu_on_2)
    Drawable bgkLayoutSelectedDrawable;

    private TabBarListener mListener;

    public int selectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Goes through the same path as a tap, so the listener is also notified whenever the index
     * changes.
     */
    public void setSelectedIndex(int index) {
        itemClicked(index, true);
    }

    public TabBarListener getListener() {
        return mListener;
    }

    public void setListener(TabBarListener listener) {
        mListener = listener;
    }

    public TabBar(Context context) {
        super(context);
        setup(context);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public TabBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void setup(Context context) {
        try {
            mContext = context;

            View view = LayoutInflater.from(context).inflate(R.layout.tab_bar, this, true);
            ButterKnife.bind(this, view);

            for (int i=0; i<mLayouts.size(); i++) {
                RelativeLayout layout = mLayouts.get(i);
                layout.setClickable(true);

                // Copied into a final local so that each anonymous listener keeps its own slot
                // position.
                final int index = i;
                layout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClicked(index, true);
                    }
                });
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Runs even when inflation or binding fails, so the initial highlight is drawn; if the
            // lists are null, updateUI's own catch logs the failure.
            updateUI();
        }
    }

    private void updateUI() {
        try {
            // A running counter pairs each list element with its slot index, which relies on the
            // lists being in slot order.
            int index = 0;
            for (ImageView imgView : mSelectedImages) {
                if (index == mSelectedIndex) {
                    ImageViewCompat.setImageTintList(imgView, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorTabBarSelected)));
                }
                else {
                    ImageViewCompat.setImageTintList(imgView, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorGray)));
                }

                index++;
            }

            index = 0;
            for (TextView text : mTexts) {

                // Change to capitalized text
                text.setText(AppUtils.capitalizeString(text.getText().toString()));

                if (index == mSelectedIndex) {
                    text.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorTabBarSelected)));
                }
                else {
                    text.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorGray)));
                }

                index++;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The notify flag lets a caller change the selection without notifying; both callers here pass
     * true.
     */
    private void itemClicked(int index, boolean notify) {
        try {
            // Only the upper end is clamped, so 9 becomes 5. A negative index is stored as it is;
            // with -1 no slot matches in updateUI, every slot is drawn gray, and the listener
            // receives -1.
            if (index > (mItemsNumber-1)) {
                index = mItemsNumber-1;
            }

            // Re-selecting the current slot returns before redrawing or notifying. For example,
            // index 9 while slot 5 is selected clamps to 5 and stops here.
            if (mSelectedIndex == index) {
                return;
            }

            mSelectedIndex = index;
            updateUI();

            if (notify && mListener != null) {
                mListener.onTabBarItemChanged(mSelectedIndex);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
