/*
 * Shows one row of profile betting stats: a colored top strip, a title, a bet count, that count's
 * share of a total, and an average odd. setup inflates the row layout into this view, binds its
 * child views with ButterKnife and saves the average label's starting text size. resetUI then
 * blanks every field, and callers fill the row through setColor, setTitle and setValues.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class ProfileUserStatRow extends LinearLayout {

    @BindView(R.id.view_top)
    View mViewTop;
    @BindView(R.id.text_row_title)
    TextView mTextTitle;
    @BindView(R.id.text_row_bets)
    TextView mTextBets;
    @BindView(R.id.text_row_percentage)
    TextView mTextPercentage;
    @BindView(R.id.text_row_average)
    TextView mTextAverage;

    private Context mContext = null;
    /**
     * Text size in pixels read at bind time, used by setValues to undo any earlier shrink.
     */
    private float mDefaultAverageTextSize = 0f;

    public ProfileUserStatRow(Context context) {
        super(context);

        setup(context);
    }

    public ProfileUserStatRow(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup(context);
    }

    public ProfileUserStatRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup(context);
    }

    protected void setup(Context context) {
        try {
            mContext = context;

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_profile_stat_row, this, true);

            ButterKnife.bind(this, view);
            mDefaultAverageTextSize = mTextAverage.getTextSize();
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // resetUI runs in finally so the fields are cleared even when inflation or binding
            // fails; its own failures are logged.
            resetUI();
        }
    }

    private void resetUI() {
        try {
            mTextTitle.setText("");
            mTextBets.setText("");
            mTextPercentage.setText("");
            mTextAverage.setText("");
            mViewTop.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setColor(int color) {
        mViewTop.setBackgroundColor(color);
    }

    public void setTitle(String title) {
        mTextTitle.setText(AppUtils.getSafeString(title));
    }

    /**
     * Clears the three value labels first so an exception partway through leaves blanks rather
     * than values from an earlier call.
     */
    public void setValues(Long bets, Double average, Long totalBets) {
        try {
            mTextBets.setText("");
            mTextPercentage.setText("");
            mTextAverage.setText("");

            // Null inputs count as zero; the Long counts are narrowed to int.
            int betCount = bets == null ? 0 : bets.intValue();
            double averageOdd = average == null ? 0.0 : average;
            int totalCount = totalBets == null ? 0 : totalBets.intValue();

            String betNumber = String.valueOf(betCount);
            String betAverage = FixtureHelper.getShortStringOddFromDouble(averageOdd);

            mTextBets.setText(betNumber);
            mTextAverage.setText(betAverage);
            // getTextSize returns pixels, so the saved size is restored with COMPLEX_UNIT_PX.
            mTextAverage.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultAverageTextSize);

            if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("fractional")) {
                if (averageOdd > 100) {
                    // Shrunk to 12sp for this value only; the default size is restored above each call.
                    mTextAverage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            }

            // A zero total shows "-" instead of dividing by zero; otherwise the share has one
            // decimal, e.g. 3 of 8 bets gives 37.5 with the locale's decimal mark.
            if (totalCount == 0) {
                mTextPercentage.setText("-");
            } else {
                String betPercentage = String.format(Locale.getDefault(), "%.1f%%", (double) betCount / totalCount * 100);
                mTextPercentage.setText(betPercentage);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
