/*
 * Builds and launches a multi-match odds search: the user picks a window of up to four consecutive
 * days, a per-match odds range, a number of matches from 1 to 20, one or more event types,
 * optional leagues and a probability interval. Slider values and the match count live in fields.
 * The leagues live in the MachineRequest created in onCreateView, which is filled by search() and
 * passed as a Serializable extra to MachineActivity or to LeaguesSelectorActivity (request code
 * 72). Searching first passes checkMandatoryFields and then either runs at once for ad-free users
 * or after a rewarded video. The video reward arrives as a local broadcast, registered in onCreate
 * and removed in onDestroy, whose handler runs the search and stores an unlock expiry.
 */
package com.brarevan.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.LeaguesSelectorActivity;
import com.brarevan.MachineActivity;
import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.MachineRequest;
import com.brarevan.models.UserFavouriteLeague;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.NavigationSearchBar;
import com.brarevan.widgets.SubTitleRoundButton;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MachineFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {

    /**
     * Number of matches whose odds are multiplied together. It starts at 0 until setupView calls
     * setMatchesNumber(5), and setMatchesNumber keeps it within 1 to 20.
     */
    private int mMatchesNumber = 0;
    /**
     * Shared by the league selector round trip, the star button and search(). It is rebuilt in
     * every onCreateView, so it is null before the first view exists; bindLeagues checks for that.
     */
    private MachineRequest currentRequest = null;

    private Unbinder unbinder;

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.button_search)
    Button mButtonSearch;

    @BindView(R.id.button_favorites)
    ImageButton mButtonStar;

    @BindView(R.id.text_matches_number)
    TextView mTextMatchesNumber;

    @BindView(R.id.range_seek_bar)
    RangeSeekBar mRangeSeekBar;

    @BindView(R.id.text_total_min_bottom)
    TextView mTextTotalMinBottom;

    @BindView(R.id.text_total_max_bottom)
    TextView mTextTotalMaxBottom;

    /**
     * Each button's String tag is the event code that search() and the probability check read.
     * Selection is kept in the view's selected state, not in a separate field. A selected button
     * without a String tag counts as an event for the mandatory check but adds nothing to the
     * request.
     */
    @BindViews({R.id.button_1,
                R.id.button_x,
                R.id.button_2,
                R.id.button_under_05,
                R.id.button_over_05,
                R.id.button_under_15,
                R.id.button_over_15,
                R.id.button_under_25,
                R.id.button_over_25,
                R.id.button_under_35,
                R.id.button_over_35,
                R.id.button_under_45,
                R.id.button_over_45,
                R.id.button_gg,
                R.id.button_ng,
                R.id.button_under_05_ht,
                R.id.button_over_05_ht,
                R.id.button_under_15_ht,
                R.id.button_over_15_ht,
                R.id.button_under_15_local_team,
                R.id.button_over_15_local_team,
                R.id.button_under_25_local_team,
                R.id.button_over_25_local_team,
                R.id.button_under_15_visitor_team,
                R.id.button_over_15_visitor_team,
                R.id.button_under_25_visitor_team,
                R.id.button_over_25_visitor_team,
                R.id.button_1HT,
                R.id.button_XHT,
                R.id.button_2HT,
                R.id.button_1x2_GGNG,
                R.id.button_1x2_uo25,
                R.id.button_1X,
                R.id.button_12,
                R.id.button_X2,
                R.id.button_CU75,
                R.id.button_CO75,
                R.id.button_CU85,
                R.id.button_CO85,
                R.id.button_CU95,
                R.id.button_CO95,
                R.id.button_CU105,
                R.id.button_CO105,
                R.id.button_correct_scores })
    List<Button> mButtonsEvent;

    @BindView(R.id.button_date_today)
    SubTitleRoundButton mButtonDateToday;

    @BindView(R.id.button_date_tomorrow)
    SubTitleRoundButton mButtonDateTomorrow;

    @BindView(R.id.button_date_2_days)
    SubTitleRoundButton mButtonDate2Days;

    @BindView(R.id.button_date_3_days)
    SubTitleRoundButton mButtonDate3Days;

    /**
     * Current odds slider ends, rounded to one decimal. A max of 4 stands for "4 or more" and
     * becomes 8 in totals and in the request.
     */
    private float minValue = 0.0F;
    private float maxValue = 0.0F;

    @BindView(R.id.layout_leagues)
    RelativeLayout mLayoutLeagues;

    @BindView(R.id.text_leagues)
    TextView mTextLeagues;

    @BindView(R.id.expander_events)
    ExpanderFilterNew mExpanderEvents;

    @BindView(R.id.layout_events)
    LinearLayout mLayoutEvents;

    @BindView(R.id.expander_probabilities)
    ExpanderFilterNew mExpanderProbabilities;

    @BindView(R.id.probabilities_seek_bar)
    RangeSeekBar mProbabilitiesSeekBar;

    @BindView(R.id.text_probabilities)
    TextView mTextProbabilities;

    /**
     * Current probability interval in whole percent, sent as the request's min and max
     * probability.
     */
    private int probabilitiesLeftValue = 1;
    private int probabilitiesRightValue = 100;

    /**
     * Full range that the probability slider is reset to.
     */
    private int probabilitiesMinValue = 1;
    private int probabilitiesMaxValue = 100;

    @BindView(R.id.layout_filter_probabilities)
    LinearLayout mLayoutProbabilities;

    /**
     * Attempt counter for polling a rewarded video. The popup resets it to 1 and each retry
     * increments it before calling showAdVideo.
     */
    private int mCurrentVideoIteration = 1;
    /**
     * Bound to the main looper so retries run on the UI thread. onDestroyView clears it so no
     * retry outlives the bound views.
     */
    private final Handler mVideoRetryHandler = new Handler(Looper.getMainLooper());

    /**
     * Event tags that are incompatible with the probability filter. Selecting any of them resets
     * the slider to its full range.
     */
    private String[] notAllowedProbabilitiesEvents = {"1 HT", "X HT", "2 HT" };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The receiver is registered here and removed in onDestroy, so it listens for the whole
        // fragment lifetime, including periods when the view is destroyed.
        super.onCreate(savedInstanceState);

        pageTitle = getString(R.string.menu_item_brarevan_machine);

        registerMainBroadcasterReceiver();
    }

    @Override
    public void onDestroy() {
        // The failure is only logged, so super.onDestroy still runs.
        try {
            unRegisterMainBroadcasterReceiver();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_machine, container, false);

        // Everything after inflation is inside the try, so if binding or setup throws, the
        // inflated view is still returned, just partly wired.
        try {
            this.unbinder = ButterKnife.bind(this, rootView);

            // A fresh request on every view creation, so a recreated view starts with no leagues
            // selected.
            currentRequest = new MachineRequest();

            setupView();

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Pending video retries are dropped before unbinding, because they would call showAdVideo
        // and search against views that are no longer bound.
        mVideoRetryHandler.removeCallbacksAndMessages(null);

        try {
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try {
            // The screen is reported under the class's simple name.
            super.onResume();
            AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupView() {
        try {
            // In the navigation bar only the FAQ and custom buttons are visible; they lead to
            // onFAQClick and onCustomClick.
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setBetsFAQVisibility(View.VISIBLE);
            mNavSearchBar.setCustomButtonVisibility(View.VISIBLE);
            mNavSearchBar.setIconForCustomButton(R.drawable.ic_ondemand_video_white_24dp);
            mNavSearchBar.setTitle(pageTitle);

            // Clear values
            //

            mButtonSearch.setEnabled(true);

            mTextTotalMinBottom.setText("");
            mTextTotalMaxBottom.setText("");

            // The events panel starts collapsed, and the expander listener shows or hides it.
            mLayoutEvents.setVisibility(View.GONE);
            mExpanderEvents.setTitle(getString(R.string.machine_filter_type));
            mExpanderEvents.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutEvents.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutEvents.setVisibility(View.GONE);
                }
            });


            // Setup button star
            //
            mButtonStar.setEnabled(true);
            mButtonStar.setClickable(true);

            mButtonStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buttonStarClicked();
                }
            });

            mLayoutLeagues.setClickable(true);
            mLayoutLeagues.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    leaguesClicked();
                }
            });

            mTextLeagues.setText("");

            // ****************
            // *** Odds range
            // ****************
            minValue = 1.0F;
            // The odds slider spans 1.0 to 4.0 in steps of 0.1. The default right label "4+" marks
            // the top stop as open-ended.
            maxValue = 4.0F;

            mRangeSeekBar.setProgress(minValue, maxValue);
            mRangeSeekBar.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBar.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBar.setRange(minValue,maxValue, 0.1F);

            // For fractional and American odds formats both end labels are replaced; any other
            // format keeps the decimal labels set above.
            if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("fractional")){
                mRangeSeekBar.getLeftSeekBar().setIndicatorText("0/1");
                mRangeSeekBar.getRightSeekBar().setIndicatorText("3/1+");
            } else if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("american")){
                mRangeSeekBar.getLeftSeekBar().setIndicatorText("-10000");
                mRangeSeekBar.getRightSeekBar().setIndicatorText("+300");
            }


            mRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                    // Rounds to one decimal, e.g. 2.349 becomes Math.round(23.49) = 23, then 2.3,
                    // so the fields never carry slider noise.
                    double rLeftValue = Math.round(leftValue * 10.0) / 10.0;
                    double rRightValue = Math.round(rightValue * 10.0) / 10.0;

                    minValue = (float) rLeftValue;
                    maxValue = (float) rRightValue;

                    if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("fractional")) {
                        mRangeSeekBar.getLeftSeekBar().setIndicatorText(FixtureHelper.fromDoubleOddToFractionalOdd(rLeftValue));

                        // The raw rightValue is tested, so the top stop always shows the capped
                        // label instead of a converted 4.0.
                        if (rightValue >= 4){
                            mRangeSeekBar.getRightSeekBar().setIndicatorText("3/1+");
                        } else {
                            mRangeSeekBar.getRightSeekBar().setIndicatorText(FixtureHelper.fromDoubleOddToFractionalOdd(rRightValue));
                        }

                    } else if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("american")){
                        mRangeSeekBar.getLeftSeekBar().setIndicatorText(FixtureHelper.fromDoubleOddToAmericanOdd(rLeftValue));

                        if (rightValue >= 4){
                            mRangeSeekBar.getRightSeekBar().setIndicatorText("+300");
                        } else {
                            mRangeSeekBar.getRightSeekBar().setIndicatorText(FixtureHelper.fromDoubleOddToAmericanOdd(rRightValue));
                        }

                    } else {
                        // Dots replace commas so that locales with a decimal comma still show,
                        // e.g., 2.5.
                        mRangeSeekBar.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(),"%.1f", minValue).replace(",","."));

                        if (rightValue >= 4){
                            mRangeSeekBar.getRightSeekBar().setIndicatorText("4+");
                        } else {
                            mRangeSeekBar.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(),"%.1f", maxValue).replace(",","."));
                        }

                    }

                    // Totals are recomputed on every slider change, whether or not the user caused
                    // it.
                    calculateTotals(minValue,maxValue);
                }
                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });

            // Sets the initial count and computes the first totals: with the range 1.0 to 4.0 and
            // 5 matches, min is 1^5 = 1 and max is 8^5 = 32768.
            setMatchesNumber(5);

            // ****************
            // *** Probabilities
            // ****************

            mExpanderProbabilities.setTitle(AppUtils.capitalizeString(getString(R.string.advanced_filters_probabilities_interval_filter)));
            mExpanderProbabilities.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutProbabilities.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutProbabilities.setVisibility(View.GONE);
                }
            });

            // The probability panel starts hidden, just like the events panel.
            mLayoutProbabilities.setVisibility(View.GONE);

        }catch (Exception e){
            Logger.e(this, e);
        }finally {
            // These run even if the setup above threw part way, and each catches its own errors,
            // so dates, leagues and the probability slider still get set up.
            setupDateButtons();
            bindLeagues();
            setupProbabilitiesRangeSeeker();
            checkSearchButtonStatus();
            setupTextProbabilities();
            handleProbabilitiesStatus();
        }
    }

    /**
     * Lists the events the probability filter does not support, each on its own line after a
     * leading "- ".
     */
    private void setupTextProbabilities(){
        try {
            mTextProbabilities.setText("");

            String message  = getString(R.string.updates_probability_unsupported);
            message += String.format("\n- %s", getString(R.string.vip_best_teams_events_filter_U25HT));
            message += String.format("\n- %s", getString(R.string.vip_best_teams_events_filter_O25HT));
            message += String.format("\n- %s", getString(R.string.vip_best_teams_events_filter_U25_2ndHalf));
            message += String.format("\n- %s", getString(R.string.vip_best_teams_events_filter_O25_2ndHalf));

            mTextProbabilities.setText(message);
        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Restores the 1 to 100 range, resets both labels and refreshes the expander summary.
     * handleProbabilitiesStatus calls it when an excluded event is selected.
     */
    private void resetProbabilitiesSliderStatus(){
        try {

            probabilitiesLeftValue = probabilitiesMinValue;
            probabilitiesRightValue = probabilitiesMaxValue;

            mProbabilitiesSeekBar.setProgress(probabilitiesLeftValue, probabilitiesRightValue);
            mProbabilitiesSeekBar.setRange(probabilitiesLeftValue,probabilitiesRightValue,1);

            mProbabilitiesSeekBar.getLeftSeekBar().setIndicatorText(" 1% ");
            mProbabilitiesSeekBar.getRightSeekBar().setIndicatorText(" 100% ");

            handleProbabilitiesSelectedValues();
        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Same reset as resetProbabilitiesSliderStatus plus the change listener, but without updating
     * the expander summary. The summary therefore stays unset until the first change or reset.
     */
    private void setupProbabilitiesRangeSeeker(){
        try {

            probabilitiesLeftValue = probabilitiesMinValue;
            probabilitiesRightValue = probabilitiesMaxValue;

            mProbabilitiesSeekBar.setProgress(probabilitiesLeftValue, probabilitiesRightValue);
            mProbabilitiesSeekBar.setRange(probabilitiesLeftValue,probabilitiesRightValue, 1);

            mProbabilitiesSeekBar.getLeftSeekBar().setIndicatorText(" 1% ");
            mProbabilitiesSeekBar.getRightSeekBar().setIndicatorText(" 100% ");
            mProbabilitiesSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    // The int cast truncates, e.g. 37.9 becomes 37. The labels and the expander
                    // summary are rebuilt from the truncated values.
                    probabilitiesLeftValue = (int)leftValue;
                    probabilitiesRightValue = (int)rightValue;

                    mProbabilitiesSeekBar.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault()," %d%% ", probabilitiesLeftValue));
                    mProbabilitiesSeekBar.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault()," %d%% ", probabilitiesRightValue));

                    handleProbabilitiesSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

                }
            });
        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Collects the String tags of the selected event buttons. It returns true when none is
     * selected, since an empty list means all events, and returns false as soon as one matches an
     * excluded tag. If an exception is logged it falls through to true.
     */
    private boolean isEventsOKForProbabilities(){
        boolean isEventsOK = true;

        try {
            List<String> listEvents = new ArrayList<>();
            for (Button button: mButtonsEvent){
                if (button.isSelected() && button.getTag() != null && button.getTag() instanceof String){
                    listEvents.add((String)button.getTag());
                }
            }

            if (listEvents.isEmpty()){ // Empty list = all events
                return true;
            }

            for (int i = 0; i < notAllowedProbabilitiesEvents.length; i++){
                if (listEvents.contains(notAllowedProbabilitiesEvents[i])){
                    return false;
                }
            }
        }catch (Exception e){
            Logger.e(this, e);
        }

        return isEventsOK ;
    }

    /**
     * Only the incompatible case acts, resetting the slider to 1 to 100. A compatible selection
     * keeps the user's interval. It runs at setup and after every event click.
     */
    private void handleProbabilitiesStatus(){
        try {
            boolean isEventsOK = isEventsOKForProbabilities();

            if (!isEventsOK) {
                resetProbabilitiesSliderStatus();
            }
        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Shows the interval in the expander header, e.g. "[ 1% , 100% ]".
     */
    private void handleProbabilitiesSelectedValues(){
        mExpanderProbabilities.setValue(String.format(Locale.getDefault(),"[ %d%% , %d%% ]", probabilitiesLeftValue, probabilitiesRightValue));
    }

    private void setupDateButtons() {
        try {
            // Midnight today in the device's default time zone. The other three buttons get that
            // date plus 1, 2 and 3 days from AppUtils.addDaysToDate.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            Date date = calendar.getTime();

            mButtonDateToday.setDate(date);
            mButtonDateToday.setTitle(getString(R.string.machine_today_button));

            mButtonDateToday.setSubTitle(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date));
            // Today starts selected, so the date part of checkMandatoryFields passes by default.
            mButtonDateToday.setSelected(true);

            // Tomorrow
            Date tomorrow = AppUtils.addDaysToDate(1, date);
            mButtonDateTomorrow.setDate(tomorrow);
            mButtonDateTomorrow.setTitle(getString(R.string.machine_tomorrow_button));
            mButtonDateTomorrow.setSubTitle(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(tomorrow));

            // 2 days
            Date twoDays = AppUtils.addDaysToDate(2, date);
            mButtonDate2Days.setDate(twoDays);
            // The two later buttons are titled with the uppercase weekday name instead of a fixed
            // string.
            mButtonDate2Days.setTitle(AppUtils.getStringFromDate(twoDays,"EEEE").toUpperCase());
            mButtonDate2Days.setSubTitle(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(twoDays));

            // 3 days
            Date threeDays = AppUtils.addDaysToDate(3, date);
            mButtonDate3Days.setDate(threeDays);
            mButtonDate3Days.setTitle(AppUtils.getStringFromDate(threeDays,"EEEE").toUpperCase());
            mButtonDate3Days.setSubTitle(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(threeDays));


            // Each date button toggles its own state and then calls handleDateButtons to fill any
            // gap.
            mButtonDateToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDateToday.setSelected(!mButtonDateToday.isSelected());
                    handleDateButtons();
                    checkSearchButtonStatus();
                }
            });

            mButtonDateTomorrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDateTomorrow.setSelected(!mButtonDateTomorrow.isSelected());
                    handleDateButtons();
                    checkSearchButtonStatus();
                }
            });

            mButtonDate2Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDate2Days.setSelected(!mButtonDate2Days.isSelected());
                    handleDateButtons();
                    checkSearchButtonStatus();
                }
            });

            mButtonDate3Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDate3Days.setSelected(!mButtonDate3Days.isSelected());
                    handleDateButtons();
                    checkSearchButtonStatus();
                }
            });

        }catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onBackClick() {
        backToHome();
    }

    @Override
    public void onFavoriteClick(boolean isFavorite) {
    }

    @Override
    public void onFAQClick() {
        try {
            String fileName = getString(R.string.machine_help_file);

            if (!AppUtils.existsAssetTextFile(getContext(), fileName)) {
                return;
            }

            String content = AppUtils.readAssetTextFile(getContext(), fileName);

            new AlertDialog.Builder(getActivity())
                    .setTitle(null)
                    .setMessage(Html.fromHtml(content))
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).create().show();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onCustomClick() {
        try {
            AppUtils.openWebPage(getActivity(), "https://www.youtube.com/playlist?list=PLLngLGNuaigX6zZUXQqdkQpESS7IISQzW");
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Keeps the selected days contiguous by filling the days between the earliest and latest
     * selected ones. Today plus 3 days selects tomorrow and 2 days; tomorrow plus 3 days selects 2
     * days; today plus 2 days selects tomorrow. A middle day tapped off while both ends stay
     * selected is turned back on right away, e.g. deselecting tomorrow with all four on leaves all
     * four on. Nothing is ever deselected here.
     */
    private void handleDateButtons(){
        try {
            if (mButtonDate3Days.isSelected()){ // 3 Days selected
                if (mButtonDateToday.isSelected() || mButtonDateTomorrow.isSelected() || mButtonDate2Days.isSelected()) {
                    if (mButtonDateToday.isSelected()) {
                        mButtonDateTomorrow.setSelected(true);
                        mButtonDate2Days.setSelected(true);
                    } else if (mButtonDateTomorrow.isSelected()) {
                        mButtonDate2Days.setSelected(true);
                    }
                }
            } else if (mButtonDate2Days.isSelected()){ // 2 Days selected
                if (mButtonDateToday.isSelected() || mButtonDateTomorrow.isSelected()){
                    if (mButtonDateToday.isSelected()) {
                        mButtonDateTomorrow.setSelected(true);
                    }
                }
            }
        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    private void checkSearchButtonStatus(){
    }

    /**
     * An out-of-range value returns without change, so adding at 20 or removing at 1 does nothing.
     */
    private void setMatchesNumber(int matchesNumber){
        if (matchesNumber < 1 || matchesNumber > 20){
            return;
        }

        try {
            mMatchesNumber = matchesNumber;
            mTextMatchesNumber.setText(String.valueOf(matchesNumber));

            // The totals depend on the count, so they are recomputed with the current slider ends.
            calculateTotals(minValue, maxValue);
        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * The combined odds are the per-match odd raised to the match count. With min 1.5, max 2.0 and
     * 5 matches the results are 1.5^5 ≈ 7.59 and 2^5 = 32. A max of 4 or more uses 8, the same
     * value search() sends.
     */
    private void calculateTotals(float min, float max){
        try {
            mTextTotalMinBottom.setText("");
            mTextTotalMaxBottom.setText("");

            double minResult = Math.pow(min, Double.valueOf(mMatchesNumber));
            double maxResult = 0d;

            if (max >= 4){
                maxResult = Math.pow((double)8.0,Double.valueOf(mMatchesNumber));
            } else {
                maxResult = Math.pow(max,Double.valueOf(mMatchesNumber));
            }

            mTextTotalMinBottom.setText(FixtureHelper.getShortStringOddFromDouble(minResult));
            mTextTotalMaxBottom.setText(FixtureHelper.getShortStringOddFromDouble(maxResult));

            // The initial 14 is always overwritten. Each label gets 12dp above 10000 and 15dp
            // otherwise, chosen separately, e.g. 32768 at 12dp next to 1 at 15dp.
            float size = 14f;
            if (maxResult > 10000.0){
                size = 12f;
            } else {
                size = 15f;
            }

            mTextTotalMaxBottom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

            if (minResult > 10000.0){
                size = 12f;
            } else {
                size = 15f;
            }

            mTextTotalMinBottom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);

        }catch (Exception e){
            Logger.e(this, e);
            // On failure both totals are left blank rather than showing stale numbers.
            mTextTotalMinBottom.setText("");
            mTextTotalMaxBottom.setText("");
        }
    }

    /**
     * Requires at least one selected event button and at least one selected day. Each missing
     * field adds a line to a single alert. If an exception is logged, the value set before it is
     * returned.
     */
    private boolean checkMandatoryFields() {
        boolean isOk = true;

        try {
            String message = "";

            boolean isEventSelected = false;
            for (Button button: mButtonsEvent){
                if (button.isSelected()){
                    isEventSelected = true;
                    break;
                }
            }

            if (!isEventSelected){
                isOk = false;
                message += String.format("\n - '%s' %s", getString(R.string.machine_filter_type), getString(R.string.suffix_is_mandatory));
            }

            if (!(mButtonDateToday.isSelected()) && !(mButtonDateTomorrow.isSelected()) && !(mButtonDate2Days.isSelected()) && !(mButtonDate3Days.isSelected())){
                message += String.format("\n - '%s' %s", getString(R.string.machine_days), getString(R.string.suffix_is_mandatory));
                isOk = false;
            }

            if (!isOk) {
                AppUtils.showAlert(getActivity(), message);
            }
        }catch (Exception e){
            Logger.e(this, e);
        }

        return isOk;
    }

    /**
     * ButterKnife routes a click on any of these ids here and passes the clicked button.
     */
    @OnClick({R.id.button_correct_scores,
            R.id.button_1,
            R.id.button_x,
            R.id.button_2,
            R.id.button_under_05,
            R.id.button_over_05,
            R.id.button_under_15,
            R.id.button_over_15,
            R.id.button_under_25,
            R.id.button_over_25,
            R.id.button_under_35,
            R.id.button_over_35,
            R.id.button_under_45,
            R.id.button_over_45,
            R.id.button_gg,
            R.id.button_ng,
            R.id.button_under_05_ht,
            R.id.button_over_05_ht,
            R.id.button_under_15_ht,
            R.id.button_over_15_ht,
            R.id.button_under_15_local_team,
            R.id.button_over_15_local_team,
            R.id.button_under_25_local_team,
            R.id.button_over_25_local_team,
            R.id.button_under_15_visitor_team,
            R.id.button_over_15_visitor_team,
            R.id.button_under_25_visitor_team,
            R.id.button_over_25_visitor_team,
            R.id.button_1HT,
            R.id.button_XHT,
            R.id.button_2HT,
            R.id.button_1x2_uo25,
            R.id.button_1X,
            R.id.button_12,
            R.id.button_X2,
            R.id.button_CU75,
            R.id.button_CO75,
            R.id.button_CU85,
            R.id.button_CO85,
            R.id.button_CU95,
            R.id.button_CO95,
            R.id.button_CU105,
            R.id.button_CO105,
            R.id.button_1x2_GGNG})
    protected void onEventClicked(Button button) {

        try {
            // Only the button with the clicked id is toggled; the others keep their state, so
            // several events can be selected at once.
            for (Button b1 : mButtonsEvent){
                if (b1.getId() == button.getId())
                    b1.setSelected(!b1.isSelected());
            }

            String value = "";

            for (Button b2 : mButtonsEvent) {
                if (b2.isSelected()) {
                    value = AppUtils.getSafeString(b2.getText().toString());
                    break;
                }
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }finally {
            // In finally, so the probability slider is rechecked against the new event selection
            // even after an error.
            handleProbabilitiesStatus();
            checkSearchButtonStatus();
        }
    }

    /**
     * Earliest selected day, checked from today forward; null when no day is selected. Because
     * handleDateButtons keeps the days contiguous, this pair of bounds covers exactly the selected
     * days.
     */
    public Date getDateFrom(){
        if (mButtonDateToday.isSelected()){
            return mButtonDateToday.getDate();
        } else if (mButtonDateTomorrow.isSelected()){
            return mButtonDateTomorrow.getDate();
        } else if (mButtonDate2Days.isSelected()) {
            return mButtonDate2Days.getDate();
        }else if (mButtonDate3Days.isSelected()){
            return mButtonDate3Days.getDate();
        }

        return null;
    }

    /**
     * Latest selected day, checked from the third day backward; null when no day is selected.
     */
    public Date getDateTo(){
        if (mButtonDate3Days.isSelected()){
            return mButtonDate3Days.getDate();
        } else if (mButtonDate2Days.isSelected()) {
            return mButtonDate2Days.getDate();
        } else if (mButtonDateTomorrow.isSelected()){
            return mButtonDateTomorrow.getDate();
        } else if (mButtonDateToday.isSelected()){
            return mButtonDateToday.getDate();
        }

        return null;
    }

    @OnClick(R.id.button_add_match)
    protected void onAddMatchClicked(){
        try {
            setMatchesNumber(mMatchesNumber + 1);
        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_remove_match)
    protected void onRemoveMatchClicked(){
        try {
            setMatchesNumber(mMatchesNumber - 1);
        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Copies the screen state into the shared request. Leagues are not set here; they come from
     * the star button or the league selector.
     */
    protected void search() {
        try {

            currentRequest.setFromDate(getDateFrom());
            currentRequest.setToDate(getDateTo());
            currentRequest.setMatches(mMatchesNumber);

            // Clears the event codes before refilling them, so repeated searches do not pile up
            // codes from earlier selections.
            currentRequest.getOdds().clear();

            // Locale.US forces a dot decimal, e.g. 1.5 is sent as "1.5".
            currentRequest.setMinOdd(String.format(Locale.US,"%.1f", minValue).replace(",","."));

            float maxOddValue = maxValue;

            // The open top stop is sent as 8.0, the same cap calculateTotals uses.
            if (maxOddValue >= 4){
                maxOddValue = 8;
            }

            currentRequest.setMaxOdd(String.format(Locale.US,"%.1f", maxOddValue).replace(",","."));

            for (Button button: mButtonsEvent){
                if (button.isSelected() && button.getTag() != null && button.getTag() instanceof String){
                    currentRequest.getOdds().add((String)button.getTag());
                }
            }

            // Add probabilities
            currentRequest.setMinProbability(probabilitiesLeftValue);
            currentRequest.setMaxProbability(probabilitiesRightValue);

            // When the request's own check fails, nothing is opened and no message is shown.
            if (!currentRequest.isValid()) {
                return;
            }

            Intent intent = new Intent(getActivity(), MachineActivity.class);
            // The same extra key is used for the league selector and read back in
            // handleLeagueSelectorResponse.
            intent.putExtra("bm_extra_machine_request", currentRequest);
            startActivity(intent);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Selecting the star replaces the request's leagues with the user's favourites, skipping null
     * ids. With no favourites a toast is shown and the star is turned back off. Deselecting clears
     * the leagues, which bindLeagues shows as all leagues.
     */
    protected void buttonStarClicked(){
        try {
            mButtonStar.setSelected(!mButtonStar.isSelected());

            if (mButtonStar.isSelected()) {

                List<UserFavouriteLeague> favoriteLeagues = UserHelper.getInstance().getFavouriteLeagues();

                if (favoriteLeagues == null || favoriteLeagues.size() == 0) {
                    AppUtils.showToast(getActivity(), R.string.msg_no_favorite_leagues);
                    mButtonStar.setSelected(false);
                } else {

                    currentRequest.setLeagues(null);

                    for (UserFavouriteLeague favLeague : favoriteLeagues) {
                        Long leagueId = favLeague.getLeagueId();
                        if (leagueId == null) {
                            continue;
                        }

                        currentRequest.addLeague(leagueId);
                    }
                }
            }else{
                currentRequest.setLeagues(null);
            }

            bindLeagues();
        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Gated by the mandatory fields. The search then runs directly when the user is ad-free or has
     * the video-unlock flag set; otherwise the rewarded-video popup is shown.
     */
    @OnClick(R.id.button_search)
    protected void onSearchClicked() {
        try {
            if (!checkMandatoryFields()) {
                return;
            }

            boolean isADsFree = AdManager.getInstance().isUserAdsFree() || AppPreferencesHelper.getInstance().isAdVideoUnlocked();

            if (isADsFree) {
                search();
            } else {
                showAdmPopup();
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Sends the current request so the selector can show the leagues already chosen. Its answer
     * comes back through onActivityResult with code 72.
     */
    private void leaguesClicked(){
        try {
            Intent intent = new Intent(getActivity(), LeaguesSelectorActivity.class);
            intent.putExtra("bm_extra_machine_request", currentRequest);

            // Request code of the league selector
            startActivityForResult(intent, 72);

        }catch (Exception e){
            Logger.e(this, e);
        }
    }

    /**
     * Shows "all" for zero leagues and otherwise the plural leagues string filled with the count,
     * e.g. 3.
     */
    private void bindLeagues() {
        try {
            int numLeagues = 0;

            if (currentRequest != null) {
                numLeagues = (currentRequest.hasLeagues() ? currentRequest.getLeagues().size() : 0);
            }

            mTextLeagues.setText((numLeagues == 0 ? getContext().getString(R.string.all) : getContext().getResources().getQuantityString(R.plurals.leagues, numLeagues, numLeagues)));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);

            // Only the league selector code 72 is handled; other results are ignored.
            switch (requestCode) {
                case 72:
                    handleLeagueSelectorResponse(resultCode, intent);
                    break;
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Silently ignores a non-OK result, a missing extras bundle, a missing key or a value that is
     * not a MachineRequest.
     */
    private void handleLeagueSelectorResponse(int resultCode, final Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return;
        }

        try {
            Bundle extras = intent.getExtras();

            if (extras == null) {
                return;
            }

            if (!extras.containsKey("bm_extra_machine_request")) {
                return;
            }

            MachineRequest newModel = null;

            Serializable serializable = extras.getSerializable("bm_extra_machine_request");
            if (serializable != null && serializable instanceof MachineRequest) {
                newModel = (MachineRequest) serializable;
            }

            if (newModel == null) {
                return;
            }

            // The star is cleared because the leagues now come from a manual choice, not the
            // favourites.
            mButtonStar.setSelected(false);

            // Only the league list is taken from the returned request; dates, odds and
            // probabilities stay as they are on this screen.
            if (!newModel.hasLeagues()) {
                currentRequest.setLeagues(null);
            } else {
                currentRequest.setLeagues(newModel.getLeagues());
            }

            bindLeagues();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Runs the search, then stores an expiry of now plus the remote-config "minutes_rewarded"
     * value, formatted in GMT. For example, 30 minutes adds 30 * 60000 = 1,800,000 ms.
     */
    private void onVideoRewarded() {

        search();
        Integer minutesRewardedValue = (int) BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");

        long timeToAdd = minutesRewardedValue * 60000; // minute to milliseconds
        long currentTime = Calendar.getInstance().getTimeInMillis();

        Date expirationDate = new Date(timeToAdd + currentTime);
        String date = AppUtils.getStringFromDate(expirationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));
        AppPreferencesHelper.getInstance().setAdVideoExpirationDate(date);
    }

    protected void registerMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            // This action string must match the one tested in mBroadcastReceiver.
            IntentFilter intentFilter = new IntentFilter("intent_action_video_rewarded_premium");
            localBroadcastManager.registerReceiver(mBroadcastReceiver, intentFilter);
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    protected void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            localBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Any other action is ignored.
                switch (intent.getAction()) {
                    case "intent_action_video_rewarded_premium":
                        onVideoRewarded();
                        break;
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    };

    /**
     * The message is formatted with the rewarded minutes. The watch button resets the attempt
     * counter and shows progress before polling for a video; cancel only dismisses.
     */
    private void showAdmPopup(){

        Integer minutesRewardedValue = (int) BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");

        new AlertDialog.Builder(getActivity())
                .setTitle(pageTitle)
                .setMessage(String.format(Locale.getDefault(), getString(R.string.msg_error_premium_feature), minutesRewardedValue))
                .setCancelable(false)
                .setPositiveButton(R.string.button_whatch_video, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        mCurrentVideoIteration = 1;
                        showProgress();
                        showAdVideo();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    protected void showStore()
    {
        try{
            // Opens the store fragment for "premium" in the container view.
            StoreFragment fragment = StoreFragment.newInstance("premium");
            showFragment(R.id.container, fragment, false);
        }catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Polls for a rewarded video every 1500 ms. When one is available it is shown and the progress
     * indicator is hidden; the search then waits for the reward broadcast. The counter starts at 1
     * and rises before each retry, so after Constants.CHECK_VIDEO_ITERATIONS - 1 delays without a
     * video the search runs without one.
     */
    private void showAdVideo() {

        if (AdManager.getInstance().hasRewardedVideo()) {
            AdManager.getInstance().showRewardedVideo(2, "premium_machine");
            hideProgress();
        } else {
            if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS) {
                hideProgress();
                search();
            } else {
                mVideoRetryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentVideoIteration++;
                        showAdVideo();
                    }
                }, 1500);
            }
        }
    }

}
