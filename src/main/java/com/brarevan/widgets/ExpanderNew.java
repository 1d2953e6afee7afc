/*
 * Shows a tappable title row with two arrow images and a bottom line. Each tap switches between a
 * collapsed and an expanded look, each with its own background and title style. Construction
 * inflates the layout into this view, binds the children and drawables, then applies the collapsed
 * look and the click handler. The expanded state lives only in the left arrow's visibility. The
 * nested ExpanderListener interface is also the one that ExpanderFilterNew reports to.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

public class ExpanderNew extends RelativeLayout {

    @BindView(R.id.layout_expander_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.text_expander_title)
    TextView mTextTitle;
    @BindView(R.id.image_arrow_down)
    ImageView mImgArrowDown;
    @BindView(R.id.image_arrow_left)
    ImageView mImgArrowLeft;
    @BindView(R.id.bottom_line)
    View mBottomLine;

    /**
     * Background for the collapsed look; colorBackgroundOpen is used for the expanded one.
     */
    @BindDrawable(R.color.colorTabExpanderBackground)
    Drawable colorBackgroundClosed;

    @BindDrawable(R.color.colorMenuBackground)
    Drawable colorBackgroundOpen;

    private ExpanderListener mListener;

    protected Context mContext = null;

    public ExpanderNew(Context context) {
        super(context);
        setup(context);
    }

    public ExpanderNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public ExpanderNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public void setListener(ExpanderListener listener) {
        this.mListener = listener;
    }

    /**
     * setupUI sits in finally, so it runs even if inflating or binding threw. Unbound fields then
     * make setupUI log an exception instead of applying the look.
     */
    protected void setup(Context context) {
        try {
            mContext = context;
            View rootView = LayoutInflater.from(context).inflate(R.layout.view_new_expander, this, true);
            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            setupUI();
        }
    }

    /**
     * Collapsed start: down arrow shown, left arrow hidden, bottom line shown and the unselected
     * title style, which isExpanded reads as false.
     */
    protected void setupUI() {
        try {
            mTextTitle.setText("");
            mLayoutMain.setBackground(colorBackgroundClosed);
            mImgArrowDown.setVisibility(VISIBLE);
            mImgArrowLeft.setVisibility(INVISIBLE);
            mBottomLine.setVisibility(VISIBLE);
            mTextTitle.setTextAppearance(mContext, R.style.ExpanderNewUnselected);
            // click
            mLayoutMain.setClickable(true);
            mLayoutMain.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleStatus();
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setTitle(String title) {
        try {
            mTextTitle.setText(AppUtils.getSafeString(title));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Example: from the collapsed start, isExpanded is false, so this calls setExpanded(true,
     * true). That applies the open background, shows the left arrow, hides the bottom line,
     * applies the selected title style, then reports onExpanded.
     */
    private void toggleStatus() {
        try {
            boolean val = !isExpanded();
            setExpanded(val, true);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setExpanded(boolean isExpanded, boolean notifyListeners) {
        // update UI
        try {
            if (isExpanded) {
                mLayoutMain.setBackground(colorBackgroundOpen);
                mImgArrowDown.setVisibility(INVISIBLE);
                mImgArrowLeft.setVisibility(VISIBLE);
                mBottomLine.setVisibility(INVISIBLE);
                mTextTitle.setTextAppearance(mContext, R.style.ExpanderNewSelected);
            } else {
                mLayoutMain.setBackground(colorBackgroundClosed);
                mImgArrowDown.setVisibility(VISIBLE);
                mImgArrowLeft.setVisibility(INVISIBLE);
                mBottomLine.setVisibility(VISIBLE);
                mTextTitle.setTextAppearance(mContext, R.style.ExpanderNewUnselected);
            }
            // notify observers
            if (notifyListeners) {
                // The callback follows the state that was just drawn, read back through
                // isExpanded, rather than the argument.
                if (isExpanded()) {
                    if (mListener != null) {
                        mListener.onExpanded();
                    }
                } else {
                    if (mListener != null) {
                        mListener.onCollapsed();
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Returns false when the left arrow is hidden, and also when reading it throws.
     */
    public boolean isExpanded() {
        boolean res = false;
        try {
            res = (mImgArrowLeft.getVisibility() == VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return res;
    }

    public interface ExpanderListener {
        void onExpanded();
        void onCollapsed();
    }

    /**
     * Converts sp to pixels using the context's display metrics, which include the user's font
     * scaling.
     */
    private static float convertSpToPixels(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
