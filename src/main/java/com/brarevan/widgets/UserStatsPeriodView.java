/*
 * Shows a user's betting statistics for one period: total bets, average odd, yield, the winning,
 * almost-winning and losing breakdowns, and an optional strip of the last ten results. Each
 * constructor inflates the layout into this view, binds the fields through ButterKnife, then
 * resets every field to placeholders. setDatasource clears the view again, fills the totals,
 * passes the same user to the three breakdown binders, and builds the results strip only when
 * asked. Each method catches and logs its own exceptions instead of throwing, so a failure leaves
 * placeholders in the fields not yet filled.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.unity3d.services.core.properties.ClientProperties;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class UserStatsPeriodView extends RelativeLayout {

    /**
     * These fields are filled by ButterKnife.bind in setup from the inflated layout; if binding
     * fails they stay null, and the methods that use them do so inside try blocks that log the
     * error.
     */
    @BindView(R.id.layout_last_ten)
    LinearLayout mLayoutLastTen;
    @BindView(R.id.text_bets)
    TextView mTextBets;
    @BindView(R.id.text_avg)
    TextView mTextAvg;
    @BindView(R.id.roi)
    TextView mRoi;
    @BindView(R.id.text_winning_bets)
    TextView mTextWinningsBets;
    @BindView(R.id.text_winning_percentage)
    TextView mTextWinningsPercentage;
    @BindView(R.id.text_winning_avg_quote)
    TextView mTextWinningsAvgQuote;
    @BindView(R.id.text_almost_bets)
    TextView mTextAlmostBets;
    @BindView(R.id.text_almost_percentage)
    TextView mTextAlmostPercentage;
    @BindView(R.id.text_almost_avg_quote)
    TextView mTextAlmostAvgQuote;
    @BindView(R.id.text_losings_bets)
    TextView mTextLosingsBets;
    @BindView(R.id.text_losings_percentage)
    TextView mTextLosingsPercentage;
    @BindView(R.id.text_losings_avg_quote)
    TextView mTextLosingsAvgQuote;

    /**
     * Kept so bindLast10Results can create its child views with the same context.
     */
    protected Context mContext = null;

    public UserStatsPeriodView(Context context) {
        super(context);
        setup(context);
    }

    public UserStatsPeriodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public UserStatsPeriodView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so rootView
     * is this view itself; resetUI runs in finally so placeholders are set even when inflation or
     * binding throws.
     */
    protected void setup(Context context) {
        try {
            mContext = context;
            View rootView = LayoutInflater.from(context).inflate(R.layout.view_user_stats_period, this, true);
            ButterKnife.bind(this, rootView);

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            resetUI();
        }
    }

    /**
     * Placeholders are zeros for the totals and a dash for every breakdown cell, and the results
     * strip is hidden.
     */
    private void resetUI() {
        try {
            mLayoutLastTen.setVisibility(View.GONE);

            mTextBets.setText("0");
            mTextAvg.setText("0.0");
            mRoi.setText("0");

            mTextWinningsBets.setText("-");
            mTextWinningsPercentage.setText("-");
            mTextWinningsAvgQuote.setText("-");

            mTextAlmostBets.setText("-");
            mTextAlmostPercentage.setText("-");
            mTextAlmostAvgQuote.setText("-");

            mTextLosingsBets.setText("-");
            mTextLosingsPercentage.setText("-");
            mTextLosingsAvgQuote.setText("-");

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The three cells are set to dashes before the null check, so a null user or an exception
     * midway leaves dashes rather than old values. A null count counts as 0 and a null mean as
     * 0.0, and means above 10000 use 11 dip text instead of 14 dip. The percentage is count over
     * total times 100, e.g. 3 of 12 gives 25.0; it is written only when the total is positive, so
     * a zero or null total keeps the dash. The comma replace turns locale output such as 25,0%
     * into 25.0%.
     */
    private void bindWinnings(User user) {
        try {
            mTextWinningsBets.setText("-");
            mTextWinningsPercentage.setText("-");
            mTextWinningsAvgQuote.setText("-");
            if (user == null) return;

            int value = user.getWinningBets() == null ? 0 : user.getWinningBets().intValue();
            mTextWinningsBets.setText(String.format(Locale.getDefault(), "%d", value));

            double odd = user.getWinningBetsOddMean() == null ? 0d : user.getWinningBetsOddMean();
            mTextWinningsAvgQuote.setText(FixtureHelper.getShortStringOddFromDouble(odd));
            mTextWinningsAvgQuote.setTextSize(TypedValue.COMPLEX_UNIT_DIP, odd > 10000 ? 11 : 14);

            if (user.getTotalBets() != null && user.getTotalBets() > 0) {
                double percentage = value/user.getTotalBets().doubleValue()*100d;
                mTextWinningsPercentage.setText(String.format(Locale.getDefault(), "%.1f%%", percentage).replace(",", "."));
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same steps as bindWinnings, applied to the almost-winning count and its mean odd.
     */
    private void bindAlmost(User user) {
        try {
            mTextAlmostBets.setText("-");
            mTextAlmostPercentage.setText("-");
            mTextAlmostAvgQuote.setText("-");
            if (user == null) return;

            int value = user.getAlmostWinningBets() == null ? 0 : user.getAlmostWinningBets().intValue();
            mTextAlmostBets.setText(String.format(Locale.getDefault(), "%d", value));

            double odd = user.getAlmostWinningBetsOddMean() == null ? 0d : user.getAlmostWinningBetsOddMean();
            mTextAlmostAvgQuote.setText(FixtureHelper.getShortStringOddFromDouble(odd));
            mTextAlmostAvgQuote.setTextSize(TypedValue.COMPLEX_UNIT_DIP, odd > 10000 ? 11 : 14);

            if (user.getTotalBets() != null && user.getTotalBets() > 0) {
                double percentage = value/user.getTotalBets().doubleValue()*100d;
                mTextAlmostPercentage.setText(String.format(Locale.getDefault(), "%.1f%%", percentage).replace(",", "."));
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same steps as bindWinnings, applied to the bad-bets count and its mean odd; all three
     * binders divide by the same total.
     */
    private void bindLosings(User user) {
        try {
            mTextLosingsBets.setText("-");
            mTextLosingsPercentage.setText("-");
            mTextLosingsAvgQuote.setText("-");
            if (user == null) return;

            int value = user.getBadBets() == null ? 0 : user.getBadBets().intValue();
            mTextLosingsBets.setText(String.format(Locale.getDefault(), "%d", value));

            double odd = user.getBadBetsOddMean() == null ? 0.0 : user.getBadBetsOddMean();
            mTextLosingsAvgQuote.setText(FixtureHelper.getShortStringOddFromDouble(odd));
            mTextLosingsAvgQuote.setTextSize(TypedValue.COMPLEX_UNIT_DIP, odd > 10000 ? 11 : 14);

            if (user.getTotalBets() != null && user.getTotalBets() > 0) {
                double percentage = value/user.getTotalBets().doubleValue()*100d;
                mTextLosingsPercentage.setText(String.format(Locale.getDefault(), "%.1f%%", percentage).replace(",", "."));
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Removes the slots and spacers of a previous call so results are not appended twice.
     */
    private void cleanLast10Results() {
        try {
            mLayoutLastTen.removeAllViews();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The strip is hidden and emptied first and shown only at the end, so a null or empty array,
     * or an exception, leaves it hidden.
     */
    private void bindLast10Results(String[] array) {
        try {
            mLayoutLastTen.setVisibility(View.GONE);
            cleanLast10Results();

            if (array == null || array.length == 0) return;

            // Index of the last filled slot, capped at 9: an array of 4 gives 3, so slots 0 to 3
            // show results and 4 to 9 are reset, while an array of 15 uses only its first 10
            // entries.
            int last = array.length >= 10 ? 9 : array.length - 1;
            // Each slot is a square of side px, a tenth of the screen width less 132, converted by
            // AppUtils.dpToPx.
            int width = (AppUtils.getScreenWidth() - 132) / 10;
            int px = AppUtils.dpToPx(width);
            int marginPx = AppUtils.dpToPx(8);

            // Always 10 slots; slots beyond the available results are shown empty
            for (int i = 0; i < 10; i++) {
                LastTenResultView ltrv = new LastTenResultView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(px, px);
                ltrv.setLayoutParams(params);

                if (i > last) {
                    ltrv.reset();

                } else if (array[i].equalsIgnoreCase("0")) {
                    ltrv.setSuccess(false);

                } else {
                    ltrv.setSuccess(true);
                }

                mLayoutLastTen.addView(ltrv);

                // Nine transparent spacers, 8 dp wide and as tall as a slot, sit between the ten
                // slots, with none after the last.
                if (i < 9) {
                    View margin = new View(mContext);
                    LinearLayout.LayoutParams paramsMargin = new LinearLayout.LayoutParams(marginPx, px);
                    margin.setLayoutParams(paramsMargin);
                    margin.setBackgroundColor(Color.TRANSPARENT);
                    mLayoutLastTen.addView(margin);
                }
            }

            mLayoutLastTen.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Shows the statistics without the last-ten strip.
     */
    public void setDatasource(User user) {
        setDatasource(user, false);
    }

    public void setDatasource(User user, boolean showLast10Results) {
        try {
            // Resetting first means values from a previously shown user never remain, and a null
            // user ends with the placeholders.
            resetUI();
            if (user == null) return;

            if (user.getTotalBets() != null)
                mTextBets.setText(String.format(Locale.getDefault(), "%d", user.getTotalBets().intValue()));

            if (user.getTotalBetsOddMean() != null) {
                double odd = user.getTotalBetsOddMean();
                mTextAvg.setText(FixtureHelper.getShortStringOddFromDouble(odd));
            }

            // The yield text comes from the profile_yield_formatter resource, looked up through
            // the application context held by ClientProperties rather than mContext.
            if (user.getScore() != null) {
                String text = String.format(Locale.getDefault(),
                        ClientProperties.getApplicationContext().getString(R.string.profile_yield_formatter),
                        user.getScore());
                mRoi.setText(text);
            }

            // Each binder resets and fills only its own cells and logs its own exceptions, so one
            // failing breakdown does not stop the next.
            bindWinnings(user);
            bindAlmost(user);
            bindLosings(user);

            if (showLast10Results) {
                bindLast10Results(user.getLast10ResultsAsArray());
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

}
