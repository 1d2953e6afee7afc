/*
 * Shows a tappable filter row with a title, a value text, two arrow images and a bottom line. It
 * switches between two looks when tapped and reports each change to an
 * ExpanderNew.ExpanderListener. Construction inflates the layout into this view, binds the
 * children and drawables, then applies the starting look and the click handler. The expanded state
 * is read from the left arrow's visibility, and an expandable flag decides whether taps toggle it.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

public class ExpanderFilterNew extends RelativeLayout {

    @BindView(R.id.layout_expander_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.text_expander_title)
    TextView mTextTitle;
    @BindView(R.id.text_expander_value)
    TextView mTextValue;
    @BindView(R.id.image_arrow_down)
    ImageView mImgArrowDown;
    @BindView(R.id.image_arrow_left)
    ImageView mImgArrowLeft;
    @BindView(R.id.bottom_line)
    View mBottomLine;

    /**
     * Applied as the row background at setup, on both setExpanded branches, and when expandability
     * is turned off.
     */
    @BindDrawable(R.color.colorTabExpanderBackground)
    Drawable colorBackgroundClosed;

    @BindDrawable(R.color.colorMenuBackground)
    Drawable colorBackgroundOpen;

    private ExpanderNew.ExpanderListener mListener;

    protected Context mContext = null;

    private boolean mExpandable = true;

    public ExpanderFilterNew(Context context) {
        super(context);
        setup(context);
    }

    public ExpanderFilterNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public ExpanderFilterNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public void setListener(ExpanderNew.ExpanderListener listener) {
        this.mListener = listener;
    }

    /**
     * setupUI sits in finally, so the starting look is attempted even if inflation or binding
     * threw. With unbound fields, setupUI's catch logs the error.
     */
    protected void setup(Context context) {
        try {
            mContext = context;
            View rootView = LayoutInflater.from(context).inflate(R.layout.view_new_filter_expander, this, true);
            ButterKnife.bind(this, rootView);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            setupUI();
        }
    }

    /**
     * Starting look: down arrow visible, left arrow hidden and bottom line shown, which isExpanded
     * reads as collapsed.
     */
    protected void setupUI() {
        try {
            mTextTitle.setText("");
            mTextValue.setText("");
            mLayoutMain.setBackground(colorBackgroundClosed);
            mImgArrowDown.setVisibility(VISIBLE);
            mImgArrowLeft.setVisibility(INVISIBLE);
            mBottomLine.setVisibility(VISIBLE);
            mTextTitle.setTextAppearance(mContext, R.style.ExpanderNewSelected);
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

    /**
     * Replaces the row background with a transparent color. setExpanded and setIsExpandable(false)
     * both set the closed drawable again afterwards.
     */
    public void setTransparentBackground() {
        mLayoutMain.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Changes only the row's clickability. mExpandable keeps its value, so a later setIsExpandable
     * call overrides this.
     */
    public void setIsClickable(Boolean isClickable) {
        mLayoutMain.setClickable(isClickable);
    }

    public void setTitle(String title) {
        try {
            mTextTitle.setText(AppUtils.getSafeString(title));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setValue(String value) {
        try {
            mTextValue.setText(AppUtils.getSafeString(value));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * When mExpandable is false, a tap does nothing. Example: for a collapsed, expandable row,
     * isExpanded is false, so this calls setExpanded(true, true). That shows the left arrow, hides
     * the bottom line and reports onExpanded.
     */
    private void toggleStatus() {
        try {
            if (mExpandable) {
                boolean val = !isExpanded();
                setExpanded(val, true);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The expanded look shows the left arrow and hides the down arrow and the bottom line; the
     * collapsed look is the reverse. The title style is reapplied on every call. If
     * notifyListeners is set, the callback is chosen by re-reading isExpanded, so it reflects the
     * arrows that were just set.
     */
    public void setExpanded(boolean isExpanded, boolean notifyListeners) {
        // update UI
        try {
            if (isExpanded) {
                mLayoutMain.setBackground(colorBackgroundClosed);
                mImgArrowDown.setVisibility(INVISIBLE);
                mImgArrowLeft.setVisibility(VISIBLE);
                mBottomLine.setVisibility(INVISIBLE);
            } else {
                mLayoutMain.setBackground(colorBackgroundClosed);
                mImgArrowDown.setVisibility(VISIBLE);
                mImgArrowLeft.setVisibility(INVISIBLE);
                mBottomLine.setVisibility(VISIBLE);
            }
            mTextTitle.setTextAppearance(mContext, R.style.ExpanderNewSelected);
            // notify observers
            if (notifyListeners) {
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

    public boolean isExpanded() {
        boolean res = false;
        try {
            res = (mImgArrowLeft.getVisibility() == VISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return res;
    }

    /**
     * Turning expandability off also makes the row unclickable and forces the collapsed look,
     * without notifying the listener. Turning it on only restores clickability and keeps the
     * current look.
     */
    public void setIsExpandable(boolean isExpandable) {
        mExpandable = isExpandable;
        mLayoutMain.setClickable(isExpandable);
        if (!isExpandable) {
            mLayoutMain.setBackground(colorBackgroundClosed);
            mImgArrowDown.setVisibility(VISIBLE);
            mImgArrowLeft.setVisibility(INVISIBLE);
            mBottomLine.setVisibility(VISIBLE);
        }
    }

    /**
     * Clears only the value text; the title and the expanded look are kept.
     */
    public void reset() {
        try {
            mTextValue.setText("");
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * A width of 0 with a weight lets a LinearLayout parent size the value text by its share of
     * the leftover width. For example, weight 1 beside a sibling with weight 3 gets a quarter.
     */
    public void setValueWeight(float value) {
        mTextValue.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, value));
    }
}
