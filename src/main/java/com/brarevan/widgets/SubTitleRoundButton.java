/*
 * A rounded, clickable button that shows a title above a subtitle, switches between a selected and
 * an unselected look, and carries a Date that it only stores. Each constructor inflates the layout
 * into this view and binds its child views, drawables and colors through ButterKnife. setupUI then
 * clears both texts and applies the unselected look. setSelected is the one place that swaps the
 * background and the text colors, so setUnselectedColor reuses it. The text, size and selection
 * setters log failures and swallow them instead of throwing.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;

import it.xabaras.android.logger.Logger;

import java.util.Date;

public class SubTitleRoundButton extends RelativeLayout {

    /**
     * Saved in setup so that setUnselectedColor can resolve a color resource later.
     */
    protected Context mContext = null;

    /**
     * This is what isSelected reports, and only setSelected changes it.
     */
    private boolean mSelected = false;
    private Date mDate;

    @BindView(R.id.layout_main)
    LinearLayout mLayoutMain;

    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.text_subtitle)
    TextView mTextSubTitle;

    @BindDrawable(R.drawable.new_filter_button_normal_background_rounded)
    Drawable bgkLayoutDrawableOff;
    @BindDrawable(R.drawable.new_filter_button_selected_background_rounded)
    Drawable bgkLayoutDrawableOn;

    @BindColor(R.color.colorWhite)
    int selectedTextColor;

    @BindColor(R.color.colorNewFilterText)
    int unselectedTextColor;

    public SubTitleRoundButton(Context context) {
        super(context);
        setup(context);
    }

    public SubTitleRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public SubTitleRoundButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    /**
     * If inflation or binding throws, the error is logged and setupUI still runs from finally;
     * setupUI's own catch then absorbs the failure caused by the unbound views.
     */
    protected void setup(Context context) {
        try {
            mContext = context;

            View view = LayoutInflater.from(context).inflate(R.layout.view_subtitle_round_button, this, true);
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            setupUI();
        }
    }

    protected void setupUI() {
        try {
            setClickable(true);

            // The inner layout is made non-clickable so that it does not take the touch and taps
            // are handled by this view.
            mLayoutMain.setClickable(false);

            setTitle("");
            setSubTitle("");
            setSelected(false);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public boolean isSelected() {
        return  mSelected;
    }

    /**
     * Overrides View.setSelected but keeps the state in mSelected. For true it applies the "on"
     * background and selectedTextColor to both labels; for false it applies the "off" background
     * and unselectedTextColor.
     */
    public void setSelected(boolean selected) {
        try {
            mSelected = selected;

            if (mSelected) {
                mLayoutMain.setBackground(bgkLayoutDrawableOn);
                mTextTitle.setTextColor(selectedTextColor);
                mTextSubTitle.setTextColor(selectedTextColor);
            }
            else {
                mLayoutMain.setBackground(bgkLayoutDrawableOff);
                mTextTitle.setTextColor(unselectedTextColor);
                mTextSubTitle.setTextColor(unselectedTextColor);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against mContext. It then
     * calls setSelected(false), so a selected button becomes deselected; call setSelected(true)
     * afterwards to keep the selection.
     */
    public void setUnselectedColor(int color) {
        unselectedTextColor = ContextCompat.getColor(mContext, color);
        setSelected(false);
    }

    public void setTitle(String title) {
        try {
            mTextTitle.setText(title);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The size is in dp, so 14 gives 14 dp scaled by screen density but not by the user's
     * font-size setting.
     */
    public void setTitleSize(float size) {
        try {
            mTextTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setSubTitle(String subTitle) {
        try {
            mTextSubTitle.setText(subTitle);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setSubTitleSize(float size) {
        try {
            mTextSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public Date getDate() {
        return mDate;
    }

    /**
     * The date is held only for callers; nothing in this view displays it.
     */
    public void setDate(Date date) {
        mDate = date;
    }
}
