/*
 * Shows a clickable title row with two arrow images and switches between an expanded and a
 * collapsed look when the row is tapped. Construction inflates the layout into this view, binds
 * the child views, then applies the collapsed look and the click handler. The expanded state is
 * not stored in a field; it is read back from the down arrow's visibility. setExpanded changes the
 * arrows and, when asked, tells the registered listener which state the view ended up in.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

public class Expander extends LinearLayout {

    @BindView(R.id.layout_expander_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.text_expander_title)
    TextView mTextTitle;
    @BindView(R.id.image_arrow_down)
    ImageView mImgArrowDown;
    @BindView(R.id.image_arrow_left)
    ImageView mImgArrowLeft;

    /**
     * Holds at most one listener. Setting a new one replaces the old one, and null turns
     * notifications off.
     */
    private ExpanderListener mListener;

    protected Context mContext = null;

    public Expander(Context context) {
        super(context);
        setup(context);
    }

    public Expander(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public Expander(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public void setListener(ExpanderListener listener) {
        this.mListener = listener;
    }

    /**
     * Inflating with attachToRoot true adds the layout's children to this view and returns this
     * view, which then becomes the root that ButterKnife searches. setupUI sits in finally, so it
     * runs even when inflation or binding failed. In that case the fields stay null, and setupUI's
     * own catch logs the resulting exception.
     */
    protected void setup(Context context) {
        try {
            mContext = context;
            View rootView = LayoutInflater.from(context).inflate(R.layout.view_blue_expander, this, true);
            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            setupUI();
        }
    }

    /**
     * Starts collapsed: the down arrow is hidden and the left arrow is shown, which isExpanded
     * reads as false.
     */
    protected void setupUI() {
        try {
            mTextTitle.setText("");
            mImgArrowDown.setVisibility(INVISIBLE);
            mImgArrowLeft.setVisibility(VISIBLE);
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
     * true). That shows the down arrow and reports onExpanded.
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
                mImgArrowDown.setVisibility(VISIBLE);
                mImgArrowLeft.setVisibility(INVISIBLE);
            } else {
                mImgArrowDown.setVisibility(INVISIBLE);
                mImgArrowLeft.setVisibility(VISIBLE);
            }
            // notify observers
            if (notifyListeners) {
                // The callback is chosen by re-reading the arrows that were just set rather than
                // the argument, so it matches what is shown.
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
     * Returns false both when the down arrow is hidden and when reading it throws, for example if
     * binding never set the field.
     */
    public boolean isExpanded() {
        boolean res = false;
        try {
            res = (mImgArrowDown.getVisibility() == VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return res;
    }

    public interface ExpanderListener {
        void onExpanded();
        void onCollapsed();
    }
}
