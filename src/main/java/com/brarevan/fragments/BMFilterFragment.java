/*
 * Builds a match filter screen where the user must pick one event type and a span of days from
 * today to three days ahead, and may add frequency percentages, an odds range, a probability
 * interval and several goal-average ranges. The layout is inflated asynchronously. Once
 * ButterKnife binds the views, a fresh FilterRequest is created and setupView configures the
 * expanders, button tags and every seek bar. Slider listeners keep rounded values in fields, and
 * search copies those fields and the selected button tags into currentRequest just before starting
 * the results activity. Users without ad-free access or an active unlock must first finish a
 * rewarded video, whose reward arrives as a local broadcast. Leagues come from the favourites
 * star, the all-leagues toggle or a selector activity answered through onActivityResult.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.FilterResultsActivity;
import com.brarevan.LeaguesSelectorActivity;
import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.FilterRequest;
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

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implements the navigation bar callbacks, but only the drawer, back, FAQ and custom-button clicks
 * do anything here. The filter, favourite and calendar callbacks are left empty because setupView
 * hides those controls or never shows them.
 */
public class BMFilterFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {

    /**
     * Set only inside the async inflation callback, so it is null until the layout has arrived.
     * onDestroyView unbinds it inside a try, so a view destroyed before inflation finished only
     * produces a logged exception.
     */
    private Unbinder unbinder;

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;

    @BindView(R.id.button_all_leagues)
    Button mButtonAllLeagues;

    @BindView(R.id.expander_events)
    ExpanderFilterNew mExpanderEvents;

    @BindView(R.id.expander_leagues)
    ExpanderFilterNew mExpanderLeagues;

    @BindView(R.id.expander_dates)
    ExpanderFilterNew mExpanderDates;

    @BindView(R.id.expander_frequency_1)
    ExpanderFilterNew mExpanderFrequency1;

    @BindView(R.id.expander_frequency_2)
    ExpanderFilterNew mExpanderFrequency2;

    @BindView(R.id.expander_frequency_3)
    ExpanderFilterNew mExpanderFrequency3;

    @BindView(R.id.expander_range)
    ExpanderFilterNew mExpanderRange;

    @BindView(R.id.button_search)
    Button mButtonSearch;

    @BindView(R.id.layout_events)
    LinearLayout mLayoutEvents;

    @BindView(R.id.layout_leagues)
    RelativeLayout mLayoutLeagues;

    @BindView(R.id.button_date_today)
    SubTitleRoundButton mButtonDateToday;

    @BindView(R.id.button_date_tomorrow)
    SubTitleRoundButton mButtonDateTomorrow;

    @BindView(R.id.button_date_2_days)
    SubTitleRoundButton mButtonDate2Days;

    @BindView(R.id.button_date_3_days)
    SubTitleRoundButton mButtonDate3Days;

    @BindView(R.id.layout_dates)
    LinearLayout mLayoutDates;

    @BindView(R.id.layout_frequency_1)
    LinearLayout mLayoutFrequency1;

    @BindView(R.id.layout_frequency_2)
    LinearLayout mLayoutFrequency2;

    @BindView(R.id.layout_frequency_3)
    LinearLayout mLayoutFrequency3;

    @BindView(R.id.layout_filter_range)
    LinearLayout mLayoutRange;

    @BindView(R.id.button_favorites)
    ImageButton mButtonStar;

    /**
     * Seventeen event buttons form a single-choice group. onEventClicked keeps zero or one of them
     * selected, checkMandatoryFields requires one, and search sends the selected button's String
     * tag as the event.
     */
    @BindViews({R.id.button_under_15, R.id.button_over_15, R.id.button_under_25, R.id.button_over_25, R.id.button_under_35, R.id.button_over_35, R.id.button_gg, R.id.button_ng, R.id.button_under_05_ht, R.id.button_over_05_ht, R.id.button_under_15_ht, R.id.button_over_15_ht, R.id.button_corners_under_95, R.id.button_corners_over_95, R.id.button_corners_under_105, R.id.button_corners_over_105, R.id.button_draw})
    List<Button> mButtonsEvent;

    /**
     * Ten home-side buttons for the first frequency group. setupView tags them 10, 20 … 100 in the
     * order of this id list, and that Integer tag is the percentage search sends as the home
     * percentage, so reordering the ids changes the values sent.
     */
    @BindViews({R.id.button_f1_10, R.id.button_f1_20, R.id.button_f1_30, R.id.button_f1_40, R.id.button_f1_50, R.id.button_f1_60, R.id.button_f1_70, R.id.button_f1_80, R.id.button_f1_90, R.id.button_f1_100})
    List<Button> mButtonsFrequency1Local;

    /**
     * Visitor-side counterpart of the list above, also tagged 10 to 100 in list order and sent as
     * the visitor percentage.
     */
    @BindViews({R.id.button_f1_10v, R.id.button_f1_20v, R.id.button_f1_30v, R.id.button_f1_40v, R.id.button_f1_50v, R.id.button_f1_60v, R.id.button_f1_70v, R.id.button_f1_80v, R.id.button_f1_90v, R.id.button_f1_100v})
    List<Button> mButtonsFrequency1Visitor;

    /**
     * The four frequency-2 lists are tagged 10 to 100 like frequency 1. Home and visitor feed the
     * league percentages, and the two lists ending in 1 feed the overall-league percentages in
     * search.
     */
    @BindViews({R.id.button_f2_10, R.id.button_f2_20, R.id.button_f2_30, R.id.button_f2_40, R.id.button_f2_50, R.id.button_f2_60, R.id.button_f2_70, R.id.button_f2_80, R.id.button_f2_90, R.id.button_f2_100})
    List<Button> mButtonsFrequency2Local;

    @BindViews({R.id.button_f2_10v, R.id.button_f2_20v, R.id.button_f2_30v, R.id.button_f2_40v, R.id.button_f2_50v, R.id.button_f2_60v, R.id.button_f2_70v, R.id.button_f2_80v, R.id.button_f2_90v, R.id.button_f2_100v})
    List<Button> mButtonsFrequency2Visitor;

    @BindViews({R.id.button_f2_10h1, R.id.button_f2_20h1, R.id.button_f2_30h1, R.id.button_f2_40h1, R.id.button_f2_50h1, R.id.button_f2_60h1, R.id.button_f2_70h1, R.id.button_f2_80h1, R.id.button_f2_90h1, R.id.button_f2_100h1})
    List<Button> mButtonsFrequency2LocalAllMatches;

    @BindViews({R.id.button_f2_10v1, R.id.button_f2_20v1, R.id.button_f2_30v1, R.id.button_f2_40v1, R.id.button_f2_50v1, R.id.button_f2_60v1, R.id.button_f2_70v1, R.id.button_f2_80v1, R.id.button_f2_90v1, R.id.button_f2_100v1})
    List<Button> mButtonsFrequency2VisitorAllMatches;

    /**
     * Five head-to-head buttons tagged 1 to 5 rather than with percentages. The expander shows tag
     * × 20, while search sends the raw tag, so the fourth button shows 80% and sends 4.
     */
    @BindViews({R.id.button_f5_20, R.id.button_f5_40, R.id.button_f5_60, R.id.button_f5_80, R.id.button_f5_100})
    List<Button> mButtonsFrequency3;

    /**
     * Odds range slider, configured by setupRangeSeeker over 1.1 to 4 in 0.1 steps; its labels
     * follow the user's odd-format preference.
     */
    @BindView(R.id.range_seek_bar)
    RangeSeekBar mRangeSeekBar;

    @BindView(R.id.expander_probabilities)
    ExpanderFilterNew mExpanderProbabilities;

    @BindView(R.id.layout_filter_probabilities)
    LinearLayout mLayoutProbabilities;

    @BindView(R.id.probabilities_seek_bar)
    RangeSeekBar mProbabilitiesSeekBar;

    @BindView(R.id.expander_scored_goals_avg)
    ExpanderFilterNew mExpanderScoredGoalsAvg;

    @BindView(R.id.layout_filter_range_local_scored_avg)
    LinearLayout mLayoutRangeLocalScoredAvg;
    @BindView(R.id.layout_filter_range_visitor_scored_avg)
    LinearLayout mLayoutRangeVisitorScoredAvg;
    @BindView(R.id.layout_filter_range_local_scored_home_avg)
    LinearLayout mLayoutRangeLocalScoredHomeAvg;
    @BindView(R.id.layout_filter_range_visitor_scored_away_avg)
    LinearLayout mLayoutRangeVisitorScoredAwayAvg;

    @BindView(R.id.range_seek_bar_local_scored_avg)
    RangeSeekBar mRangeSeekBarLocalScoredAvg;

    @BindView(R.id.range_seek_bar_visitor_scored_avg)
    RangeSeekBar mRangeSeekBarVisitorScoredAvg;
    @BindView(R.id.range_seek_bar_local_scored_home_avg)
    RangeSeekBar mRangeSeekBarLocalScoredHomeAvg;
    @BindView(R.id.range_seek_bar_visitor_scored_away_avg)
    RangeSeekBar mRangeSeekBarVisitorScoredAwayAvg;

    @BindView(R.id.expander_conceded_goals_avg)
    ExpanderFilterNew mExpanderConcededGoalsAvg;

    @BindView(R.id.layout_filter_range_local_conceded_avg)
    LinearLayout mLayoutRangeLocalConcededAvg;
    @BindView(R.id.layout_filter_range_visitor_conceded_avg)
    LinearLayout mLayoutRangeVisitorConcededAvg;
    @BindView(R.id.range_seek_bar_local_conceded_avg)
    RangeSeekBar mRangeSeekBarLocalConcededAvg;

    @BindView(R.id.range_seek_bar_visitor_conceded_avg)
    RangeSeekBar mRangeSeekBarVisitorConcededAvg;
    @BindView(R.id.layout_filter_range_local_conceded_home_avg)
    LinearLayout mLayoutRangeLocalConcededHomeAvg;
    @BindView(R.id.layout_filter_range_visitor_conceded_away_avg)
    LinearLayout mLayoutRangeVisitorConcededAwayAvg;
    @BindView(R.id.range_seek_bar_local_conceded_home_avg)
    RangeSeekBar mRangeSeekBarLocalConcededHomeAvg;
    @BindView(R.id.range_seek_bar_visitor_conceded_away_avg)
    RangeSeekBar mRangeSeekBarVisitorConcededAwayAvg;

    @BindView(R.id.expander_frequency_all_matches)
    ExpanderFilterNew mExpanderFrequancyAllMatches;

    @BindView(R.id.layout_frequency_all_matches)
    LinearLayout mLayoutFrequencyAllMatches;

    @BindView(R.id.layout_filter_avg_goals_all_matches)
    LinearLayout mLayoutAvgGoalsAllMatches;

    @BindView(R.id.expander_avg_goals_all_matches)
    ExpanderFilterNew mExpanderAvgGoalsAllMatches;

    // AVG GOALS ALL MATCHES
    @BindView(R.id.seak_bar_all_matches_home_team)
    RangeSeekBar mRangeSeekBarAllMacthesHomeTeam;

    @BindView(R.id.seak_bar_all_matches_away_team)
    RangeSeekBar mRangeSeekBarAllMacthesAwayTeam;

    @BindView(R.id.seak_bar_all_matches_home_team_home)
    RangeSeekBar mRangeSeekBarAllMacthesHomeTeamHome;
    @BindView(R.id.seak_bar_all_matches_away_team_away)
    RangeSeekBar mRangeSeekBarAllMacthesAwayTeamAway;

    /**
     * Eight average-goal sliders. Position i in this list writes entry i of
     * valuesAvgGoalsAllMatches, and search maps each index to one season min/max pair, so the id
     * order here fixes which criterion each slider controls.
     */
    @BindViews({R.id.avg_all_matches_seek_bar_1, R.id.avg_all_matches_seek_bar_2, R.id.avg_all_matches_seek_bar_3, R.id.avg_all_matches_seek_bar_4,
            R.id.avg_all_matches_seek_bar_5, R.id.avg_all_matches_seek_bar_6, R.id.avg_all_matches_seek_bar_7, R.id.avg_all_matches_seek_bar_8})
    List<RangeSeekBar> mAvgGoalsAllMatchesSeekBars;

    /**
     * Created in the inflation callback and replaced by reset. League choices edit it immediately,
     * but every other criterion is copied in only by search. Code that reaches it before inflation
     * finishes hits null and only logs.
     */
    private FilterRequest currentRequest = null;

    /**
     * Counts attempts to find a loaded rewarded video. The popup resets it to 1, and each 1.5 s
     * retry raises it until it equals Constants.CHECK_VIDEO_ITERATIONS.
     */
    private int mCurrentVideoIteration = 1;
    /**
     * Bound to the main Looper so retries run on the UI thread, where dialogs and toasts may be
     * shown. onDestroyView empties its queue.
     */
    private final Handler mVideoRetryHandler = new Handler(Looper.getMainLooper());

    // Range Avg Filter Values
    private final float minValue = (float) 1.1;
    /**
     * Odds slider bounds. A right thumb at maxValue is labelled as open-ended (4+, 3/1+ or +300),
     * and search sends it as 4.5.
     */
    private final float maxValue = (float) 4;

    /**
     * Current odds thumbs, stored at one decimal by the slider listener. The Rounded doubles hold
     * the same numbers for the fractional and american converters in handleOddsSelectedValues.
     */
    private float leftValue = 0;
    private float rightValue = 0;
    private double leftValueRounded = 0;
    private double rightValueRounded = 0;

    /**
     * Probability interval in whole percent, starting at 1 and 100 and sent unchanged as the min
     * and max probability.
     */
    private int probabilitiesLeftValue = 1;
    private int probabilitiesRightValue = 100;

    /**
     * Fixed ends of the probability slider; reset and setupProbabilitiesRangeSeeker copy them back
     * into the current values.
     */
    private int probabilitiesMinValue = 1;
    private int probabilitiesMaxValue = 100;

    // AVG Goals Filter Values
    private final float minValueAvgGoals = (float) 0;
    /**
     * Bounds shared by the eight scored and conceded average sliders and by the eight all-matches
     * sliders. A right thumb at 4 is labelled 4+ and sent as 10.
     */
    private final float maxValueAvgGoals = (float) 4;

    // AVG Goals AllMatches Filter Values
    private List<AvgAllMatchesValue> valuesAvgGoalsAllMatches;

    /**
     * Mutable pair of boxed bounds for one all-matches slider. The slider listener overwrites both
     * sides on every move, and search unboxes them when comparing with 0 and 4.
     */
    private class AvgAllMatchesValue {
        private Double leftValue;
        private Double rightValue;

        public AvgAllMatchesValue(Double leftValue, Double rightValue) {
            this.leftValue = leftValue;
            this.rightValue = rightValue;
        }

        public Double getLeftValue() {
            return leftValue;
        }

        public void setLeftValue(Double leftValue) {
            this.leftValue = leftValue;
        }

        public Double getRightValue() {
            return rightValue;
        }

        public void setRightValue(Double rightValue) {
            this.rightValue = rightValue;
        }
    }

    /**
     * Top of the all-matches values as a double. The slider listener compares the rounded right
     * value against it to decide whether to show the 4+ label.
     */
    private final double minValueAvgGoalsAllMatches = 0;
    private final double maxValueAvgGoalsAllMatches = (double) 4;

    /**
     * Each goal-average slider keeps a float pair and a one-decimal double pair. Its listener
     * rounds into the doubles and then copies them back into the floats, and search formats only
     * the floats.
     */
    private float leftValueLocalScoredAvg = 0;
    private float rightValueLocalScoredAvg = 0;
    private double leftValueRoundedLocalScoredAvg = 0;
    private double rightValueRoundedLocalScoredAvg = 0;
    private float leftValueLocalScoredHomeAvg = 0;
    private float rightValueLocalScoredHomeAvg = 0;
    private double leftValueRoundedLocalScoredHomeAvg = 0;
    private double rightValueRoundedLocalScoredHomeAvg = 0;

    private float leftValueVisitorScoredAvg = 0;
    private float rightValueVisitorScoredAvg = 0;
    private double leftValueRoundedVisitorScoredAvg = 0;
    private double rightValueRoundedVisitorScoredAvg = 0;
    private float leftValueVisitorScoredAwayAvg = 0;
    private float rightValueVisitorScoredAwayAvg = 0;
    private double leftValueRoundedVisitorScoredAwayAvg = 0;
    private double rightValueRoundedVisitorScoredAwayAvg = 0;

    /**
     * Conceded counterparts of the scored fields above. They are handled the same way and feed the
     * conceded setters in search.
     */
    private float leftValueLocalConcededAvg = 0;
    private float rightValueLocalConcededAvg = 0;
    private double leftValueRoundedLocalConcededAvg = 0;
    private double rightValueRoundedLocalConcededAvg = 0;
    private float leftValueLocalConcededHomeAvg = 0;
    private float rightValueLocalConcededHomeAvg = 0;
    private double leftValueRoundedLocalConcededHomeAvg = 0;
    private double rightValueRoundedLocalConcededHomeAvg = 0;

    private float leftValueVisitorConcededAvg = 0;
    private float rightValueVisitorConcededAvg = 0;
    private double leftValueRoundedVisitorConcededAvg = 0;
    private double rightValueRoundedVisitorConcededAvg = 0;
    private float leftValueVisitorConcededAwayAvg = 0;
    private float rightValueVisitorConcededAwayAvg = 0;
    private double leftValueRoundedVisitorConcededAwayAvg = 0;
    private double rightValueRoundedVisitorConcededAwayAvg = 0;

    /**
     * Match-count minimums for the four count sliders. Each listener stores its left thumb rounded
     * to a whole number, and search sends 0 if one of them is null.
     */
    private Integer mAllMacthesHomeTeam = 0;
    private Integer mAllMacthesAwayTeam = 0;
    private Integer mAllMacthesHomeTeamHome = 0;
    private Integer mAllMacthesAwayTeamAway = 0;

    /**
     * The reward receiver is registered in onCreate rather than with the view, so a reward
     * broadcast reaches the fragment until onDestroy, even while the view is being recreated.
     * pageTitle is set first because the popup and the navigation bar read it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTitle = getString(R.string.menu_item_brarevan_filter);
        registerMainBroadcasterReceiver();
    }

    @Override
    public void onDestroy() {
        // Unregistering sits in its own try so that a failure is logged and super.onDestroy still
        // runs.
        try {
            unRegisterMainBroadcasterReceiver();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Returns an empty FrameLayout at once. AsyncLayoutInflater inflates the real layout off
        // the main thread and hands it to the callback on the main thread, so every bound field
        // stays null until that callback runs.
        FrameLayout frameLayout = new FrameLayout(requireContext());
        new AsyncLayoutInflater(requireContext()).inflate(R.layout.fragment_bmfilter, frameLayout,
                (view, resid, parent) -> {
                    // The inflated view fills its holder in both directions.
                    parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    // Binding must come before anything reads the @BindView fields. It also
                    // attaches the @OnClick handlers such as reset, onAllLeaguesClicked and the
                    // button-group handlers.
                    unbinder = ButterKnife.bind(this, view);

                    // Each inflated view gets a new request, so a recreated view starts with no
                    // leagues and no criteria.
                    currentRequest = new FilterRequest();

                    // Setting a listener after binding replaces the one ButterKnife attached for
                    // the @OnClick on onSearchClicked, so each tap runs it once.
                    mButtonSearch.setOnClickListener(v -> {
                        onSearchClicked();
                    });

                    // Posting delays setup until the new view has been attached. setupView checks
                    // isAdded again because the fragment may have been removed in the meantime.
                    view.post(() -> {
                        setupView();
                    });
                });
        return frameLayout;
    }

    /**
     * Tells the user that search is a premium feature, with the rewarded minutes from remote
     * config in the message, and offers to watch a video or cancel. The dialog cannot be cancelled
     * by tapping outside, so the user must choose one of the two buttons.
     */
    private void showAdmPopup() {
        // Remote config returns a long, which is narrowed to int for the %d in the message format.
        int minutesRewarded = (int) BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");
        new AlertDialog.Builder(getActivity())
                .setTitle(pageTitle)
                .setMessage(String.format(Locale.getDefault(), getString(R.string.msg_error_premium_feature), minutesRewarded))
                .setCancelable(false)
                .setPositiveButton(R.string.button_whatch_video, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // Restarting the attempt count gives every accepted popup the full retry
                        // budget, even after an earlier attempt gave up.
                        mCurrentVideoIteration = 1;
                        // The progress indicator stays up until a video is shown, the retries run
                        // out or an exception occurs.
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

    /**
     * Replaces the R.id.container content with a StoreFragment created for "premium", without
     * adding to the back stack as the false flag passes; failures are only logged.
     */
    protected void showStore() {
        try {
            StoreFragment storeFragment = StoreFragment.newInstance("premium");
            showFragment(R.id.container, storeFragment, false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Polls for a loaded rewarded video every 1.5 s. When one is ready it is shown, and the search
     * waits for the reward broadcast. When the attempts reach Constants.CHECK_VIDEO_ITERATIONS,
     * the user is told no video is available and the search runs anyway. Example with a limit of
     * 3: attempts 1 and 2 each schedule a retry, and attempt 3 gives up about 3 s after the tap.
     */
    private void showAdVideo() {
        try {
            if (AdManager.getInstance().hasRewardedVideo()) {
                hideProgress();
                // Showing the video does not search. The search starts only when onVideoRewarded
                // receives the reward broadcast, so closing the video early leaves the screen as
                // it was.
                AdManager.getInstance().showRewardedVideo(2, "premium_bm_filter");
            } else {
                // The check uses equality, so the count has to start at or below the limit;
                // showAdmPopup always sets it to 1 first.
                if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS) {
                    AppUtils.showToast(getActivity(), getActivity().getString(R.string.msg_video_not_available));
                    hideProgress();
                    search();
                } else {
                    // The retry handler posts to the main thread's Looper.
                    mVideoRetryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCurrentVideoIteration++;
                            showAdVideo();
                        }
                    }, 1500);
                }
            }
        } catch (Exception ex) {
            // Any failure hides the progress indicator and shows the exception text in a toast, so
            // the user is not left waiting on a spinner.
            Logger.e(this, ex);
            AppUtils.showToast(getActivity(), "Exception " + ex);
            hideProgress();
        }
    }

    /**
     * Listens on the local broadcast channel for the rewarded-premium action. A null action would
     * throw inside the string switch, and the catch only logs it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            try {
                String action = intent.getAction();
                switch (action) {
                    case "intent_action_video_rewarded_premium":
                        onVideoRewarded();
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    };

    /**
     * Uses the host activity from getActivity() as context, which is available in onCreate. The
     * filter lets through only the single reward action that mBroadcastReceiver switches on.
     */
    protected void registerMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter iFilter = new IntentFilter("intent_action_video_rewarded_premium");
            mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, iFilter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Must remove the same receiver object that registerMainBroadcasterReceiver added. It is
     * called from onDestroy, and errors are only logged.
     */
    protected void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Runs the search the reward paid for, then stores an expiry time of now plus the
     * remote-config minutes through setAdVideoExpirationDate, formatted in GMT with a literal Z.
     * Example: 30 rewarded minutes add 30 × 60000 = 1,800,000 ms to the current time.
     */
    private void onVideoRewarded() {
        search();
        Integer minutesRewarded = (int) BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");
        long milliseconds = Calendar.getInstance().getTimeInMillis();
        Date date = new Date(milliseconds + (minutesRewarded * 60000));
        String dateString = AppUtils.getStringFromDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));
        AppPreferencesHelper.getInstance().setAdVideoExpirationDate(dateString);
    }

    @Override
    public void onDestroyView() {
        // Pending video retries are dropped before unbinding, so none of them fires after the view
        // has been torn down.
        mVideoRetryHandler.removeCallbacksAndMessages(null);

        try {
            // unbind clears the bound fields. If inflation never finished, unbinder is still null,
            // the call throws, and the exception is logged so super.onDestroyView still runs.
            unbinder.unbind();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Reports a screen view under the class's simple name on every resume, including
            // returns from the results and league selector screens.
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Configures the navigation bar, collapses every section, links each expander to the layouts
     * it shows or hides, and tags the frequency buttons with their values. A return inside the try
     * still runs the finally block, so the date, slider and summary setup below runs even after an
     * early exit, and each of those methods catches and logs its own failures.
     */
    private void setupView() {
        try {
            // If the fragment was detached between the post and now, or the view is gone, nothing
            // in the try block is configured.
            if (!this.isAdded() || this.getView() == null) {
                return;
            }
            // If binding failed, these fields are null, so setup stops here with a log message
            // instead of throwing on the first bound view.
            if (mExpanderScoredGoalsAvg == null || mNavSearchBar == null) {
                Logger.e(this, "ButterKnife non ha inizializzato correttamente le view!");
                return;
            }
            // NAV SEARCH BAR
            mNavSearchBar.setListener(this);
            // Search, filter and back are hidden but keep their space (INVISIBLE). The FAQ and
            // custom video buttons are shown and handled by onFAQClick and onCustomClick.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setBetsFAQVisibility(View.VISIBLE);
            mNavSearchBar.setCustomButtonVisibility(View.VISIBLE);
            mNavSearchBar.setIconForCustomButton(R.drawable.ic_ondemand_video_white_24dp);
            mNavSearchBar.setTitle(pageTitle);
            // COLLAPSE ALL LAYOUTS
            mLayoutEvents.setVisibility(View.GONE);
            mLayoutLeagues.setVisibility(View.GONE);
            mLayoutDates.setVisibility(View.GONE);
            mLayoutFrequency1.setVisibility(View.GONE);
            mLayoutFrequency2.setVisibility(View.GONE);
            mLayoutFrequency3.setVisibility(View.GONE);
            mLayoutRange.setVisibility(View.GONE);
            mLayoutProbabilities.setVisibility(View.GONE);
            mLayoutAvgGoalsAllMatches.setVisibility(View.GONE);

            mLayoutRangeLocalScoredAvg.setVisibility(View.GONE);
            mLayoutRangeVisitorScoredAvg.setVisibility(View.GONE);
            mLayoutRangeLocalScoredHomeAvg.setVisibility(View.GONE);
            mLayoutRangeVisitorScoredAwayAvg.setVisibility(View.GONE);

            mLayoutRangeLocalConcededAvg.setVisibility(View.GONE);
            mLayoutRangeVisitorConcededAvg.setVisibility(View.GONE);
            mLayoutRangeLocalConcededHomeAvg.setVisibility(View.GONE);
            mLayoutRangeVisitorConcededAwayAvg.setVisibility(View.GONE);

            mLayoutFrequencyAllMatches.setVisibility(View.GONE);

            // Starts with all leagues selected, which matches the empty league list of the new
            // request. The search button is enabled from the start.
            mButtonAllLeagues.setSelected(true);
            mButtonSearch.setEnabled(true);
            mExpanderEvents.setTitle(AppUtils.capitalizeString(getString(R.string.machine_filter_type)));
            // Each expander listener only switches the visibility of its own layout. Expanding or
            // collapsing never changes a filter value.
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
            mExpanderLeagues.setTitle(AppUtils.capitalizeString(getString(R.string.machine_leagues)));
            mExpanderLeagues.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutLeagues.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutLeagues.setVisibility(View.GONE);
                }
            });

            // The star switches the request between the user's favourite leagues and all leagues
            // through buttonStarClicked.
            mButtonStar.setEnabled(true);
            mButtonStar.setClickable(true);
            mButtonStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonStarClicked();
                }
            });
            mExpanderDates.setTitle(AppUtils.capitalizeString(getString(R.string.machine_results_dates)));
            mExpanderDates.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutDates.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutDates.setVisibility(View.GONE);
                }
            });
            mExpanderFrequency1.setTitle(getString(R.string.filter_events_freq_last_10_matches));
            mExpanderFrequency1.setValueWeight(0.5f);
            mExpanderFrequency1.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutFrequency1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutFrequency1.setVisibility(View.GONE);
                }
            });
            mExpanderFrequency2.setTitle(getString(R.string.filter_events_freq_league_matches));
            mExpanderFrequency2.setValueWeight(0.5f);
            mExpanderFrequency2.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutFrequency2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutFrequency2.setVisibility(View.GONE);
                }
            });
            mExpanderFrequency3.setTitle(getString(R.string.filter_events_freq_last_5_heat_to_head));
            mExpanderFrequency3.setValueWeight(0.5f);
            mExpanderFrequency3.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutFrequency3.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutFrequency3.setVisibility(View.GONE);
                }
            });
            mExpanderRange.setTitle(AppUtils.capitalizeString(getString(R.string.machine_range)));
            mExpanderRange.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutRange.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutRange.setVisibility(View.GONE);
                }
            });
            // AVG GOALS ALL MATCHES
            mExpanderAvgGoalsAllMatches.setTitle(AppUtils.capitalizeString(getString(R.string.updates_avg_goals_league)));
            mExpanderAvgGoalsAllMatches.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutAvgGoalsAllMatches.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutAvgGoalsAllMatches.setVisibility(View.GONE);
                }
            });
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
            mExpanderScoredGoalsAvg.setTitle(AppUtils.capitalizeString(getString(R.string.filter_range_scored_goals_avg)));
            mExpanderScoredGoalsAvg.setValueWeight(0.5f);
            // The scored-average expander controls four layouts at once, one for each scored
            // slider, so all four open and close together.
            mExpanderScoredGoalsAvg.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutRangeLocalScoredAvg.setVisibility(View.VISIBLE);
                    mLayoutRangeVisitorScoredAvg.setVisibility(View.VISIBLE);
                    mLayoutRangeLocalScoredHomeAvg.setVisibility(View.VISIBLE);
                    mLayoutRangeVisitorScoredAwayAvg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutRangeLocalScoredAvg.setVisibility(View.GONE);
                    mLayoutRangeVisitorScoredAvg.setVisibility(View.GONE);
                    mLayoutRangeLocalScoredHomeAvg.setVisibility(View.GONE);
                    mLayoutRangeVisitorScoredAwayAvg.setVisibility(View.GONE);
                }
            });
            mExpanderConcededGoalsAvg.setTitle(AppUtils.capitalizeString(getString(R.string.filter_range_conceded_goals_avg)));
            mExpanderConcededGoalsAvg.setValueWeight(0.5f);
            // Same four-layout grouping for the conceded sliders.
            mExpanderConcededGoalsAvg.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutRangeLocalConcededAvg.setVisibility(View.VISIBLE);
                    mLayoutRangeVisitorConcededAvg.setVisibility(View.VISIBLE);
                    mLayoutRangeLocalConcededHomeAvg.setVisibility(View.VISIBLE);
                    mLayoutRangeVisitorConcededAwayAvg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutRangeLocalConcededAvg.setVisibility(View.GONE);
                    mLayoutRangeVisitorConcededAvg.setVisibility(View.GONE);
                    mLayoutRangeLocalConcededHomeAvg.setVisibility(View.GONE);
                    mLayoutRangeVisitorConcededAwayAvg.setVisibility(View.GONE);
                }
            });
            mExpanderFrequancyAllMatches.setTitle(getString(R.string.advanced_number_of_matches_title));
            mExpanderFrequancyAllMatches.setValueWeight(0f);
            mExpanderFrequancyAllMatches.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutFrequencyAllMatches.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutFrequencyAllMatches.setVisibility(View.GONE);
                }
            });
            // Head-to-head buttons get tags 1 to 5 in list order. onFrequency3Clicked multiplies
            // the tag by 20 for display, and search sends it as is.
            Integer index = 1;
            for (Button button : mButtonsFrequency3) {
                button.setTag(index);
                index = index + 1;
            }

            // Each percentage group is tagged 10, 20 … 100 in list order. Tags are Integer
            // objects, which getIntegerTagValueFromButtons requires.
            index = 10;
            for (Button button : mButtonsFrequency1Local) {
                button.setTag(index);
                index = index + 10;
            }

            index = 10;
            for (Button button : mButtonsFrequency1Visitor) {
                button.setTag(index);
                index = index + 10;
            }

            index = 10;
            for (Button button : mButtonsFrequency2Local) {
                button.setTag(index);
                index = index + 10;
            }

            index = 10;
            for (Button button : mButtonsFrequency2LocalAllMatches) {
                button.setTag(index);
                index = index + 10;
            }
            index = 10;
            for (Button button : mButtonsFrequency2VisitorAllMatches) {
                button.setTag(index);
                index = index + 10;
            }
            index = 10;
            for (Button button : mButtonsFrequency2Visitor) {
                button.setTag(index);
                index = index + 10;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // These calls run whatever happened above. The sliders have to be initialised before
            // handleOddsSelectedValues and handleProbabilitiesSelectedValues read the fields they
            // set, and bindLeagues needs the request created in the inflation callback.
            setupDateButtons();
            setupRangeSeeker();
            setupRangeSeekBarLocalScoredAvg();
            setupRangeSeekBarVisitorScoredAvg();
            setupRangeSeekBarLocalScoredHomeAvg();
            setupRangeSeekBarVisitorScoredAwayAvg();
            setupRangeSeekBarLocalConcededAvg();
            setupRangeSeekBarVisitorConcededAvg();
            setupRangeSeekBarLocalConcededHomeAvg();
            setupRangeSeekBarVisitorConcededAwayAvg();
            setupAvgGoalsAllMatchesRangeSeeker();
            setupProbabilitiesRangeSeeker();
            bindLeagues();
            handleOddsSelectedValues();
            handleScoredAvgSelectedValues();
            handleConcededAvgSelectedValues();
            handleProbabilitiesSelectedValues();
            setupRangeSeekBarAllMatches();
        }
    }

    /**
     * Sets the four match-count fields to 0 and moves each bar to match. Each listener rounds the
     * left thumb to the nearest whole number, stores it and shows it as the left label. Example: a
     * left value of 7.6 stores 8 and shows "8".
     */
    private void setupRangeSeekBarAllMatches() {
        try {
            mAllMacthesHomeTeam = 0;
            mAllMacthesAwayTeam = 0;
            mAllMacthesHomeTeamHome = 0;
            mAllMacthesAwayTeamAway = 0;

            mRangeSeekBarAllMacthesHomeTeam.setProgress(mAllMacthesHomeTeam);
            mRangeSeekBarAllMacthesHomeTeam.setIndicatorTextDecimalFormat("0");
            // The right label is fixed at "0" here; the listener only ever updates the left one.
            mRangeSeekBarAllMacthesHomeTeam.getRightSeekBar().setIndicatorText("0");
            mRangeSeekBarAllMacthesHomeTeam.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                    // Only the left value is read; Math.round on a float returns an int, which is
                    // boxed into the Integer field.
                    mAllMacthesHomeTeam = Math.round(left);
                    view.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%d", mAllMacthesHomeTeam));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
            mRangeSeekBarAllMacthesAwayTeam.setProgress(mAllMacthesAwayTeam);
            mRangeSeekBarAllMacthesAwayTeam.setIndicatorTextDecimalFormat("0");
            mRangeSeekBarAllMacthesAwayTeam.getRightSeekBar().setIndicatorText("0");
            mRangeSeekBarAllMacthesAwayTeam.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                    mAllMacthesAwayTeam = Math.round(left);
                    view.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%d", mAllMacthesAwayTeam));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
            mRangeSeekBarAllMacthesHomeTeamHome.setProgress(mAllMacthesHomeTeamHome);
            mRangeSeekBarAllMacthesHomeTeamHome.setIndicatorTextDecimalFormat("0");
            mRangeSeekBarAllMacthesHomeTeamHome.getRightSeekBar().setIndicatorText("0");
            mRangeSeekBarAllMacthesHomeTeamHome.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                    mAllMacthesHomeTeamHome = Math.round(left);
                    view.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%d", mAllMacthesHomeTeamHome));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
            mRangeSeekBarAllMacthesAwayTeamAway.setProgress(mAllMacthesAwayTeamAway);
            mRangeSeekBarAllMacthesAwayTeamAway.setIndicatorTextDecimalFormat("0");
            mRangeSeekBarAllMacthesAwayTeamAway.getRightSeekBar().setIndicatorText("0");
            mRangeSeekBarAllMacthesAwayTeamAway.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float left, float right, boolean isFromUser) {
                    mAllMacthesAwayTeamAway = Math.round(left);
                    view.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%d", mAllMacthesAwayTeamAway));
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Gives the four date buttons today at local midnight and the following three days. Today and
     * tomorrow get titles from string resources, and the later two get upper-cased weekday names.
     * Each button shows a short locale-formatted date as its subtitle.
     */
    private void setupDateButtons() {
        try {
            Calendar calendar = Calendar.getInstance();
            // Clearing the time fields sets each button's date to local midnight rather than the
            // current time of day.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date currentDate = calendar.getTime();
            mButtonDateToday.setDate(currentDate);
            mButtonDateToday.setUnselectedColor(R.color.colorNewFilterText);
            mButtonDateToday.setTitleSize(12f);
            mButtonDateToday.setSubTitleSize(10f);
            mButtonDateToday.setTitle(getString(R.string.machine_today_button));
            mButtonDateToday.setSubTitle(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(currentDate));

            // The later dates are built from the midnight value, so all four share the same time
            // of day.
            Date tomorrowDate = AppUtils.addDaysToDate(1, currentDate);
            mButtonDateTomorrow.setDate(tomorrowDate);
            mButtonDateTomorrow.setUnselectedColor(R.color.colorNewFilterText);
            mButtonDateTomorrow.setTitleSize(12f);
            mButtonDateTomorrow.setSubTitleSize(10f);
            mButtonDateTomorrow.setTitle(getString(R.string.machine_tomorrow_button));
            mButtonDateTomorrow.setSubTitle(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(tomorrowDate));

            Date date2Days = AppUtils.addDaysToDate(2, currentDate);
            mButtonDate2Days.setDate(date2Days);
            mButtonDate2Days.setUnselectedColor(R.color.colorNewFilterText);
            mButtonDate2Days.setTitleSize(12f);
            mButtonDate2Days.setSubTitleSize(10f);
            // Weekday name from the EEEE pattern through the helper, then upper-cased with the
            // default locale.
            String day2Title = AppUtils.getStringFromDate(date2Days, "EEEE").toUpperCase();
            mButtonDate2Days.setTitle(day2Title);
            mButtonDate2Days.setSubTitle(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date2Days));

            Date date3Days = AppUtils.addDaysToDate(3, currentDate);
            mButtonDate3Days.setDate(date3Days);
            mButtonDate3Days.setUnselectedColor(R.color.colorNewFilterText);
            mButtonDate3Days.setTitleSize(12f);
            mButtonDate3Days.setSubTitleSize(10f);
            String day3Title = AppUtils.getStringFromDate(date3Days, "EEEE").toUpperCase();
            mButtonDate3Days.setTitle(day3Title);
            mButtonDate3Days.setSubTitle(DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date3Days));

            mButtonDateToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click toggles this button and then fills any gaps so the selection
                    // stays one unbroken span. Only after that is the dates summary recomputed, so
                    // the summary reflects the filled span.
                    mButtonDateToday.setSelected(!mButtonDateToday.isSelected());
                    handleDateButtons();
                    handleSelectedDates();
                    checkSearchButtonStatus();
                }
            });

            mButtonDateTomorrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDateTomorrow.setSelected(!mButtonDateTomorrow.isSelected());
                    handleDateButtons();
                    handleSelectedDates();
                    checkSearchButtonStatus();
                }
            });

            mButtonDate2Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDate2Days.setSelected(!mButtonDate2Days.isSelected());
                    handleDateButtons();
                    handleSelectedDates();
                    checkSearchButtonStatus();
                }
            });

            mButtonDate3Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDate3Days.setSelected(!mButtonDate3Days.isSelected());
                    handleDateButtons();
                    handleSelectedDates();
                    checkSearchButtonStatus();
                }
            });

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Rebuilds the eight value pairs at 0.0 to 4.0 and configures each slider over 0 to 4 in 0.1
     * steps. Each listener rounds to one decimal, stores the result in the pair at the slider's
     * own index, and labels the right thumb 4+ at the top.
     */
    private void setupAvgGoalsAllMatchesRangeSeeker() {
        try {
            // INIT AVG GOALS ALL MATCHES VALUES
            valuesAvgGoalsAllMatches = new ArrayList<>();
            // Always exactly eight pairs, which matches the eight indices search maps. A slider
            // without a matching pair would make setAvgGoalsAllMatchesValue log an out-of-range
            // index.
            for (int i = 0; i < 8; i++) {
                valuesAvgGoalsAllMatches.add(new AvgAllMatchesValue(0.0, (double) maxValueAvgGoalsAllMatches));
            }
            // INIT SEEKBARS
            for (int i = 0; i < mAvgGoalsAllMatchesSeekBars.size(); i++) {
                mAvgGoalsAllMatchesSeekBars.get(i).setProgress(0, maxValueAvgGoals);
                mAvgGoalsAllMatchesSeekBars.get(i).setIndicatorTextDecimalFormat("0.0");
                mAvgGoalsAllMatchesSeekBars.get(i).getLeftSeekBar().setIndicatorText("0.0");
                mAvgGoalsAllMatchesSeekBars.get(i).getRightSeekBar().setIndicatorText("4+");
                mAvgGoalsAllMatchesSeekBars.get(i).setRange(minValueAvgGoals, maxValueAvgGoals, 0.1f);
                // The loop index is copied into a final local so each listener writes to its own
                // slot.
                final int index = i;
                mAvgGoalsAllMatchesSeekBars.get(i).setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                        // Rounds to one decimal. Example: 2.46 becomes 24.6, then 25, then 2.5.
                        double roundedLeftValue = (Math.round(leftValue * 10.0) / 10.0);
                        double roundedRightValue = (Math.round(rightValue * 10.0) / 10.0);
                        setAvgGoalsAllMatchesValue(index, roundedLeftValue, roundedRightValue);
                        // Formats with the default locale and then replaces a decimal comma with a
                        // dot, so a device that would show 2,5 shows 2.5.
                        view.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", roundedLeftValue).replace(",", "."));
                        if (roundedRightValue >= maxValueAvgGoalsAllMatches) {
                            view.getRightSeekBar().setIndicatorText("4+");
                        } else {
                            view.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", roundedRightValue).replace(",", "."));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                    }

                    @Override
                    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                    }
                });
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Stores one slider's rounded bounds. An index outside 0 to 7 throws, is logged, and leaves
     * the list unchanged.
     */
    private void setAvgGoalsAllMatchesValue(int index, double leftValue, double rightValue) {
        try {
            valuesAvgGoalsAllMatches.get(index).setLeftValue(leftValue);
            valuesAvgGoalsAllMatches.get(index).setRightValue(rightValue);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Sets the probability slider to 1 to 100 in steps of 1, with labels " 1% " and " 100% ". Each
     * move refreshes the labels and the expander summary.
     */
    private void setupProbabilitiesRangeSeeker() {
        try {
            probabilitiesLeftValue = probabilitiesMinValue;
            probabilitiesRightValue = probabilitiesMaxValue;
            mProbabilitiesSeekBar.setProgress(probabilitiesLeftValue, probabilitiesRightValue);
            mProbabilitiesSeekBar.setRange(probabilitiesLeftValue, probabilitiesRightValue, 1);
            mProbabilitiesSeekBar.getLeftSeekBar().setIndicatorText(" 1% ");
            mProbabilitiesSeekBar.getRightSeekBar().setIndicatorText(" 100% ");
            mProbabilitiesSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                    // The float thumbs are truncated, not rounded, so 37.9 becomes 37.
                    probabilitiesLeftValue = (int) leftValue;
                    probabilitiesRightValue = (int) rightValue;
                    mProbabilitiesSeekBar.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), " %d%% ", probabilitiesLeftValue));
                    mProbabilitiesSeekBar.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), " %d%% ", probabilitiesRightValue));
                    // Keeps the collapsed expander's summary in line with the thumbs, for example
                    // [ 25% , 80% ].
                    handleProbabilitiesSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Starts the odds slider at the full 1.1 to 4 span in 0.1 steps. The end labels depend on the
     * odd-format preference: fractional and american get fixed texts, and any other format keeps
     * the 0.0 decimal format with 4+ at the top.
     */
    private void setupRangeSeeker() {
        try {
            leftValue = minValue;
            rightValue = maxValue;

            // Rounding the starting bounds gives 1.1 and 4.0 for the converters used by
            // handleOddsSelectedValues.
            leftValueRounded = (Math.round((double) leftValue * 10.0) / 10.0);
            rightValueRounded = (Math.round((double) rightValue * 10.0) / 10.0);

            mRangeSeekBar.setProgress(leftValue, rightValue);
            mRangeSeekBar.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBar.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBar.setRange(minValue, maxValue, 0.1f);
            if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("fractional")) {
                mRangeSeekBar.getLeftSeekBar().setIndicatorText("1/10");
                mRangeSeekBar.getRightSeekBar().setIndicatorText("3/1+");
            } else if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("american")) {
                mRangeSeekBar.getLeftSeekBar().setIndicatorText("-1000");
                mRangeSeekBar.getRightSeekBar().setIndicatorText("+300");
            }
            mRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftVal, float rightVal, boolean isFromUser) {
                    // Rounds the raw thumb positions to one decimal and writes them back to the
                    // float fields, so search sends the same values the labels show. Example: 1.87
                    // becomes 18.7, then 19, then 1.9.
                    leftValueRounded = (Math.round((double) leftVal * 10.0) / 10.0);
                    rightValueRounded = (Math.round((double) rightVal * 10.0) / 10.0);
                    leftValue = (float) leftValueRounded;
                    rightValue = (float) rightValueRounded;
                    // The preference is read on every move, so a format changed elsewhere shows up
                    // on the next drag.
                    if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("fractional")) {
                        mRangeSeekBar.getLeftSeekBar().setIndicatorText(FixtureHelper.fromDoubleOddToFractionalOdd(leftValueRounded));
                        // At the top end the label is a fixed open-ended text instead of a
                        // converted value, which matches search sending 4.5 for that position.
                        if (rightValue >= maxValue) {
                            mRangeSeekBar.getRightSeekBar().setIndicatorText("3/1+");
                        } else {
                            mRangeSeekBar.getRightSeekBar().setIndicatorText(FixtureHelper.fromDoubleOddToFractionalOdd(rightValueRounded));
                        }
                    } else if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("american")) {
                        mRangeSeekBar.getLeftSeekBar().setIndicatorText(FixtureHelper.fromDoubleOddToAmericanOdd(leftValueRounded));
                        if (rightValue >= maxValue) {
                            mRangeSeekBar.getRightSeekBar().setIndicatorText("+300");
                        } else {
                            mRangeSeekBar.getRightSeekBar().setIndicatorText(FixtureHelper.fromDoubleOddToAmericanOdd(rightValueRounded));
                        }
                    } else {
                        // Default-locale formatting with a comma-to-dot swap, so the label always
                        // uses a dot.
                        mRangeSeekBar.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", leftValue).replace(",", "."));
                        if (rightValue >= maxValue) {
                            mRangeSeekBar.getRightSeekBar().setIndicatorText("4+");
                        } else {
                            mRangeSeekBar.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", rightValue).replace(",", "."));
                        }
                    }
                    // Keeps the expander summary in step with the thumb labels.
                    handleOddsSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Home scored-average slider. It starts at 0 to 4 in 0.1 steps, rounds each move to one
     * decimal into both the double and float fields, labels 4+ at the top and refreshes the scored
     * summary. search sends its floats as the min and max local avg scored.
     */
    private void setupRangeSeekBarLocalScoredAvg() {
        try {
            leftValueLocalScoredAvg = minValueAvgGoals;
            rightValueLocalScoredAvg = maxValueAvgGoals;

            leftValueRoundedLocalScoredAvg = (Math.round((double) leftValueLocalScoredAvg * 10.0) / 10.0);
            rightValueRoundedLocalScoredAvg = (Math.round((double) rightValueLocalScoredAvg * 10.0) / 10.0);

            mRangeSeekBarLocalScoredAvg.setProgress(leftValueLocalScoredAvg, rightValueLocalScoredAvg);
            mRangeSeekBarLocalScoredAvg.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBarLocalScoredAvg.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBarLocalScoredAvg.setRange(minValueAvgGoals, maxValueAvgGoals, 0.1f);
            mRangeSeekBarLocalScoredAvg.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftVal, float rightVal, boolean isFromUser) {
                    leftValueRoundedLocalScoredAvg = (Math.round((double) leftVal * 10.0) / 10.0);
                    rightValueRoundedLocalScoredAvg = (Math.round((double) rightVal * 10.0) / 10.0);
                    leftValueLocalScoredAvg = (float) leftValueRoundedLocalScoredAvg;
                    rightValueLocalScoredAvg = (float) rightValueRoundedLocalScoredAvg;
                    mRangeSeekBarLocalScoredAvg.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", leftValueLocalScoredAvg).replace(",", "."));
                    // Compares the float after rounding, so any thumb that rounds to 4.0 counts as
                    // the top.
                    if (rightValueLocalScoredAvg >= maxValueAvgGoals) {
                        mRangeSeekBarLocalScoredAvg.getRightSeekBar().setIndicatorText("4+");
                    } else {
                        mRangeSeekBarLocalScoredAvg.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", rightValueLocalScoredAvg).replace(",", "."));
                    }
                    handleScoredAvgSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Home conceded-average slider, following the same pattern. search sends its floats as the min
     * and max local avg conceded, with a top value sent as 10.
     */
    private void setupRangeSeekBarLocalConcededAvg() {
        try {
            leftValueLocalConcededAvg = minValueAvgGoals;
            rightValueLocalConcededAvg = maxValueAvgGoals;

            leftValueRoundedLocalConcededAvg = (Math.round((double) leftValueLocalConcededAvg * 10.0) / 10.0);
            rightValueRoundedLocalConcededAvg = (Math.round((double) rightValueLocalConcededAvg * 10.0) / 10.0);

            mRangeSeekBarLocalConcededAvg.setProgress(leftValueLocalConcededAvg, rightValueLocalConcededAvg);
            mRangeSeekBarLocalConcededAvg.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBarLocalConcededAvg.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBarLocalConcededAvg.setRange(minValueAvgGoals, maxValueAvgGoals, 0.1f);
            mRangeSeekBarLocalConcededAvg.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftVal, float rightVal, boolean isFromUser) {
                    leftValueRoundedLocalConcededAvg = (Math.round((double) leftVal * 10.0) / 10.0);
                    rightValueRoundedLocalConcededAvg = (Math.round((double) rightVal * 10.0) / 10.0);
                    leftValueLocalConcededAvg = (float) leftValueRoundedLocalConcededAvg;
                    rightValueLocalConcededAvg = (float) rightValueRoundedLocalConcededAvg;
                    mRangeSeekBarLocalConcededAvg.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", leftValueLocalConcededAvg).replace(",", "."));
                    if (rightValueLocalConcededAvg >= maxValueAvgGoals) {
                        mRangeSeekBarLocalConcededAvg.getRightSeekBar().setIndicatorText("4+");
                    } else {
                        mRangeSeekBarLocalConcededAvg.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", rightValueLocalConcededAvg).replace(",", "."));
                    }
                    handleConcededAvgSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Home conceded-at-home slider, following the same pattern. search sends its floats through
     * the LocalAvgConcededLast5Home setters.
     */
    private void setupRangeSeekBarLocalConcededHomeAvg() {
        try {
            leftValueLocalConcededHomeAvg = minValueAvgGoals;
            rightValueLocalConcededHomeAvg = maxValueAvgGoals;

            leftValueRoundedLocalConcededHomeAvg = (Math.round((double) leftValueLocalConcededHomeAvg * 10.0) / 10.0);
            rightValueRoundedLocalConcededHomeAvg = (Math.round((double) rightValueLocalConcededHomeAvg * 10.0) / 10.0);

            mRangeSeekBarLocalConcededHomeAvg.setProgress(leftValueLocalConcededHomeAvg, rightValueLocalConcededHomeAvg);
            mRangeSeekBarLocalConcededHomeAvg.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBarLocalConcededHomeAvg.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBarLocalConcededHomeAvg.setRange(minValueAvgGoals, maxValueAvgGoals, 0.1f);
            mRangeSeekBarLocalConcededHomeAvg.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftVal, float rightVal, boolean isFromUser) {
                    leftValueRoundedLocalConcededHomeAvg = (Math.round((double) leftVal * 10.0) / 10.0);
                    rightValueRoundedLocalConcededHomeAvg = (Math.round((double) rightVal * 10.0) / 10.0);
                    leftValueLocalConcededHomeAvg = (float) leftValueRoundedLocalConcededHomeAvg;
                    rightValueLocalConcededHomeAvg = (float) rightValueRoundedLocalConcededHomeAvg;
                    mRangeSeekBarLocalConcededHomeAvg.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", leftValueLocalConcededHomeAvg).replace(",", "."));
                    if (rightValueLocalConcededHomeAvg >= maxValueAvgGoals) {
                        mRangeSeekBarLocalConcededHomeAvg.getRightSeekBar().setIndicatorText("4+");
                    } else {
                        mRangeSeekBarLocalConcededHomeAvg.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", rightValueLocalConcededHomeAvg).replace(",", "."));
                    }
                    handleConcededAvgSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Home scored-at-home slider, following the same pattern. search sends its floats through the
     * LocalAvgScoredLast5Home setters.
     */
    private void setupRangeSeekBarLocalScoredHomeAvg() {
        try {
            leftValueLocalScoredHomeAvg = minValueAvgGoals;
            rightValueLocalScoredHomeAvg = maxValueAvgGoals;

            leftValueRoundedLocalScoredHomeAvg = (Math.round((double) leftValueLocalScoredHomeAvg * 10.0) / 10.0);
            rightValueRoundedLocalScoredHomeAvg = (Math.round((double) rightValueLocalScoredHomeAvg * 10.0) / 10.0);

            mRangeSeekBarLocalScoredHomeAvg.setProgress(leftValueLocalScoredHomeAvg, rightValueLocalScoredHomeAvg);
            mRangeSeekBarLocalScoredHomeAvg.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBarLocalScoredHomeAvg.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBarLocalScoredHomeAvg.setRange(minValueAvgGoals, maxValueAvgGoals, 0.1f);
            mRangeSeekBarLocalScoredHomeAvg.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftVal, float rightVal, boolean isFromUser) {
                    leftValueRoundedLocalScoredHomeAvg = (Math.round((double) leftVal * 10.0) / 10.0);
                    rightValueRoundedLocalScoredHomeAvg = (Math.round((double) rightVal * 10.0) / 10.0);
                    leftValueLocalScoredHomeAvg = (float) leftValueRoundedLocalScoredHomeAvg;
                    rightValueLocalScoredHomeAvg = (float) rightValueRoundedLocalScoredHomeAvg;
                    mRangeSeekBarLocalScoredHomeAvg.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", leftValueLocalScoredHomeAvg).replace(",", "."));
                    if (rightValueLocalScoredHomeAvg >= maxValueAvgGoals) {
                        mRangeSeekBarLocalScoredHomeAvg.getRightSeekBar().setIndicatorText("4+");
                    } else {
                        mRangeSeekBarLocalScoredHomeAvg.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", rightValueLocalScoredHomeAvg).replace(",", "."));
                    }
                    handleScoredAvgSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Visitor scored-average slider, following the same pattern. search sends its floats as the
     * min and max away avg scored.
     */
    private void setupRangeSeekBarVisitorScoredAvg() {
        try {
            leftValueVisitorScoredAvg = minValueAvgGoals;
            rightValueVisitorScoredAvg = maxValueAvgGoals;

            leftValueRoundedVisitorScoredAvg = (Math.round((double) leftValueVisitorScoredAvg * 10.0) / 10.0);
            rightValueRoundedVisitorScoredAvg = (Math.round((double) rightValueVisitorScoredAvg * 10.0) / 10.0);

            mRangeSeekBarVisitorScoredAvg.setProgress(leftValueVisitorScoredAvg, rightValueVisitorScoredAvg);
            mRangeSeekBarVisitorScoredAvg.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBarVisitorScoredAvg.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBarVisitorScoredAvg.setRange(minValueAvgGoals, maxValueAvgGoals, 0.1f);
            mRangeSeekBarVisitorScoredAvg.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftVal, float rightVal, boolean isFromUser) {
                    leftValueRoundedVisitorScoredAvg = (Math.round((double) leftVal * 10.0) / 10.0);
                    rightValueRoundedVisitorScoredAvg = (Math.round((double) rightVal * 10.0) / 10.0);
                    leftValueVisitorScoredAvg = (float) leftValueRoundedVisitorScoredAvg;
                    rightValueVisitorScoredAvg = (float) rightValueRoundedVisitorScoredAvg;
                    mRangeSeekBarVisitorScoredAvg.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", leftValueVisitorScoredAvg).replace(",", "."));
                    if (rightValueVisitorScoredAvg >= maxValueAvgGoals) {
                        mRangeSeekBarVisitorScoredAvg.getRightSeekBar().setIndicatorText("4+");
                    } else {
                        mRangeSeekBarVisitorScoredAvg.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", rightValueVisitorScoredAvg).replace(",", "."));
                    }
                    handleScoredAvgSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Visitor scored-away slider, following the same pattern. search sends its floats through the
     * AwayAvgScoredLast5Away setters.
     */
    private void setupRangeSeekBarVisitorScoredAwayAvg() {
        try {
            leftValueVisitorScoredAwayAvg = minValueAvgGoals;
            rightValueVisitorScoredAwayAvg = maxValueAvgGoals;

            leftValueRoundedVisitorScoredAwayAvg = (Math.round((double) leftValueVisitorScoredAwayAvg * 10.0) / 10.0);
            rightValueRoundedVisitorScoredAwayAvg = (Math.round((double) rightValueVisitorScoredAwayAvg * 10.0) / 10.0);

            mRangeSeekBarVisitorScoredAwayAvg.setProgress(leftValueVisitorScoredAwayAvg, rightValueVisitorScoredAwayAvg);
            mRangeSeekBarVisitorScoredAwayAvg.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBarVisitorScoredAwayAvg.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBarVisitorScoredAwayAvg.setRange(minValueAvgGoals, maxValueAvgGoals, 0.1f);
            mRangeSeekBarVisitorScoredAwayAvg.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftVal, float rightVal, boolean isFromUser) {
                    leftValueRoundedVisitorScoredAwayAvg = (Math.round((double) leftVal * 10.0) / 10.0);
                    rightValueRoundedVisitorScoredAwayAvg = (Math.round((double) rightVal * 10.0) / 10.0);
                    leftValueVisitorScoredAwayAvg = (float) leftValueRoundedVisitorScoredAwayAvg;
                    rightValueVisitorScoredAwayAvg = (float) rightValueRoundedVisitorScoredAwayAvg;
                    mRangeSeekBarVisitorScoredAwayAvg.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", leftValueVisitorScoredAwayAvg).replace(",", "."));
                    if (rightValueVisitorScoredAwayAvg >= maxValueAvgGoals) {
                        mRangeSeekBarVisitorScoredAwayAvg.getRightSeekBar().setIndicatorText("4+");
                    } else {
                        mRangeSeekBarVisitorScoredAwayAvg.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", rightValueVisitorScoredAwayAvg).replace(",", "."));
                    }
                    handleScoredAvgSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Visitor conceded-average slider, following the same pattern. search sends its floats as the
     * min and max away avg conceded.
     */
    private void setupRangeSeekBarVisitorConcededAvg() {
        try {
            leftValueVisitorConcededAvg = minValueAvgGoals;
            rightValueVisitorConcededAvg = maxValueAvgGoals;

            leftValueRoundedVisitorConcededAvg = (Math.round((double) leftValueVisitorConcededAvg * 10.0) / 10.0);
            rightValueRoundedVisitorConcededAvg = (Math.round((double) rightValueVisitorConcededAvg * 10.0) / 10.0);

            mRangeSeekBarVisitorConcededAvg.setProgress(leftValueVisitorConcededAvg, rightValueVisitorConcededAvg);
            mRangeSeekBarVisitorConcededAvg.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBarVisitorConcededAvg.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBarVisitorConcededAvg.setRange(minValueAvgGoals, maxValueAvgGoals, 0.1f);
            mRangeSeekBarVisitorConcededAvg.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftVal, float rightVal, boolean isFromUser) {
                    leftValueRoundedVisitorConcededAvg = (Math.round((double) leftVal * 10.0) / 10.0);
                    rightValueRoundedVisitorConcededAvg = (Math.round((double) rightVal * 10.0) / 10.0);
                    leftValueVisitorConcededAvg = (float) leftValueRoundedVisitorConcededAvg;
                    rightValueVisitorConcededAvg = (float) rightValueRoundedVisitorConcededAvg;
                    mRangeSeekBarVisitorConcededAvg.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", leftValueVisitorConcededAvg).replace(",", "."));
                    if (rightValueVisitorConcededAvg >= maxValueAvgGoals) {
                        mRangeSeekBarVisitorConcededAvg.getRightSeekBar().setIndicatorText("4+");
                    } else {
                        mRangeSeekBarVisitorConcededAvg.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", rightValueVisitorConcededAvg).replace(",", "."));
                    }
                    handleConcededAvgSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Visitor conceded-away slider, following the same pattern. search sends its floats through
     * the AwayAvgConcededLast5Away setters.
     */
    private void setupRangeSeekBarVisitorConcededAwayAvg() {
        try {
            leftValueVisitorConcededAwayAvg = minValueAvgGoals;
            rightValueVisitorConcededAwayAvg = maxValueAvgGoals;

            leftValueRoundedVisitorConcededAwayAvg = (Math.round((double) leftValueVisitorConcededAwayAvg * 10.0) / 10.0);
            rightValueRoundedVisitorConcededAwayAvg = (Math.round((double) rightValueVisitorConcededAwayAvg * 10.0) / 10.0);

            mRangeSeekBarVisitorConcededAwayAvg.setProgress(leftValueVisitorConcededAwayAvg, rightValueVisitorConcededAwayAvg);
            mRangeSeekBarVisitorConcededAwayAvg.setIndicatorTextDecimalFormat("0.0");
            mRangeSeekBarVisitorConcededAwayAvg.getRightSeekBar().setIndicatorText("4+");
            mRangeSeekBarVisitorConcededAwayAvg.setRange(minValueAvgGoals, maxValueAvgGoals, 0.1f);
            mRangeSeekBarVisitorConcededAwayAvg.setOnRangeChangedListener(new OnRangeChangedListener() {
                @Override
                public void onRangeChanged(RangeSeekBar view, float leftVal, float rightVal, boolean isFromUser) {
                    leftValueRoundedVisitorConcededAwayAvg = (Math.round((double) leftVal * 10.0) / 10.0);
                    rightValueRoundedVisitorConcededAwayAvg = (Math.round((double) rightVal * 10.0) / 10.0);
                    leftValueVisitorConcededAwayAvg = (float) leftValueRoundedVisitorConcededAwayAvg;
                    rightValueVisitorConcededAwayAvg = (float) rightValueRoundedVisitorConcededAwayAvg;
                    mRangeSeekBarVisitorConcededAwayAvg.getLeftSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", leftValueVisitorConcededAwayAvg).replace(",", "."));
                    if (rightValueVisitorConcededAwayAvg >= maxValueAvgGoals) {
                        mRangeSeekBarVisitorConcededAwayAvg.getRightSeekBar().setIndicatorText("4+");
                    } else {
                        mRangeSeekBarVisitorConcededAwayAvg.getRightSeekBar().setIndicatorText(String.format(Locale.getDefault(), "%.1f", rightValueVisitorConcededAwayAvg).replace(",", "."));
                    }
                    handleConcededAvgSelectedValues();
                }

                @Override
                public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }

                @Override
                public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Clears the scored expander's value text after each move or reset. The null check matters
     * because setupView's finally block calls it even when setup stopped early.
     */
    private void handleScoredAvgSelectedValues() {
        if (mExpanderScoredGoalsAvg == null) {
            Logger.e(this, "mExpanderScoredGoalsAvg è null in handleScoredAvgSelectedValues");
            return;
        }
        mExpanderScoredGoalsAvg.setValue(null);
    }

    /**
     * Conceded counterpart of the method above, with the same guard.
     */
    private void handleConcededAvgSelectedValues() {
        if (mExpanderConcededGoalsAvg == null) {
            Logger.e(this, "mExpanderConcededGoalsAvg è null in handleConcededAvgSelectedValues");
            return;
        }
        mExpanderConcededGoalsAvg.setValue(null);
    }

    /**
     * Shows the interval in the probabilities expander. Example: 25 and 80 give "[ 25% , 80% ]".
     */
    private void handleProbabilitiesSelectedValues() {
        if (mExpanderProbabilities == null) {
            Logger.e(this, "mExpanderProbabilities è null in handleProbabilitiesSelectedValues");
            return;
        }
        mExpanderProbabilities.setValue(String.format(Locale.getDefault(), "[ %d%% , %d%% ]", probabilitiesLeftValue, probabilitiesRightValue));
    }

    /**
     * Toggles the star. Turning it on loads the favourite leagues into the request and turns off
     * all-leagues. Turning it off restores all leagues. The league summary is refreshed in every
     * case.
     */
    protected void buttonStarClicked() {
        try {
            mButtonStar.setSelected(!mButtonStar.isSelected());
            if (mButtonStar.isSelected()) {
                List<UserFavouriteLeague> favouriteLeagues = UserHelper.getInstance().getFavouriteLeagues();
                // Null or empty favourites turn the star back off with a toast and leave the
                // current league selection untouched.
                if (favouriteLeagues != null && favouriteLeagues.size() != 0) {
                    mButtonAllLeagues.setSelected(false);
                    // The list is cleared before the favourites' ids are added one at a time, and
                    // favourites with a null id are skipped.
                    currentRequest.setLeagues(null);
                    for (UserFavouriteLeague league : favouriteLeagues) {
                        Long leagueId = league.getLeagueId();
                        if (leagueId != null) {
                            currentRequest.addLeague(leagueId);
                        }
                    }
                } else {
                    AppUtils.showToast(getActivity(), R.string.msg_no_favorite_leagues);
                    mButtonStar.setSelected(false);
                }
            } else {
                // Turning the star off empties the request's leagues, so leagues picked in the
                // selector earlier are dropped as well.
                mButtonAllLeagues.setSelected(true);
                currentRequest.setLeagues(null);
            }
            bindLeagues();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFilterItemClick() {

    }

    /**
     * Opens the navigation drawer through the base class.
     */
    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onFavoriteClick(boolean isFavorite) {

    }

    @Override
    public void onCalendarClick() {

    }

    /**
     * Leaves this screen through the base class's backToHome.
     */
    @Override
    public void onBackClick() {
        backToHome();
    }

    /**
     * Reads the help asset named by a string resource and shows it as HTML in a dialog with a
     * single OK button. If the asset does not exist, nothing is shown.
     */
    @Override
    public void onFAQClick() {
        try {
            String helpFile = getString(R.string.bm_filter_help_file);
            if (!AppUtils.existsAssetTextFile(getContext(), helpFile)) return;
            String data = AppUtils.readAssetTextFile(getContext(), helpFile);
            new AlertDialog.Builder(getActivity())
                    .setTitle(null)
                    .setMessage(Html.fromHtml(data))
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).create().show();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Opens a fixed video playlist page through AppUtils.openWebPage; failures are only logged.
     */
    @Override
    public void onCustomClick() {
        try {
            AppUtils.openWebPage(getActivity(), "https://www.youtube.com/playlist?list=PLLngLGNuaigW_msQfkiNnHNKd3cjKwoak");
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Replaces the request, which drops the leagues, and puts every value field back to its
     * starting bound. resetUI then moves the controls to match. The all-matches pairs are set to 0
     * and 4 directly, the same values they were built with.
     */
    @OnClick(R.id.button_reset)
    protected void reset() {
        try {
            currentRequest = new FilterRequest();

            leftValue = minValue;
            rightValue = maxValue;
            probabilitiesLeftValue = probabilitiesMinValue;
            probabilitiesRightValue = probabilitiesMaxValue;
            leftValueLocalScoredAvg = minValueAvgGoals;
            rightValueLocalScoredAvg = maxValueAvgGoals;
            leftValueVisitorScoredAvg = minValueAvgGoals;
            rightValueVisitorScoredAvg = maxValueAvgGoals;
            leftValueLocalScoredHomeAvg = minValueAvgGoals;
            rightValueLocalScoredHomeAvg = maxValueAvgGoals;
            leftValueVisitorScoredAwayAvg = minValueAvgGoals;
            rightValueVisitorScoredAwayAvg = maxValueAvgGoals;

            leftValueLocalConcededAvg = minValueAvgGoals;
            rightValueLocalConcededAvg = maxValueAvgGoals;
            leftValueLocalConcededHomeAvg = minValueAvgGoals;
            rightValueLocalConcededHomeAvg = maxValueAvgGoals;
            leftValueVisitorConcededAvg = minValueAvgGoals;
            rightValueVisitorConcededAvg = maxValueAvgGoals;
            leftValueVisitorConcededAwayAvg = minValueAvgGoals;
            rightValueVisitorConcededAwayAvg = maxValueAvgGoals;

            mAllMacthesHomeTeam = 0;
            mAllMacthesAwayTeam = 0;
            mAllMacthesHomeTeamHome = 0;
            mAllMacthesAwayTeamAway = 0;

            // AVG GOALS ALL MATCHES
            for (int i = 0; i < valuesAvgGoalsAllMatches.size(); i++) {
                valuesAvgGoalsAllMatches.get(i).setLeftValue((double) 0);
                valuesAvgGoalsAllMatches.get(i).setRightValue((double) 4);
            }

            // Fields are reset before the UI, so the setProgress calls in resetUI use the starting
            // values.
            resetUI();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Deselects every button, moves each slider back to the value in its field, refreshes the
     * summaries and collapses every section.
     */
    private void resetUI() {
        try {
            mExpanderEvents.reset();
            mExpanderLeagues.reset();
            mExpanderDates.reset();
            mExpanderFrequency1.reset();
            mExpanderFrequency2.reset();
            mExpanderFrequency3.reset();
            mExpanderRange.reset();
            mExpanderScoredGoalsAvg.reset();
            mExpanderConcededGoalsAvg.reset();
            mExpanderFrequancyAllMatches.reset();
            mButtonDateToday.setSelected(false);
            mButtonDateTomorrow.setSelected(false);
            mButtonDate2Days.setSelected(false);
            mButtonDate3Days.setSelected(false);
            mButtonAllLeagues.setSelected(true);
            mButtonStar.setSelected(false);
            // Runs after reset replaced currentRequest, so the league summary shows all leagues.
            bindLeagues();
            for (Button button : mButtonsEvent) {
                button.setSelected(false);
            }

            for (Button button : mButtonsFrequency1Local) {
                button.setSelected(false);
            }

            for (Button button : mButtonsFrequency1Visitor) {
                button.setSelected(false);
            }

            for (Button button : mButtonsFrequency2Local) {
                button.setSelected(false);
            }

            for (Button button : mButtonsFrequency2Visitor) {
                button.setSelected(false);
            }

            for (Button button : mButtonsFrequency2LocalAllMatches) {
                button.setSelected(false);
            }
            for (Button button : mButtonsFrequency2VisitorAllMatches) {
                button.setSelected(false);
            }

            for (Button button : mButtonsFrequency3) {
                button.setSelected(false);
            }

            // The odds summary is rebuilt from the fields right after the bar moves back.
            mRangeSeekBar.setProgress(leftValue, rightValue);
            handleOddsSelectedValues();
            mProbabilitiesSeekBar.setProgress(probabilitiesLeftValue, probabilitiesRightValue);
            handleProbabilitiesSelectedValues();
            mRangeSeekBarLocalScoredAvg.setProgress(leftValueLocalScoredAvg, rightValueLocalScoredAvg);
            mRangeSeekBarVisitorScoredAvg.setProgress(leftValueVisitorScoredAvg, rightValueVisitorScoredAvg);
            mRangeSeekBarLocalScoredHomeAvg.setProgress(leftValueLocalScoredHomeAvg, rightValueLocalScoredHomeAvg);
            mRangeSeekBarVisitorScoredAwayAvg.setProgress(leftValueVisitorScoredAwayAvg, rightValueVisitorScoredAwayAvg);
            handleScoredAvgSelectedValues();

            mRangeSeekBarLocalConcededAvg.setProgress(leftValueLocalConcededAvg, rightValueLocalConcededAvg);
            mRangeSeekBarVisitorConcededAvg.setProgress(leftValueVisitorConcededAvg, rightValueVisitorConcededAvg);
            mRangeSeekBarLocalConcededHomeAvg.setProgress(leftValueLocalConcededHomeAvg, rightValueLocalConcededHomeAvg);
            mRangeSeekBarVisitorConcededAwayAvg.setProgress(leftValueVisitorConcededAwayAvg, rightValueVisitorConcededAwayAvg);
            handleConcededAvgSelectedValues();

            mRangeSeekBarAllMacthesHomeTeam.setProgress(mAllMacthesHomeTeam);
            mRangeSeekBarAllMacthesAwayTeam.setProgress(mAllMacthesAwayTeam);
            mRangeSeekBarAllMacthesHomeTeamHome.setProgress(mAllMacthesHomeTeamHome);
            mRangeSeekBarAllMacthesAwayTeamAway.setProgress(mAllMacthesAwayTeamAway);

            // AVG GOALS ALL MATCHES
            for (int i = 0; i < mAvgGoalsAllMatchesSeekBars.size(); i++) {
                // Each all-matches bar goes back to 0 to 4 and its labels to "0.0" and "4+", the
                // same values the pairs were reset to.
                mAvgGoalsAllMatchesSeekBars.get(i).setProgress(0, maxValueAvgGoals);
                mAvgGoalsAllMatchesSeekBars.get(i).getLeftSeekBar().setIndicatorText("0.0");
                mAvgGoalsAllMatchesSeekBars.get(i).getRightSeekBar().setIndicatorText("4+");
            }

            mButtonSearch.setEnabled(true);

            // setExpanded(false, true) collapses each section. The probabilities and
            // all-matches-average expanders get no reset() call above; the probabilities summary
            // is rewritten by handleProbabilitiesSelectedValues.
            mExpanderEvents.setExpanded(false, true);
            mExpanderLeagues.setExpanded(false, true);
            mExpanderDates.setExpanded(false, true);
            mExpanderFrequency1.setExpanded(false, true);
            mExpanderFrequency2.setExpanded(false, true);
            mExpanderFrequency3.setExpanded(false, true);
            mExpanderRange.setExpanded(false, true);
            mExpanderScoredGoalsAvg.setExpanded(false, true);
            mExpanderConcededGoalsAvg.setExpanded(false, true);
            mExpanderProbabilities.setExpanded(false, true);
            mExpanderAvgGoalsAllMatches.setExpanded(false, true);
            mExpanderFrequancyAllMatches.setExpanded(false, true);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Validation comes first: a missing event or date shows an alert and stops. Ad-free users and
     * users with an active video unlock search immediately; everyone else gets the video popup.
     */
    @OnClick(R.id.button_search)
    protected void onSearchClicked() {
        try {
            if (!checkMandatoryFields()) return;
            if (AdManager.getInstance().isUserAdsFree() || AppPreferencesHelper.getInstance().isAdVideoUnlocked()) {
                search();
            } else {
                showAdmPopup();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Copies every criterion into currentRequest right before sending, so values set since the
     * last search are picked up only here. An invalid request is dropped without a message; a
     * valid one goes to FilterResultsActivity as a Serializable extra.
     */
    private void search() {
        try {
            // Returns null when the selected event button has no String tag.
            currentRequest.setEvent(getStringTagValueFromButtons(mButtonsEvent));
            // From and to are the earliest and latest selected days; handleDateButtons has already
            // made the span unbroken.
            currentRequest.setFromDate(getDateFrom());
            currentRequest.setToDate(getDateTo());
            currentRequest.setHomePercentage(getIntegerTagValueFromButtons(mButtonsFrequency1Local));
            currentRequest.setVisitorPercentage(getIntegerTagValueFromButtons(mButtonsFrequency1Visitor));
            currentRequest.setHomeTeamLeaguePercentage(getIntegerTagValueFromButtons(mButtonsFrequency2Local));
            currentRequest.setVisitorTeamLeaguePercentage(getIntegerTagValueFromButtons(mButtonsFrequency2Visitor));
            currentRequest.setHomeTeamOverallLeaguePercentage(getIntegerTagValueFromButtons(mButtonsFrequency2LocalAllMatches));
            currentRequest.setVisitorTeamOverallLeaguePercentage(getIntegerTagValueFromButtons(mButtonsFrequency2VisitorAllMatches));
            // Locale.US always uses a dot as the decimal separator, so these strings do not depend
            // on the device locale.
            currentRequest.setMinOdd(String.format(Locale.US, "%.1f", leftValue).replace(",", "."));
            float rightVal = rightValue;
            // A right value at the top of the range becomes 4.5, above the slider's maximum. A
            // right of 4.0 sends "4.5", while 3.9 sends "3.9".
            if (rightVal >= maxValue) {
                rightVal = maxValue + (float) 0.5;
            }
            currentRequest.setMaxOdd(String.format(Locale.US, "%.1f", rightVal).replace(",", "."));
            // Sends the raw tag 1 to 5, not the percentage shown in the expander.
            Integer headToHead = getIntegerTagValueFromButtons(mButtonsFrequency3);
            currentRequest.setHead2head(headToHead);

            currentRequest.setMinLocalAvgScored(String.format(Locale.US, "%.1f", leftValueLocalScoredAvg).replace(",", "."));
            // A right value at the 4 maximum is sent as 10.0, so 4+ also covers averages above 4.
            // The ternary mixes int 10 with a float, so the result is the float 10.0.
            currentRequest.setMaxLocalAvgScored(String.format(Locale.US, "%.1f", rightValueLocalScoredAvg >= maxValueAvgGoals ? 10 : rightValueLocalScoredAvg).replace(",", "."));
            currentRequest.setMinAwayAvgScored(String.format(Locale.US, "%.1f", leftValueVisitorScoredAvg).replace(",", "."));
            currentRequest.setMaxAwayAvgScored(String.format(Locale.US, "%.1f", rightValueVisitorScoredAvg >= maxValueAvgGoals ? 10 : rightValueVisitorScoredAvg).replace(",", "."));
            currentRequest.setMinLocalAvgScoredLast5Home(String.format(Locale.US, "%.1f", leftValueLocalScoredHomeAvg).replace(",", "."));
            currentRequest.setMaxLocalAvgScoredLast5Home(String.format(Locale.US, "%.1f", rightValueLocalScoredHomeAvg >= maxValueAvgGoals ? 10 : rightValueLocalScoredHomeAvg).replace(",", "."));
            currentRequest.setMinAwayAvgScoredLast5Away(String.format(Locale.US, "%.1f", leftValueVisitorScoredAwayAvg).replace(",", "."));
            currentRequest.setMaxAwayAvgScoredLast5Away(String.format(Locale.US, "%.1f", rightValueVisitorScoredAwayAvg >= maxValueAvgGoals ? 10 : rightValueVisitorScoredAwayAvg).replace(",", "."));

            currentRequest.setMinLocalAvgConceded(String.format(Locale.US, "%.1f", leftValueLocalConcededAvg).replace(",", "."));
            currentRequest.setMaxLocalAvgConceded(String.format(Locale.US, "%.1f", rightValueLocalConcededAvg >= maxValueAvgGoals ? 10 : rightValueLocalConcededAvg).replace(",", "."));
            currentRequest.setMinLocalAvgConcededLast5Home(String.format(Locale.US, "%.1f", leftValueLocalConcededHomeAvg).replace(",", "."));
            currentRequest.setMaxLocalAvgConcededLast5Home(String.format(Locale.US, "%.1f", rightValueLocalConcededHomeAvg >= maxValueAvgGoals ? 10 : rightValueLocalConcededHomeAvg).replace(",", "."));
            currentRequest.setMinAwayAvgConceded(String.format(Locale.US, "%.1f", leftValueVisitorConcededAvg).replace(",", "."));
            currentRequest.setMaxAwayAvgConceded(String.format(Locale.US, "%.1f", rightValueVisitorConcededAvg >= maxValueAvgGoals ? 10 : rightValueVisitorConcededAvg).replace(",", "."));
            currentRequest.setMinProbability(probabilitiesLeftValue);
            currentRequest.setMaxProbability(probabilitiesRightValue);
            currentRequest.setMinAwayAvgConcededLast5Away(String.format(Locale.US, "%.1f", leftValueVisitorConcededAwayAvg).replace(",", "."));
            currentRequest.setMaxAwayAvgConcededLast5Away(String.format(Locale.US, "%.1f", rightValueVisitorConcededAwayAvg >= maxValueAvgGoals ? 10 : rightValueVisitorConcededAwayAvg).replace(",", "."));
            currentRequest.setMinProbability(probabilitiesLeftValue);
            currentRequest.setMaxProbability(probabilitiesRightValue);

            // The null checks fall back to 0.
            currentRequest.setTotalMatchesHomeTeam((mAllMacthesHomeTeam != null ? mAllMacthesHomeTeam : 0));
            currentRequest.setTotalMatchesAwayTeam((mAllMacthesAwayTeam != null ? mAllMacthesAwayTeam : 0));
            currentRequest.setTotalHomeMatchesHomeTeam((mAllMacthesHomeTeamHome != null ? mAllMacthesHomeTeamHome : 0));
            currentRequest.setTotalAwayMatchesAwayTeam((mAllMacthesAwayTeamAway != null ? mAllMacthesAwayTeamAway : 0));

            // The list index decides the target pair: 0 and 1 are local scored overall and home, 2
            // and 3 local conceded overall and home, 4 and 5 away scored overall and away, and 6
            // and 7 away conceded overall and away. Example: the pair (0.0, 4.0) sends null and
            // 10.0, and the pair (1.2, 2.5) sends 1.2 and 2.5.
            for (int i = 0; i < valuesAvgGoalsAllMatches.size(); i++) {
                // A left bound of 0 or less becomes null.
                Double leftValue = valuesAvgGoalsAllMatches.get(i).getLeftValue() <= 0 ? null : valuesAvgGoalsAllMatches.get(i).getLeftValue();
                // Mixing int 10 with a Double unboxes to double, so a right value of 4 or more is
                // sent as 10.0.
                Double rightValue = valuesAvgGoalsAllMatches.get(i).getRightValue() >= 4 ? 10 : valuesAvgGoalsAllMatches.get(i).getRightValue();
                if (i == 0) {
                    currentRequest.setMinLocalAvgScoredSeasonOverall(leftValue);
                    currentRequest.setMaxLocalAvgScoredSeasonOverall(rightValue);
                } else if (i == 1) {
                    currentRequest.setMinLocalAvgScoredSeasonHome(leftValue);
                    currentRequest.setMaxLocalAvgScoredSeasonHome(rightValue);
                } else if (i == 2) {
                    currentRequest.setMinLocalAvgConcededSeasonOverall(leftValue);
                    currentRequest.setMaxLocalAvgConcededSeasonOverall(rightValue);
                } else if (i == 3) {
                    currentRequest.setMinLocalAvgConcededSeasonHome(leftValue);
                    currentRequest.setMaxLocalAvgConcededSeasonHome(rightValue);
                } else if (i == 4) {
                    currentRequest.setMinAwayAvgScoredSeasonOverall(leftValue);
                    currentRequest.setMaxAwayAvgScoredSeasonOverall(rightValue);
                } else if (i == 5) {
                    currentRequest.setMinAwayAvgScoredSeasonAway(leftValue);
                    currentRequest.setMaxAwayAvgScoredSeasonAway(rightValue);
                } else if (i == 6) {
                    currentRequest.setMinAwayAvgConcededSeasonOverall(leftValue);
                    currentRequest.setMaxAwayAvgConcededSeasonOverall(rightValue);
                } else if (i == 7) {
                    currentRequest.setMinAwayAvgConcededSeasonAway(leftValue);
                    currentRequest.setMaxAwayAvgConcededSeasonAway(rightValue);
                }
            }

            // isValid decides whether the request goes out; an invalid one returns without any
            // feedback.
            if (!currentRequest.isValid()) {
                return;
            }

            // The results screen receives the whole request under the same extra key the league
            // selector uses.
            Intent intent = new Intent(getActivity(), FilterResultsActivity.class);
            intent.putExtra("bm_extra_filter_request", currentRequest);
            startActivity(intent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Toggles all leagues. Turning it on clears the star and the league list. Turning it off keeps
     * whatever leagues are already in the request and only refreshes the summary.
     */
    @OnClick(R.id.button_all_leagues)
    protected void onAllLeaguesClicked() {
        try {
            mButtonAllLeagues.setSelected(!mButtonAllLeagues.isSelected());
            if (mButtonAllLeagues.isSelected()) {
                mButtonStar.setSelected(false);
                currentRequest.setLeagues(null);
            }
            bindLeagues();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Opens the league selector with the current request. The answer comes back to
     * onActivityResult under request code 72.
     */
    @OnClick(2131362187)
    protected void leaguesClicked() {
        try {
            Intent intent = new Intent(getActivity(), LeaguesSelectorActivity.class);
            intent.putExtra("bm_extra_filter_request", currentRequest);
            startActivityForResult(intent, 72);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Shows the all-leagues text when the request has no leagues, and otherwise a plural string
     * with the count. Example: 3 selected leagues use the plural form for 3.
     */
    private void bindLeagues() {
        try {
            int leagues = 0;
            // A null request, before inflation or after a failure, counts as zero leagues.
            if (currentRequest != null && currentRequest.hasLeagues()) {
                leagues = currentRequest.getLeagues().size();
            }
            String text = leagues == 0 ? getContext().getString(R.string.filter_events_all_leagues)
                    : getContext().getResources().getQuantityString(R.plurals.leagues, leagues, leagues);
            mExpanderLeagues.setValue(text);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Only request code 72 is handled; other results go only to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case 72:
                    handleLeagueSelectorResponse(resultCode, data);
                    break;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Ignores cancelled or empty results and extras that are not a FilterRequest. A returned
     * request without leagues means all leagues; otherwise its list replaces the current one. In
     * both cases the star is turned off before the summary is refreshed.
     */
    private void handleLeagueSelectorResponse(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) return;
        try {
            Bundle bundle = data.getExtras();
            if (bundle == null || !bundle.containsKey("bm_extra_filter_request")) return;
            // Reads the returned request as a Serializable under the same key used when starting
            // the selector.
            Object bundleObj = bundle.getSerializable("bm_extra_filter_request");
            FilterRequest request = null;
            if (bundleObj != null && bundleObj instanceof FilterRequest) {
                request = (FilterRequest) bundleObj;
            }
            if (request == null) return;
            mButtonStar.setSelected(false);
            if (!request.hasLeagues()) {
                currentRequest.setLeagues(null);
                mButtonAllLeagues.setSelected(true);
            } else {
                currentRequest.setLeagues(request.getLeagues());
                mButtonAllLeagues.setSelected(false);
            }
            bindLeagues();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Single choice that can be undone: the tapped button toggles and every other one is cleared,
     * so zero or one stays selected. The expander shows the selected button's text, or an empty
     * string when none is selected.
     */
    @OnClick({R.id.button_under_15, R.id.button_over_15, R.id.button_under_25, R.id.button_over_25, R.id.button_under_35, R.id.button_over_35, R.id.button_gg, R.id.button_ng, R.id.button_under_05_ht, R.id.button_over_05_ht, R.id.button_under_15_ht, R.id.button_over_15_ht, R.id.button_corners_under_95, R.id.button_corners_over_95, R.id.button_corners_under_105, R.id.button_corners_over_105, R.id.button_draw})
    protected void onEventClicked(Button button) {
        try {
            for (Button b : mButtonsEvent) {
                if (b.getId() == button.getId()) {
                    b.setSelected(!b.isSelected());
                } else {
                    b.setSelected(false);
                }
            }
            // The value starts empty so that clearing the only selection also clears the summary.
            String value = "";
            for (Button b : mButtonsEvent) {
                if (b.isSelected()) {
                    value = AppUtils.getSafeString(b.getText().toString());
                    break;
                }
            }
            mExpanderEvents.setValue(value);
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            checkSearchButtonStatus();
        }
    }

    /**
     * Same single-choice toggle as the events, for the home side of frequency 1. The finally block
     * updates the summary even if the loop throws.
     */
    @OnClick({R.id.button_f1_10, R.id.button_f1_20, R.id.button_f1_30, R.id.button_f1_40, R.id.button_f1_50, R.id.button_f1_60, R.id.button_f1_70, R.id.button_f1_80, R.id.button_f1_90, R.id.button_f1_100})
    protected void onFrequency1LocalClicked(Button button) {
        try {
            for (Button b : mButtonsFrequency1Local) {
                if (b.getId() == button.getId()) {
                    b.setSelected(!b.isSelected());
                } else {
                    b.setSelected(false);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            handleFrequency1SelectedValue();
            checkSearchButtonStatus();
        }
    }

    /**
     * Visitor side of frequency 1, with the same toggle and summary update.
     */
    @OnClick({R.id.button_f1_10v, R.id.button_f1_20v, R.id.button_f1_30v, R.id.button_f1_40v, R.id.button_f1_50v, R.id.button_f1_60v, R.id.button_f1_70v, R.id.button_f1_80v, R.id.button_f1_90v, R.id.button_f1_100v})
    protected void onFrequency1VisitorClicked(Button button) {
        try {
            for (Button b : mButtonsFrequency1Visitor) {
                if (b.getId() == button.getId()) {
                    b.setSelected(!b.isSelected());
                } else {
                    b.setSelected(false);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            handleFrequency1SelectedValue();
            checkSearchButtonStatus();
        }
    }

    /**
     * Builds a two-line summary from both frequency-1 groups. With home 60 and no visitor choice,
     * the result is "H: 60%\n" followed by "A: ", the not-available text and a newline. With
     * neither set, the value is emptied.
     */
    private void handleFrequency1SelectedValue() {
        try {
            Integer frequencyLocal = getIntegerTagValueFromButtons(mButtonsFrequency1Local);
            Integer frequencyVisitor = getIntegerTagValueFromButtons(mButtonsFrequency1Visitor);
            if (frequencyLocal == null && frequencyVisitor == null) {
                mExpanderFrequency1.setValue("");
                return;
            }
            String homeFrequencyString = "";
            if (frequencyLocal != null) {
                homeFrequencyString = String.format(Locale.getDefault(), "H: %d%%\n", frequencyLocal);
            } else {
                homeFrequencyString = String.format(Locale.getDefault(), "H: %s\n", getString(R.string.not_available));
            }
            String awayFrequencyString = "";
            if (frequencyVisitor != null) {
                // The home line goes into the first %s, so the final string carries both lines.
                awayFrequencyString = String.format(Locale.getDefault(), "%sA: %d%%\n", homeFrequencyString, frequencyVisitor);
            } else {
                awayFrequencyString = String.format(Locale.getDefault(), "%sA: %s\n", homeFrequencyString, getString(R.string.not_available));
            }
            mExpanderFrequency1.setValue(awayFrequencyString);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Home side of frequency 2, with the same single-choice toggle.
     */
    @OnClick({R.id.button_f2_10, R.id.button_f2_20, R.id.button_f2_30, R.id.button_f2_40, R.id.button_f2_50, R.id.button_f2_60, R.id.button_f2_70, R.id.button_f2_80, R.id.button_f2_90, R.id.button_f2_100})
    protected void onFrequency2LocalClicked(Button button) {
        try {
            for (Button b : mButtonsFrequency2Local) {
                if (b.getId() == button.getId()) {
                    b.setSelected(!b.isSelected());
                } else {
                    b.setSelected(false);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            handleFrequency2SelectedValue();
            checkSearchButtonStatus();
        }
    }

    @OnClick({R.id.button_f2_10v, R.id.button_f2_20v, R.id.button_f2_30v, R.id.button_f2_40v, R.id.button_f2_50v, R.id.button_f2_60v, R.id.button_f2_70v, R.id.button_f2_80v, R.id.button_f2_90v, R.id.button_f2_100v})
    protected void onFrequency2VisitorClicked(Button button) {
        try {
            for (Button b : mButtonsFrequency2Visitor) {
                if (b.getId() == button.getId()) {
                    b.setSelected(!b.isSelected());
                } else {
                    b.setSelected(false);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            handleFrequency2SelectedValue();
            checkSearchButtonStatus();
        }
    }

    /**
     * Home overall-league group of frequency 2, with the same toggle; search reads it for the home
     * team overall league percentage.
     */
    @OnClick({R.id.button_f2_10h1, R.id.button_f2_20h1, R.id.button_f2_30h1, R.id.button_f2_40h1, R.id.button_f2_50h1, R.id.button_f2_60h1, R.id.button_f2_70h1, R.id.button_f2_80h1, R.id.button_f2_90h1, R.id.button_f2_100h1})
    protected void onFrequency2LocalAllMatchesClicked(Button button) {
        try {
            for (Button b : mButtonsFrequency2LocalAllMatches) {
                if (b.getId() == button.getId()) {
                    b.setSelected(!b.isSelected());
                } else {
                    b.setSelected(false);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            handleFrequency2SelectedValue();
            checkSearchButtonStatus();
        }
    }

    @OnClick({R.id.button_f2_10v1, R.id.button_f2_20v1, R.id.button_f2_30v1, R.id.button_f2_40v1, R.id.button_f2_50v1, R.id.button_f2_60v1, R.id.button_f2_70v1, R.id.button_f2_80v1, R.id.button_f2_90v1, R.id.button_f2_100v1})
    protected void onFrequency2VisitorAllMatchesClicked(Button button) {
        try {
            for (Button b : mButtonsFrequency2VisitorAllMatches) {
                if (b.getId() == button.getId()) {
                    b.setSelected(!b.isSelected());
                } else {
                    b.setSelected(false);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            handleFrequency2SelectedValue();
            checkSearchButtonStatus();
        }
    }

    /**
     * The frequency-2 summary is always set to empty, whichever of its four groups have a
     * selection.
     */
    private void handleFrequency2SelectedValue() {
        try {
            mExpanderFrequency2.setValue("");
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Same single-choice toggle for head-to-head. The summary shows tag × 20, so the third button
     * (tag 3) shows 60%.
     */
    @OnClick({R.id.button_f5_20, R.id.button_f5_40, R.id.button_f5_60, R.id.button_f5_80, R.id.button_f5_100})
    protected void onFrequency3Clicked(Button button) {
        try {
            for (Button b : mButtonsFrequency3) {
                if (b.getId() == button.getId()) {
                    b.setSelected(!b.isSelected());
                } else {
                    b.setSelected(false);
                }
            }
            Integer frequency = getIntegerTagValueFromButtons(mButtonsFrequency3);
            if (frequency == null) {
                mExpanderFrequency3.setValue("");
            } else {
                mExpanderFrequency3.setValue(String.format(Locale.getDefault(), "%d%%", frequency * 20));
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            checkSearchButtonStatus();
        }
    }

    /**
     * Returns the tag of the last selected button whose tag is an Integer. It returns null when
     * the list is null or empty or nothing suitable is selected. With the single-choice handlers,
     * at most one button is selected.
     */
    private Integer getIntegerTagValueFromButtons(List<Button> buttonsList) {
        Integer frequency = null;
        try {
            if (buttonsList == null || buttonsList.size() == 0) return frequency;
            for (Button b : buttonsList) {
                if (b.isSelected()) {
                    if (b.getTag() != null && b.getTag() instanceof Integer) {
                        frequency = (Integer) b.getTag();
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return frequency;
    }

    /**
     * String-tag counterpart of the method above. It returns null when the selected button carries
     * a non-String tag or nothing is selected.
     */
    private String getStringTagValueFromButtons(List<Button> buttonsList) {
        String value = null;
        try {
            if (buttonsList == null || buttonsList.size() == 0) return value;
            for (Button b : buttonsList) {
                if (b.isSelected()) {
                    if (b.getTag() != null && b.getTag() instanceof String) {
                        value = (String) b.getTag();
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return value;
    }

    private void checkSearchButtonStatus() {
    }

    /**
     * Builds "[ left , right ]" in the preferred odd format from the stored values. Fractional and
     * american use the rounded doubles and fixed open-ended texts at the top. Decimal example: 1.5
     * with the right thumb at the top gives "[ 1.5 , 4+ ]".
     */
    private void handleOddsSelectedValues() {
        try {
            String left = "";
            String right = "";
            if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("fractional")) {
                left = FixtureHelper.fromDoubleOddToFractionalOdd(leftValueRounded);
                if (rightValue >= maxValue) {
                    right = "3/1+";
                } else {
                    right = FixtureHelper.fromDoubleOddToFractionalOdd((double) rightValueRounded);
                }
            } else if (AppPreferencesHelper.getInstance().getDefaultOddFormat().equalsIgnoreCase("american")) {
                left = FixtureHelper.fromDoubleOddToAmericanOdd((double) leftValueRounded);
                if (rightValue >= maxValue) {
                    right = "+300";
                } else {
                    right = FixtureHelper.fromDoubleOddToAmericanOdd((double) rightValueRounded);
                }
            } else {
                left = String.format(Locale.getDefault(), "%.1f", leftValue).replace(",", ".");
                if (rightValue >= maxValue) {
                    right = "4+";
                } else {
                    right = String.format(Locale.getDefault(), "%.1f", rightValue).replace(",", ".");
                }
            }
            String result = String.format(Locale.getDefault(), "[ %s , %s ]", left, right);
            mExpanderRange.setValue(result);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Requires at least one event and one date. Each missing part adds a line to a single alert,
     * and a false result stops the search. An exception leaves the result as it was at that point.
     */
    private boolean checkMandatoryFields() {
        boolean result = true;
        try {
            String message = "";
            boolean eventsOk = false;
            for (Button b : mButtonsEvent) {
                if (b.isSelected()) {
                    eventsOk = true;
                    break;
                }
            }
            if (!eventsOk) {
                message = message.concat(String.format("\n - '%s' %s", AppUtils.capitalizeString(getString(R.string.machine_filter_type)), getString(R.string.suffix_is_mandatory)));
                result = false;
            }

            boolean datesOk = false;
            // Any selected day is enough, since handleDateButtons keeps the selection an unbroken
            // span.
            if (mButtonDateToday.isSelected() || mButtonDateTomorrow.isSelected() ||
                    mButtonDate2Days.isSelected() || mButtonDate3Days.isSelected()) {
                datesOk = true;
            }
            if (!datesOk) {
                message = message.concat(String.format("\n - '%s' %s", AppUtils.capitalizeString(getString(R.string.machine_results_dates)), getString(R.string.suffix_is_mandatory)));
                result = false;
            }

            if (!result) {
                AppUtils.showAlert(getActivity(), message);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return result;
    }

    /**
     * Fills the gap between the earliest and latest selected days, so from and to describe an
     * unbroken span. Today plus day 3 also selects tomorrow and day 2; tomorrow plus day 3 adds
     * day 2; today plus day 2 adds tomorrow. Because it runs after every toggle, deselecting a
     * middle day while both outer days stay selected is undone at once.
     */
    private void handleDateButtons() {
        try {
            if (mButtonDate3Days.isSelected()) {
                if (mButtonDateToday.isSelected() || mButtonDateTomorrow.isSelected() || mButtonDate2Days.isSelected()) {
                    if (mButtonDateToday.isSelected()) {
                        mButtonDateTomorrow.setSelected(true);
                        mButtonDate2Days.setSelected(true);
                    } else if (mButtonDateTomorrow.isSelected()) {
                        mButtonDate2Days.setSelected(true);
                    }
                }
            } else if (mButtonDate2Days.isSelected()) {
                if (mButtonDateToday.isSelected() || mButtonDateTomorrow.isSelected()) {
                    if (mButtonDateToday.isSelected()) {
                        mButtonDateTomorrow.setSelected(true);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Writes the date summary into the dates expander in a finally block, so the text is always
     * set: empty when no day is selected, otherwise a single date or a from/to range.
     */
    private void handleSelectedDates() {
        String dateText = "";
        try {
            Date dateFrom = getDateFrom();
            Date dateTo = getDateTo();
            if (dateFrom != null || dateTo != null) {
                TimeZone timeZone = TimeZone.getTimeZone("GMT");
                if (dateFrom != null && dateTo != null) {
                    if (dateFrom == dateTo) {
                        dateText = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(dateFrom);
                    } else {
                        String descDateFrom = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(dateFrom);
                        String descDateTo = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(dateTo);
                        // Range text: from label, short date, to label, short date, all in the
                        // default locale.
                        dateText = String.format(Locale.getDefault(), "%s: %s %s: %s", getString(R.string.machine_results_from), descDateFrom, getString(R.string.machine_results_to), descDateTo);
                    }
                } else {
                    dateText = AppUtils.getStringFromDate(dateFrom, "dd/MM", timeZone);
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            mExpanderDates.setValue(dateText);
            mExpanderDates.setValueWeight(2.0f);
        }
    }

    /**
     * Earliest selected day, checked from today forward; null when no day is selected.
     */
    public Date getDateFrom() {
        if (mButtonDateToday.isSelected()) return mButtonDateToday.getDate();
        if (mButtonDateTomorrow.isSelected()) return mButtonDateTomorrow.getDate();
        if (mButtonDate2Days.isSelected()) return mButtonDate2Days.getDate();
        if (mButtonDate3Days.isSelected()) return mButtonDate3Days.getDate();
        return null;
    }

    /**
     * Latest selected day, checked from the third day backward; null when no day is selected.
     */
    public Date getDateTo() {
        if (mButtonDate3Days.isSelected()) return mButtonDate3Days.getDate();
        if (mButtonDate2Days.isSelected()) return mButtonDate2Days.getDate();
        if (mButtonDateTomorrow.isSelected()) return mButtonDateTomorrow.getDate();
        if (mButtonDateToday.isSelected()) return mButtonDateToday.getDate();
        return null;
    }
}
