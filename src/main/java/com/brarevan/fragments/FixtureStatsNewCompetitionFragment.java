/*
 * Shows pre-match betting statistics for one fixture, comparing the local team with the visitor
 * team, together with a list that compares per-match averages. The fixture comes from the
 * arguments bundle in onCreate or, more usually, from the activity-scoped SharedFixtureViewModel,
 * whose observer hands each non-null fixture to setFixtureAndStats. That call clears every "bound"
 * flag and calls loadData, which rebuilds the per-match rows and shows the panel for the current
 * betting mode. Three panels (total, first/second half, home/away) share the screen, and
 * handleBettingData keeps only the one for the current BettingMode visible; the mode changes only
 * through the single-choice dialog behind the betting expander. Each expander binds its StatsView
 * rows from the fixture's season stats the first time it opens and sets a flag, so later opens and
 * closes only toggle visibility until a new fixture or mode clears the flag.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.SharedFixtureViewModel;
import com.brarevan.models.StatStringRowItem;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.StatsView;
import it.xabaras.android.logger.Logger;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.brarevan.models.TeamStatsPeriod;
import java.util.Locale;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.brarevan.models.FixtureStatPerMatch;
import com.google.gson.Gson;
import java.io.InputStream;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindDrawable;
import com.brarevan.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;


/**
 * Extends BaseFragment, which declares onFragmentShown. The class keeps a group of boolean "bound"
 * flags that must be cleared together whenever mFixture or the half-time mode changes. Otherwise
 * an expander would keep showing numbers from the previous fixture or period, because each
 * listener skips binding while its flag is true.
 */
public class FixtureStatsNewCompetitionFragment extends BaseFragment {
    /**
     * Key under which getArgumentsValues looks for a serialized Fixture in the arguments bundle;
     * any other serializable value under this key is ignored.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    private boolean mFirstView = true;
    
    private Unbinder unbinder;
    
    /**
     * Fixture whose stats are shown. It stays null until the arguments or the view model supply
     * one, and every binding path tests it for null before reading team or season data.
     */
    private Fixture mFixture = null;
    
    /**
     * Filter expander at the top: expanding it does not reveal content but opens the betting-mode
     * dialog, and the dialog's handlers collapse it again.
     */
    @BindView(R.id.expander_betting) ExpanderFilterNew mExpanderBetting;
    @BindView(R.id.layout_betting) LinearLayout mLayoutBetting;
    
    /**
     * Expander for the per-match comparison list; it only toggles mLayoutStatsPerMatch, since the
     * list content is filled by loadData rather than on expand.
     */
    @BindView(R.id.expander_stats_per_match_total) ExpanderNew mExpanderStatsPerMatchTotal;
    @BindView(R.id.layout_per_match) RelativeLayout mLayoutStatsPerMatch;
    /**
     * List of per-match comparison rows, driven by StatsPerMatchAdapter reading the datasource
     * field.
     */
    @BindView(R.id.per_match_recycler_view) RecyclerView mRecyclerViewStatsPerMatch;
    
    /**
     * Root of the "total" panel, one of three panels; handleBettingTotal, handleBetting1st2ndHalf
     * and handleBettingHomeAway each leave exactly one of them visible.
     */
    @BindView(R.id.scrollview_total) RelativeLayout mScrollViewTotal;
    @BindView(R.id.expander_1X2_total) ExpanderNew mExpander1X2Total;
    @BindView(R.id.stats_1X2_1_total) StatsView mStats1X21Total;
    @BindView(R.id.stats_1X2_2_total) StatsView mStats1X22Total;
    @BindView(R.id.expander_under_over_total) ExpanderNew mExpanderUnderOverTotal;
    @BindView(R.id.stats_under_over_05_total) StatsView mStatsUnderOver05Total;
    @BindView(R.id.stats_under_over_1_total) StatsView mStatsUnderOver1Total;
    @BindView(R.id.stats_under_over_2_total) StatsView mStatsUnderOver2Total;
    @BindView(R.id.stats_under_over_3_total) StatsView mStatsUnderOver3Total;
    @BindView(R.id.expander_gg_ng_total) ExpanderNew mExpanderGGNGTotal;
    @BindView(R.id.stats_gg_ng_total) StatsView mStatsGGNGTotal;
    @BindView(R.id.expander_clean_sheets_total) ExpanderNew mExpanderCleanSheetsTotal;
    @BindView(R.id.stats_clean_sheets_total) StatsView mStatsCleanSheetsTotal;
    @BindView(R.id.expander_corners_total) ExpanderNew mExpanderCornersTotal;
    @BindView(R.id.stats_corners_1_total) StatsView mStatsCorners1Total;
    @BindView(R.id.stats_corners_2_total) StatsView mStatsCorners2Total;
    @BindView(R.id.stats_corners_3_total) StatsView mStatsCorners3Total;
    @BindView(R.id.stats_corners_4_total) StatsView mStatsCorners4Total;
    @BindView(R.id.expander_scoring_minutes) ExpanderNew mExpanderScoringMinutes;
    @BindView(R.id.stats_scoring_minutes_1) StatsView mStatsScoringMinutes1;
    @BindView(R.id.stats_scoring_minutes_2) StatsView mStatsScoringMinutes2;
    @BindView(R.id.stats_scoring_minutes_3) StatsView mStatsScoringMinutes3;
    
    /**
     * Root of the half-time panel, shared by the FirstHalf and SecondHalf modes. Its rows are
     * bound with whichever of the two modes is current when each expander first opens, and
     * updateBettingSelector clears the half flags so a mode change forces a rebind.
     */
    @BindView(R.id.scrollview_1st_2nd_half) RelativeLayout mScrollView1st2ndHalf;
    @BindView(R.id.expander_1X2_1st_half) ExpanderNew mExpander1X2Half;
    @BindView(R.id.stats_1X2_1_1st_half) StatsView mStats1X21Half;
    @BindView(R.id.stats_1X2_2_1st_half) StatsView mStats1X22Half;
    @BindView(R.id.expander_under_over_1st_2nd_half) ExpanderNew mExpanderUnderOver1st2ndHalf;
    @BindView(R.id.stats_under_over_05) StatsView mStatsUnderOver05;
    @BindView(R.id.stats_under_over_1) StatsView mStatsUnderOver1;
    @BindView(R.id.stats_under_over_2) StatsView mStatsUnderOver2;
    @BindView(R.id.expander_gg_ng_1st_2nd_half) ExpanderNew mExpanderGGNG1st2ndHalf;
    @BindView(R.id.stats_gg_ng_1) StatsView mStatsGGNG1;
    
    /**
     * Root of the home/away panel, where the local team's home figures are set against the visitor
     * team's away figures.
     */
    @BindView(R.id.scrollview_home_away) RelativeLayout mScrollViewHomeAway;
    @BindView(R.id.expander_1X2_home_away) ExpanderNew mExpander1X2HomeAway;
    @BindView(R.id.stats_1X2_1_home_away) StatsView mStats1X21HomeAway;
    @BindView(R.id.stats_1X2_2_home_away) StatsView mStats1X22HomeAway;
    @BindView(R.id.expander_under_over_home_way) ExpanderNew mExpanderUnderOverHomeAway;
    @BindView(R.id.stats_under_over_05_home_way) StatsView mStatsUnderOver05HomeAway;
    @BindView(R.id.stats_under_over_1_home_way) StatsView mStatsUnderOver1HomeAway;
    @BindView(R.id.stats_under_over_2_home_way) StatsView mStatsUnderOver2HomeAway;
    @BindView(R.id.stats_under_over_3_home_way) StatsView mStatsUnderOver3HomeAway;
    @BindView(R.id.expander_gg_ng_home_away) ExpanderNew mExpanderGGNGHomeAway;
    @BindView(R.id.stats_gg_ng_home_away) StatsView mStatsGGNGHomeAway;
    @BindView(R.id.expander_clean_sheets_home_away) ExpanderNew mExpanderCleanSheetsHomeAway;
    @BindView(R.id.stats_clean_sheets_home_away) StatsView mStatsCleanSheetsHomeAway;
    @BindView(R.id.expander_corners_home_away) ExpanderNew mExpanderCornersHomeAway;
    @BindView(R.id.stats_corners_1_home_way) StatsView mStatsCorners1HomeAway;
    @BindView(R.id.stats_corners_2_home_way) StatsView mStatsCorners2HomeAway;
    @BindView(R.id.stats_corners_3_home_way) StatsView mStatsCorners3HomeAway;
    @BindView(R.id.stats_corners_4_home_way) StatsView mStatsCorners4HomeAway;
    
    /**
     * Creates the fragment without an arguments bundle, so in that case mFixture is supplied later
     * through the shared view model observer rather than by getArgumentsValues.
     */
    public static FixtureStatsNewCompetitionFragment newInstance() {
        FixtureStatsNewCompetitionFragment fragment = new FixtureStatsNewCompetitionFragment();
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments before any view exists, so a fixture passed in the bundle is already
        // in mFixture when the expander listeners first run.
        getArgumentsValues();
    }
    
    /**
     * Copies a Fixture from the arguments bundle into mFixture. When there is no bundle,
     * getArguments() returns null and the resulting exception is caught and logged, leaving
     * mFixture null.
     */
    private void getArgumentsValues() {

        try {
            Serializable fixtureSerialized = getArguments().getSerializable(ARG_PARAM1);
            // A null entry or a serializable of another type leaves mFixture unchanged.
            if(fixtureSerialized != null)
                if(fixtureSerialized instanceof Fixture)
                    mFixture = (Fixture)fixtureSerialized;
        }catch (Exception ex){
            Logger.e(this, ex);
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fixture_stats_new_competition, container, false);

        try {

            // Binding must come before setupView, because setupView and setupBetting call methods
            // on the bound widgets and would otherwise throw on null fields.
            unbinder = ButterKnife.bind(this, rootView);
            
            // Puts the panels, list and expander listeners in their initial state before any
            // fixture can be delivered by the observer registered below.
            setupView();
    
            // Scoping the provider to the activity returns the same SharedFixtureViewModel
            // instance to every fragment of that activity, so a fixture posted elsewhere reaches
            // this fragment too.
            final SharedFixtureViewModel viewModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);
            
            // Using the view lifecycle owner ties the observer to this view, so it stops receiving
            // fixtures once the view is destroyed and the bound widgets are unbound.
            viewModel.getFixture().observe(getViewLifecycleOwner(), fixture -> {
                // A null fixture is ignored, so whatever was shown for the previous fixture stays
                // on screen.
                if(fixture != null){
                    setFixtureAndStats(fixture);
                    // isLeague runs after setFixtureAndStats has stored the new fixture, so it
                    // compares the new fixture's season id. For a non-league fixture, the
                    // clean-sheet expanders of both panels and the scoring-minutes expander are
                    // hidden.
                    if(!isLeague()){
                        mExpanderCleanSheetsTotal.setVisibility(View.GONE);
                        mExpanderScoringMinutes.setVisibility(View.GONE);
                        mExpanderCleanSheetsHomeAway.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return rootView;
    }
    
    @Override
    public void onDestroyView() {
        try {
            // If onCreateView failed before ButterKnife.bind returned, unbinder is still null; the
            // resulting exception is logged and super.onDestroyView still runs.
            unbinder.unbind();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        super.onDestroyView();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    /**
     * Sets the starting state: betting layout shown, the total panel visible and the other two
     * hidden, the per-match list configured with its adapter, and the betting filter wired to the
     * dialog. setupBetting then prepares every StatsView and expander, and updateBettingSelector
     * collapses the filter and titles it for the current mode. Any failure is logged and leaves
     * the remaining setup undone.
     */
    private void setupView(){
        try {
            
            // The betting layout is made visible here and nothing in this class hides it again.
            mLayoutBetting.setVisibility(View.VISIBLE);
            
            
            // Matches the initial BettingMode.Total, so the panel shown agrees with the mode
            // before any fixture arrives.
            mScrollViewTotal.setVisibility(View.VISIBLE);
            mScrollView1st2ndHalf.setVisibility(View.GONE);
            mScrollViewHomeAway.setVisibility(View.GONE);
            
            
            // Fixed size tells the RecyclerView that adapter changes do not alter its own
            // dimensions, and nested scrolling is turned off for this list.
            mRecyclerViewStatsPerMatch.setHasFixedSize(true);
            mRecyclerViewStatsPerMatch.setNestedScrollingEnabled(false);
            // Keeps up to 15 off-screen row views attached before they go to the shared recycled
            // pool.
            mRecyclerViewStatsPerMatch.setItemViewCacheSize(15);
            mRecyclerViewStatsPerMatch.setVerticalScrollBarEnabled(true);
            // A vertical LinearLayoutManager lays out the header, stat rows or the single empty
            // row one under another.
            mRecyclerViewStatsPerMatch.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerViewStatsPerMatch.setScrollbarFadingEnabled(true);
            // The adapter reads the datasource field through the outer instance on every call, so
            // later replacing that list only needs notifyDataSetChanged, as reloadStatsPerMatch
            // does.
            mAdapter = new StatsPerMatchAdapter();
            mRecyclerViewStatsPerMatch.setAdapter(mAdapter);
            
            mExpanderBetting.setTitle(getString(R.string.season_team_type_total));
            // Expanding the filter opens the mode dialog; collapsing needs no work, because the
            // dialog's own handlers collapse the filter through updateBettingSelector or the
            // cancel button.
            mExpanderBetting.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    showBettingSelector();
                }
    
                @Override
                public void onCollapsed() {
    
                }
            });
            
            // setupBetting must run before updateBettingSelector, which collapses the half-time
            // expanders whose listeners are registered there.
            setupBetting();
            updateBettingSelector();
            
        }catch (Exception ex){
            Logger.e(this, ex);
        }
    }
    
    private CompetitionMode currentMode = CompetitionMode.BettingStats;
    
    /**
     * Each "Bound" flag is true once its expander has bound its StatsView rows for the current
     * fixture. setFixtureAndStats clears all of them, and updateBettingSelector also clears the
     * three half-time flags, because those rows depend on the selected half.
     */
    private boolean total1X2Bound = false;
    private boolean totalUnderOverBound = false;
    private boolean totalGgNgBound = false;
    private boolean totalCleanSheetsBound = false;
    private boolean totalCornersBound = false;
    private boolean totalScoringMinutesBound = false;
    /**
     * Selected betting mode; it starts as Total, changes only in the dialog's item handler, and
     * decides which panel handleBettingData shows and which half-time getters the half expanders
     * read.
     */
    private BettingMode currentBettingMode = BettingMode.Total;
    
    private boolean half1X2Bound = false;
    private boolean halfUnderOverBound = false;
    private boolean halfGgNgBound = false;
    
    private boolean home1X2Bound = false;
    private boolean homeUnderOverBound = false;
    private boolean homeGgNgBound = false;
    private boolean homeCleanSheetsBound = false;
    private boolean homeCornersBound = false;
    
    private boolean homeAwayBindDone = false;
    private boolean totalBindDone = false;
    
    /**
     * Rows of the per-match list. loadDataStatsPerMatch replaces it with a new list on each load,
     * and the adapter treats null or empty as "show the single empty-message row".
     */
    private List<StatStringRowItem> datasource = new ArrayList<>();
    private StatsPerMatchAdapter mAdapter = null;
    
    private enum CompetitionMode{
        StatsPerMatch,
        BettingStats,
    }
    
    /**
     * FirstHalf and SecondHalf share the half-time panel; HomeAway and Total each have their own
     * panel.
     */
    private enum BettingMode{
        Total,
        FirstHalf,
        SecondHalf,
        HomeAway
    }

    /**
     * Gives every StatsView its titles and starts it hidden, then registers one expand/collapse
     * listener per expander. Each onExpanded binds its rows once per fixture (and per half for the
     * half panel), sets its flag and then shows the rows; each onCollapsed only hides them. Called
     * once from setupView.
     */
    private void setupBetting() {
        try {
            // StatsView Under Over 0.5
            mStatsUnderOver05.setVisibility(View.GONE);
            // Under/over rows use graph 1 for "under" and graph 2 for "over" at the same goal
            // line, each graph comparing the local team against the visitor team.
            mStatsUnderOver05.setTitle(getString(R.string.label_0_point_5));
            mStatsUnderOver05.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver05.setGraph2Title(getString(R.string.label_over));

            // StatsView Under Over 1.5
            mStatsUnderOver1.setVisibility(View.GONE);
            mStatsUnderOver1.setTitle(getString(R.string.label_1_point_5));
            mStatsUnderOver1.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver1.setGraph2Title(getString(R.string.label_over));

            // StatsView Under Over 2.5
            mStatsUnderOver2.setVisibility(View.GONE);
            mStatsUnderOver2.setTitle(getString(R.string.label_2_point_5));
            mStatsUnderOver2.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver2.setGraph2Title(getString(R.string.label_over));

            // StatsView GG/NG
            mStatsGGNG1.setVisibility(View.GONE);
            // GG/NG rows carry no title; graph 1 is labelled GG and graph 2 NG.
            mStatsGGNG1.setTitle("");
            mStatsGGNG1.setGraph1Title(getString(R.string.label_gg));
            mStatsGGNG1.setGraph2Title(getString(R.string.label_ng));

            // StatsView 1X2 1st half
            mExpander1X2Half.setVisibility(View.GONE);
            // The half-time 1X2 expander and its rows start hidden; handleBetting1st2ndHalf shows
            // the expander only in FirstHalf mode.
            mStats1X21Half.setVisibility(View.GONE);
            mStats1X21Half.setTitle("");
            mStats1X21Half.setGraph1Title(getString(R.string.label_1));
            mStats1X21Half.setGraph2Title(getString(R.string.label_X));
            mStats1X22Half.setVisibility(View.GONE);
            mStats1X22Half.setTitle("");
            // The three 1X2 outcomes are split across two views: the first view holds "1" and "X",
            // while this second view holds "2" in graph 1 with graph 2 hidden.
            mStats1X22Half.setGraph1Title(getString(R.string.label_2));
            mStats1X22Half.setGraph2Title("");
            mStats1X22Half.hideGraph2();

            // StatsView Under Over 0.5 HomeAway
            mStatsUnderOver05HomeAway.setVisibility(View.GONE);
            // The home/away rows repeat the total panel's titles; only their data source differs,
            // taking the local team's home and the visitor team's away percentages.
            mStatsUnderOver05HomeAway.setTitle(getString(R.string.label_0_point_5));
            mStatsUnderOver05HomeAway.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver05HomeAway.setGraph2Title(getString(R.string.label_over));

            // StatsView Under Over 1.5 HomeAway
            mStatsUnderOver1HomeAway.setVisibility(View.GONE);
            mStatsUnderOver1HomeAway.setTitle(getString(R.string.label_1_point_5));
            mStatsUnderOver1HomeAway.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver1HomeAway.setGraph2Title(getString(R.string.label_over));

            // StatsView Under Over 2.5 HomeAway
            mStatsUnderOver2HomeAway.setVisibility(View.GONE);
            mStatsUnderOver2HomeAway.setTitle(getString(R.string.label_2_point_5));
            mStatsUnderOver2HomeAway.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver2HomeAway.setGraph2Title(getString(R.string.label_over));

            // StatsView Under Over 3.5 HomeAway
            mStatsUnderOver3HomeAway.setVisibility(View.GONE);
            mStatsUnderOver3HomeAway.setTitle(getString(R.string.label_3_point_5));
            mStatsUnderOver3HomeAway.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver3HomeAway.setGraph2Title(getString(R.string.label_over));

            // StatsView GGNG HomeAway
            mStatsGGNGHomeAway.setVisibility(View.GONE);
            mStatsGGNGHomeAway.setGraph1Title(getString(R.string.label_gg));
            mStatsGGNGHomeAway.setGraph2Title(getString(R.string.label_ng));

            // StatsView Corners 1 HomeAway
            mStatsCorners1HomeAway.setVisibility(View.GONE);
            // Corner rows use the 7.5, 8.5, 9.5 and 10.5 line labels, in the same under-then-over
            // order as the goal rows.
            mStatsCorners1HomeAway.setTitle(getString(R.string.label_7_point_5));
            mStatsCorners1HomeAway.setGraph1Title(getString(R.string.label_under));
            mStatsCorners1HomeAway.setGraph2Title(getString(R.string.label_over));

            // StatsView Corners 2 HomeAway
            mStatsCorners2HomeAway.setVisibility(View.GONE);
            mStatsCorners2HomeAway.setTitle(getString(R.string.label_8_point_5));
            mStatsCorners2HomeAway.setGraph1Title(getString(R.string.label_under));
            mStatsCorners2HomeAway.setGraph2Title(getString(R.string.label_over));

            // StatsView Corners 3 HomeAway
            mStatsCorners3HomeAway.setVisibility(View.GONE);
            mStatsCorners3HomeAway.setTitle(getString(R.string.label_9_point_5));
            mStatsCorners3HomeAway.setGraph1Title(getString(R.string.label_under));
            mStatsCorners3HomeAway.setGraph2Title(getString(R.string.label_over));

            // StatsView Corners 4 HomeAway
            mStatsCorners4HomeAway.setVisibility(View.GONE);
            mStatsCorners4HomeAway.setTitle(getString(R.string.label_10_point_5));
            mStatsCorners4HomeAway.setGraph1Title(getString(R.string.label_under));
            mStatsCorners4HomeAway.setGraph2Title(getString(R.string.label_over));

            // StatsView Clean sheets HomeAway
            mStatsCleanSheetsHomeAway.setVisibility(View.GONE);
            mStatsCleanSheetsHomeAway.setTitle("");
            // Both graphs carry the same "yes / no" title because each one shows a single team's
            // clean-sheet yes against no share: graph 1 for the local team at home, graph 2 for
            // the visitor team away.
            mStatsCleanSheetsHomeAway.setGraph1Title(String.format(Locale.getDefault(),
                    "%s / %s", getString(R.string.label_yes), getString(R.string.label_no)));
            mStatsCleanSheetsHomeAway.setGraph2Title(String.format(Locale.getDefault(),
                    "%s / %s", getString(R.string.label_yes), getString(R.string.label_no)));

            // StatsView 1X2 HomeAway
            mStats1X21HomeAway.setVisibility(View.GONE);
            // Same split as the half-time 1X2 views, with "1" and "X" in the first view and "2"
            // alone in the second.
            mStats1X21HomeAway.setTitle("");
            mStats1X21HomeAway.setGraph1Title(getString(R.string.label_1));
            mStats1X21HomeAway.setGraph2Title(getString(R.string.label_X));
            mStats1X22HomeAway.setVisibility(View.GONE);
            mStats1X22HomeAway.setTitle("");
            mStats1X22HomeAway.setGraph1Title(getString(R.string.label_2));
            mStats1X22HomeAway.setGraph2Title("");
            mStats1X22HomeAway.hideGraph2();

            // StatsView Under Over 0.5 Total
            mStatsUnderOver05Total.setVisibility(View.GONE);
            // Total-panel under/over rows; the listener fills them from season-wide percentages
            // rather than home-only or away-only ones.
            mStatsUnderOver05Total.setTitle(getString(R.string.label_0_point_5));
            mStatsUnderOver05Total.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver05Total.setGraph2Title(getString(R.string.label_over));

            // StatsView Under Over 1.5 Total
            mStatsUnderOver1Total.setVisibility(View.GONE);
            mStatsUnderOver1Total.setTitle(getString(R.string.label_1_point_5));
            mStatsUnderOver1Total.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver1Total.setGraph2Title(getString(R.string.label_over));

            // StatsView Under Over 2.5 Total
            mStatsUnderOver2Total.setVisibility(View.GONE);
            mStatsUnderOver2Total.setTitle(getString(R.string.label_2_point_5));
            mStatsUnderOver2Total.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver2Total.setGraph2Title(getString(R.string.label_over));

            // StatsView Under Over 3.5 Total
            mStatsUnderOver3Total.setVisibility(View.GONE);
            mStatsUnderOver3Total.setTitle(getString(R.string.label_3_point_5));
            mStatsUnderOver3Total.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver3Total.setGraph2Title(getString(R.string.label_over));

            // StatsView GGNG Total
            mStatsGGNGTotal.setVisibility(View.GONE);
            mStatsGGNGTotal.setGraph1Title(getString(R.string.label_gg));
            mStatsGGNGTotal.setGraph2Title(getString(R.string.label_ng));

            // StatsView Corners 1 Total
            mStatsCorners1Total.setVisibility(View.GONE);
            mStatsCorners1Total.setTitle(getString(R.string.label_7_point_5));
            mStatsCorners1Total.setGraph1Title(getString(R.string.label_under));
            mStatsCorners1Total.setGraph2Title(getString(R.string.label_over));

            // StatsView Corners 2 Total
            mStatsCorners2Total.setVisibility(View.GONE);
            mStatsCorners2Total.setTitle(getString(R.string.label_8_point_5));
            mStatsCorners2Total.setGraph1Title(getString(R.string.label_under));
            mStatsCorners2Total.setGraph2Title(getString(R.string.label_over));

            // StatsView Corners 3 Total
            mStatsCorners3Total.setVisibility(View.GONE);
            mStatsCorners3Total.setTitle(getString(R.string.label_9_point_5));
            mStatsCorners3Total.setGraph1Title(getString(R.string.label_under));
            mStatsCorners3Total.setGraph2Title(getString(R.string.label_over));

            // StatsView Corners 4 Total
            mStatsCorners4Total.setVisibility(View.GONE);
            mStatsCorners4Total.setTitle(getString(R.string.label_10_point_5));
            mStatsCorners4Total.setGraph1Title(getString(R.string.label_under));
            mStatsCorners4Total.setGraph2Title(getString(R.string.label_over));

            // StatsView 1X2 Total
            mStats1X21Total.setVisibility(View.GONE);
            // Total 1X2 uses the same two-view split, with "1" and "X" in the first view and "2"
            // in the second.
            mStats1X21Total.setTitle("");
            mStats1X21Total.setGraph1Title(getString(R.string.label_1));
            mStats1X21Total.setGraph2Title(getString(R.string.label_X));
            mStats1X22Total.setVisibility(View.GONE);
            mStats1X22Total.setTitle("");
            mStats1X22Total.setGraph1Title(getString(R.string.label_2));
            mStats1X22Total.setGraph2Title("");
            mStats1X22Total.hideGraph2();

            // StatsView Clean Sheets Total
            mStatsCleanSheetsTotal.setVisibility(View.GONE);
            // The total clean-sheets view uses only graph 1, with its title and value hidden and
            // graph 2 removed from layout, so it shows the two teams' percentages side by side.
            mStatsCleanSheetsTotal.setTitle("");
            mStatsCleanSheetsTotal.setGraph1Title(null);
            mStatsCleanSheetsTotal.setGraph2Title(null);
            mStatsCleanSheetsTotal.hideTitleAndValueOnGraph1();
            mStatsCleanSheetsTotal.hideGraph2Gone();

            // StatsView SCORING MINUTES
            mStatsScoringMinutes1.setVisibility(View.GONE);
            // Scoring minutes are split into six 15-minute periods, two per view; the listener
            // looks each one up by the matching minute label.
            mStatsScoringMinutes1.setTitle("");
            mStatsScoringMinutes1.setGraph1Title(getString(R.string.stats_periods_0_15));
            mStatsScoringMinutes1.setGraph2Title(getString(R.string.stats_periods_15_30));
            mStatsScoringMinutes2.setVisibility(View.GONE);
            mStatsScoringMinutes2.setTitle("");
            mStatsScoringMinutes2.setGraph1Title(getString(R.string.stats_periods_30_45));
            mStatsScoringMinutes2.setGraph2Title(getString(R.string.stats_periods_45_60));
            mStatsScoringMinutes3.setVisibility(View.GONE);
            mStatsScoringMinutes3.setTitle("");
            mStatsScoringMinutes3.setGraph1Title(getString(R.string.stats_periods_60_75));
            mStatsScoringMinutes3.setGraph2Title(getString(R.string.stats_periods_75_90));

            // Half-time under/over rows, bound from first-half or second-half getters depending on
            // the mode current at the first expand after the flag was cleared.
            mExpanderUnderOver1st2ndHalf.setTitle(getString(R.string.match_detail_avg_under_over));
            mExpanderUnderOver1st2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Binding runs once per fixture and per half. If mFixture is still null the
                    // flag stays false, so a later expand retries, while the rows are shown
                    // regardless.
                    if (!halfUnderOverBound) {
                        if (mFixture != null) {
                            // FirstHalf reads the "HT" getters; any other mode reads the "2ndHalf"
                            // getters, which in practice means SecondHalf because only those two
                            // modes show this panel. Each bindGraph call passes an empty label,
                            // the local value and logo, the visitor value and logo, and a null
                            // title.
                            if (currentBettingMode == BettingMode.FirstHalf) {
                                // Under 0.5
                                mStatsUnderOver05.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalUnder05HTPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(),
                                        mFixture.getVisitorTeamSeasonStats().getTotalUnder05HTPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Over 0.5
                                mStatsUnderOver05.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalOver05HTPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(),
                                        mFixture.getVisitorTeamSeasonStats().getTotalOver05HTPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Under 1.5
                                mStatsUnderOver1.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalUnder15HTPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(),
                                        mFixture.getVisitorTeamSeasonStats().getTotalUnder15HTPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Over 1.5
                                mStatsUnderOver1.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalOver15HTPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(),
                                        mFixture.getVisitorTeamSeasonStats().getTotalOver15HTPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Under 2.5
                                mStatsUnderOver2.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalUnder25HTPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(),
                                        mFixture.getVisitorTeamSeasonStats().getTotalUnder25HTPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Over 2.5
                                mStatsUnderOver2.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalOver25HTPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(),
                                        mFixture.getVisitorTeamSeasonStats().getTotalOver25HTPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                            } else { // Second Half
                                // Under 0.5
                                mStatsUnderOver05.bindGraph1("",
                                        mFixture.getLocalTeamSeasonStats()
                                                .getTotalUnder052ndHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture
                                                .getVisitorTeamSeasonStats()
                                                .getTotalUnder052ndHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Over 0.5
                                mStatsUnderOver05.bindGraph2("",
                                        mFixture.getLocalTeamSeasonStats()
                                                .getTotalOver052ndHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture
                                                .getVisitorTeamSeasonStats()
                                                .getTotalOver052ndHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Under 1.5
                                mStatsUnderOver1.bindGraph1("",
                                        mFixture.getLocalTeamSeasonStats()
                                                .getTotalUnder152ndHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture
                                                .getVisitorTeamSeasonStats()
                                                .getTotalUnder152ndHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Over 1.5
                                mStatsUnderOver1.bindGraph2("",
                                        mFixture.getLocalTeamSeasonStats()
                                                .getTotalOver152ndHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture
                                                .getVisitorTeamSeasonStats()
                                                .getTotalOver152ndHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Under 2.5
                                mStatsUnderOver2.bindGraph1("",
                                        mFixture.getLocalTeamSeasonStats()
                                                .getTotalUnder252ndHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture
                                                .getVisitorTeamSeasonStats()
                                                .getTotalUnder252ndHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                // Over 2.5
                                mStatsUnderOver2.bindGraph2("",
                                        mFixture.getLocalTeamSeasonStats()
                                                .getTotalOver252ndHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture
                                                .getVisitorTeamSeasonStats()
                                                .getTotalOver252ndHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                            }
                            // Set only inside the null check, so the rows are marked bound only
                            // after real data has been written to them.
                            halfUnderOverBound = true;
                        }
                    }
                    // Shown even when nothing was bound, so the rows still appear with whatever
                    // they held before.
                    mStatsUnderOver05.setVisibility(View.VISIBLE);
                    mStatsUnderOver1.setVisibility(View.VISIBLE);
                    mStatsUnderOver2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    // Collapsing only hides the rows; the bound values stay, so expanding again
                    // shows them without rebinding.
                    mStatsUnderOver05.setVisibility(View.GONE);
                    mStatsUnderOver1.setVisibility(View.GONE);
                    mStatsUnderOver2.setVisibility(View.GONE);
                }
            });

            mExpanderGGNG1st2ndHalf.setTitle(getString(R.string.match_detail_gg_ng));
            mExpanderGGNG1st2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Same once-per-fixture pattern as the half-time under/over rows, choosing the
                    // first-half or second-half GG/NG getters by the current mode.
                    if (!halfGgNgBound) {
                        if (mFixture != null) {
                            if (currentBettingMode == BettingMode.FirstHalf) {
                                mStatsGGNG1.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalGG1stHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                                .getTotalGG1stHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                mStatsGGNG1.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalNG1stHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                                .getTotalNG1stHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                            } else {
                                mStatsGGNG1.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalGG2ndtHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                                .getTotalGG2ndtHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                                mStatsGGNG1.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                                .getTotalNG2ndtHalfPercentage(),
                                        mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                                .getTotalNG2ndtHalfPercentage(),
                                        mFixture.getVisitorTeam().getLogoPath(), null);
                            }
                            // Cleared again by updateBettingSelector when the half changes, so the
                            // other half's percentages are read on the next expand.
                            halfGgNgBound = true;
                        }
                    }
                    mStatsGGNG1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsGGNG1.setVisibility(View.GONE);
                }
            });

            mExpanderUnderOverHomeAway.setTitle(getString(R.string.match_detail_avg_under_over));
            mExpanderUnderOverHomeAway.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Home/away under/over sets the local team's home percentages against the
                    // visitor team's away percentages at each goal line from 0.5 to 3.5, mirroring
                    // where each side plays this fixture.
                    if (!homeUnderOverBound) {
                        if (mFixture != null) {
                            // Under 0.5
                            mStatsUnderOver05HomeAway.bindGraph1("",
                                    mFixture.getLocalTeamSeasonStats().getHomeUnder05Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayUnder05Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Over 0.5
                            mStatsUnderOver05HomeAway.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeOver05Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayOver05Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Under 1.5
                            mStatsUnderOver1HomeAway.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeUnder15Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayUnder15Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Over 1.5
                            mStatsUnderOver1HomeAway.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeOver15Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayOver15Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Under 2.5
                            mStatsUnderOver2HomeAway.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeUnder25Percentage(), mFixture.getLocalTeam().getLogoPath(), mFixture
                                            .getVisitorTeamSeasonStats()
                                            .getAwayUnder25Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Over 2.5
                            mStatsUnderOver2HomeAway.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeOver25Percentage(), mFixture.getLocalTeam().getLogoPath(), mFixture
                                            .getVisitorTeamSeasonStats()
                                            .getAwayOver25Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Under 3.5
                            mStatsUnderOver3HomeAway.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeUnder35Percentage(), mFixture.getLocalTeam().getLogoPath(), mFixture
                                            .getVisitorTeamSeasonStats()
                                            .getAwayUnder35Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Over 3.5
                            mStatsUnderOver3HomeAway.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeOver35Percentage(), mFixture.getLocalTeam().getLogoPath(), mFixture
                                            .getVisitorTeamSeasonStats()
                                            .getAwayOver35Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Cleared only by setFixtureAndStats, since home/away rows do not
                            // depend on the selected half.
                            homeUnderOverBound = true;
                        }
                    }
                    mStatsUnderOver05HomeAway.setVisibility(View.VISIBLE);
                    mStatsUnderOver1HomeAway.setVisibility(View.VISIBLE);
                    mStatsUnderOver2HomeAway.setVisibility(View.VISIBLE);
                    mStatsUnderOver3HomeAway.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsUnderOver05HomeAway.setVisibility(View.GONE);
                    mStatsUnderOver1HomeAway.setVisibility(View.GONE);
                    mStatsUnderOver2HomeAway.setVisibility(View.GONE);
                    mStatsUnderOver3HomeAway.setVisibility(View.GONE);
                }
            });

            mExpanderGGNGHomeAway.setTitle(getString(R.string.match_detail_gg_ng));
            mExpanderGGNGHomeAway.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // GG/NG for the home/away panel: local team's home GG and NG share against the
                    // visitor team's away share.
                    if (!homeGgNgBound) {
                        if (mFixture != null) {
                            mStatsGGNGHomeAway.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeGGPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture
                                            .getVisitorTeamSeasonStats()
                                            .getAwayGGPercentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsGGNGHomeAway.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeNGPercentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayNGPercentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            homeGgNgBound = true;
                        }
                    }
                    mStatsGGNGHomeAway.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsGGNGHomeAway.setVisibility(View.GONE);
                }
            });

            mExpanderCornersHomeAway.setTitle(getString(R.string.match_detail_avg_corners_under_over));
            mExpanderCornersHomeAway.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Corners for the home/away panel at the 7.5, 8.5, 9.5 and 10.5 lines: local
                    // team's home under/over share against the visitor team's away share.
                    if (!homeCornersBound) {
                        if (mFixture != null) {
                            // Corner 1
                            mStatsCorners1HomeAway.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeUnderCorner75Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayUnderCorner75Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsCorners1HomeAway.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeOverCorner75Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayOverCorner75Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Corner 2
                            mStatsCorners2HomeAway.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeUnderCorner85Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayUnderCorner85Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsCorners2HomeAway.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeOverCorner85Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayOverCorner85Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Corner 3
                            mStatsCorners3HomeAway.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeUnderCorner95Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayUnderCorner95Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsCorners3HomeAway.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeOverCorner95Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayOverCorner95Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Corner 4
                            mStatsCorners4HomeAway.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeUnderCorner105Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayUnderCorner105Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsCorners4HomeAway.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getHomeOverCorner105Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getAwayOverCorner105Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            homeCornersBound = true;
                        }
                    }
                    mStatsCorners1HomeAway.setVisibility(View.VISIBLE);
                    mStatsCorners2HomeAway.setVisibility(View.VISIBLE);
                    mStatsCorners3HomeAway.setVisibility(View.VISIBLE);
                    mStatsCorners4HomeAway.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsCorners1HomeAway.setVisibility(View.GONE);
                    mStatsCorners2HomeAway.setVisibility(View.GONE);
                    mStatsCorners3HomeAway.setVisibility(View.GONE);
                    mStatsCorners4HomeAway.setVisibility(View.GONE);
                }
            });

            mExpanderCleanSheetsHomeAway.setTitle(getString(R.string.stats_clean_sheets).toUpperCase());
            mExpanderCleanSheetsHomeAway.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    if (!homeCleanSheetsBound) {
                        if (mFixture != null) {
                            // Home clean sheets come from a method on the local team's own
                            // season-stats object, which is given the home match count from the
                            // fixture's local-team stats; the visitor side does the same with the
                            // away match count.
                            double percentHome = mFixture.getLocalTeam()
                                    .getSeasonStats().getHomeCleanSheetsPercentage(mFixture.getLocalTeamSeasonStats()
                                            .getNbHomeMatches());
                            double percentAway = mFixture.getVisitorTeam()
                                    .getSeasonStats().getAwayCleanSheetsPercentage(
                                            mFixture.getVisitorTeamSeasonStats().getNbAwayMatches());
                            // Graph 1 sets the local team's clean-sheet share against its
                            // complement, with the local logo on both sides. For example, if the
                            // method returns 40.0, graph 1 shows 40.0 and 60.0. Graph 2 does the
                            // same for the visitor team away.
                            mStatsCleanSheetsHomeAway.bindGraph1("", percentHome, mFixture.getLocalTeam()
                                    .getLogoPath(), 100 - percentHome, mFixture.getLocalTeam().getLogoPath(), null);
                            mStatsCleanSheetsHomeAway.bindGraph2("", percentAway,
                                    mFixture.getVisitorTeam().getLogoPath(), 100 - percentAway, mFixture.getVisitorTeam()
                                            .getLogoPath(), null);
                            homeCleanSheetsBound = true;
                        }
                    }
                    mStatsCleanSheetsHomeAway.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsCleanSheetsHomeAway.setVisibility(View.GONE);
                }
            });

            mExpander1X2HomeAway.setTitle(getString(R.string.match_detail_1_x_2));
            mExpander1X2HomeAway.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Binds the 1X2 rows from home and away figures. Each percentage getter
                    // returns a boxed value that may be null, so every value starts at 0 and is
                    // copied only when present, avoiding an unboxing exception.
                    if (!home1X2Bound) {
                        if (mFixture != null) {
                            double homeWin = 0;
                            if (mFixture.getLocalTeamSeasonStats().getTotalWinningHomePercentage() != null) {
                                homeWin = mFixture.getLocalTeamSeasonStats().getTotalWinningHomePercentage();
                            }
                            double awayLost = 0;
                            if (mFixture.getVisitorTeamSeasonStats().getTotalLostAwayPercentage() != null) {
                                awayLost = mFixture.getVisitorTeamSeasonStats().getTotalLostAwayPercentage();
                            }
                            // Each title fills the localized template with local name, local
                            // percentage, visitor name and visitor percentage. "%.0f%%" rounds to
                            // a whole number with a percent sign, so 47.6 becomes "48%".
                            String graph1Title = String.format(Locale.getDefault(),
                                    getString(R.string.msg_graph_1),
                                    mFixture.getLocalTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", homeWin),
                                    mFixture.getVisitorTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", awayLost));
                            // Outcome "1" compares the local team's home wins with the visitor
                            // team's away losses, two views of the same result.
                            mStats1X21HomeAway.bindGraph1("", homeWin,
                                    mFixture.getLocalTeam().getLogoPath(), awayLost,
                                    mFixture.getVisitorTeam().getLogoPath(), graph1Title);
                            double drawHome = 0;
                            if (mFixture.getLocalTeamSeasonStats().getTotalDrawHomePercentage() != null) {
                                drawHome = mFixture.getLocalTeamSeasonStats().getTotalDrawHomePercentage();
                            }
                            double drawAway = 0;
                            if (mFixture.getVisitorTeamSeasonStats().getTotalDrawAwayPercentage() != null) {
                                drawAway = mFixture.getVisitorTeamSeasonStats().getTotalDrawAwayPercentage();
                            }
                            String graph2Title = String.format(Locale.getDefault(),
                                    getString(R.string.msg_graph_X),
                                    mFixture.getLocalTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", drawHome),
                                    mFixture.getVisitorTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", drawAway));
                            // Outcome "X" compares the local team's home draws with the visitor
                            // team's away draws.
                            mStats1X21HomeAway.bindGraph2("", drawHome,
                                    mFixture.getLocalTeam().getLogoPath(), drawAway,
                                    mFixture.getVisitorTeam().getLogoPath(), graph2Title);
                            double lostHome = 0;
                            if (mFixture.getLocalTeamSeasonStats().getTotalLostHomePercentage() != null) {
                                lostHome = mFixture.getLocalTeamSeasonStats().getTotalLostHomePercentage();
                            }
                            double winAway = 0;
                            if (mFixture.getVisitorTeamSeasonStats().getTotalWinningAwayPercentage() != null) {
                                winAway = mFixture.getVisitorTeamSeasonStats().getTotalWinningAwayPercentage();
                            }
                            String graph3Title = String.format(Locale.getDefault(),
                                    getString(R.string.msg_graph_2),
                                    mFixture.getLocalTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", lostHome),
                                    mFixture.getVisitorTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", winAway));
                            // Outcome "2" compares the local team's home losses with the visitor
                            // team's away wins, and goes into graph 1 of the second view because
                            // its graph 2 is hidden.
                            mStats1X22HomeAway.bindGraph1("", lostHome,
                                    mFixture.getLocalTeam().getLogoPath(), winAway,
                                    mFixture.getVisitorTeam().getLogoPath(), graph3Title);
                            // Set after all three outcomes are bound; an exception part-way is
                            // caught by no handler inside this listener.
                            home1X2Bound = true;
                        }
                    }
                    mStats1X21HomeAway.setVisibility(View.VISIBLE);
                    mStats1X22HomeAway.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStats1X21HomeAway.setVisibility(View.GONE);
                    mStats1X22HomeAway.setVisibility(View.GONE);
                }
            });

            mExpanderStatsPerMatchTotal.setTitle(getString(R.string.general_stats));
            // The per-match list has no lazy binding: its rows already come from loadData, so this
            // expander only shows or hides the container.
            mExpanderStatsPerMatchTotal.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutStatsPerMatch.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutStatsPerMatch.setVisibility(View.GONE);
                }
            });

            mExpanderUnderOverTotal.setTitle(getString(R.string.match_detail_avg_under_over));
            mExpanderUnderOverTotal.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Total under/over reads season-wide percentages for both teams at the 0.5,
                    // 1.5, 2.5 and 3.5 lines, under in graph 1 and over in graph 2.
                    if (!totalUnderOverBound) {
                        if (mFixture != null) {
                            mStatsUnderOver05Total.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalUnder05Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalUnder05Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsUnderOver05Total.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalOver05Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalOver05Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsUnderOver1Total.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalUnder15Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalUnder15Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsUnderOver1Total.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalOver15Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalOver15Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsUnderOver2Total.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalUnder25Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalUnder25Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsUnderOver2Total.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalOver25Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalOver25Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsUnderOver3Total.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalUnder35Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalUnder35Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsUnderOver3Total.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalOver35Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalOver35Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            totalUnderOverBound = true;
                        }
                    }
                    mStatsUnderOver05Total.setVisibility(View.VISIBLE);
                    mStatsUnderOver1Total.setVisibility(View.VISIBLE);
                    mStatsUnderOver2Total.setVisibility(View.VISIBLE);
                    mStatsUnderOver3Total.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsUnderOver05Total.setVisibility(View.GONE);
                    mStatsUnderOver1Total.setVisibility(View.GONE);
                    mStatsUnderOver2Total.setVisibility(View.GONE);
                    mStatsUnderOver3Total.setVisibility(View.GONE);
                }
            });

            mExpanderGGNGTotal.setTitle(getString(R.string.match_detail_gg_ng));
            mExpanderGGNGTotal.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Total GG/NG compares the two teams' season-wide "both teams scored" and "not
                    // both scored" percentages.
                    if (!totalGgNgBound) {
                        if (mFixture != null) {
                            mStatsGGNGTotal.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalGGPercentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalGGPercentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsGGNGTotal.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalNGPercentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalNGPercentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            totalGgNgBound = true;
                        }
                    }
                    mStatsGGNGTotal.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsGGNGTotal.setVisibility(View.GONE);
                }
            });

            mExpanderCornersTotal.setTitle(getString(R.string.match_detail_avg_corners_under_over));
            mExpanderCornersTotal.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Total corners compares the two teams' season-wide under/over shares at the
                    // 7.5 to 10.5 lines.
                    if (!totalCornersBound) {
                        if (mFixture != null) {
                            // Corner 1
                            mStatsCorners1Total.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalUnderCorner75Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalUnderCorner75Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsCorners1Total.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalOverCorner75Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalOverCorner75Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Corner 2
                            mStatsCorners2Total.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalUnderCorner85Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalUnderCorner85Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsCorners2Total.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalOverCorner85Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalOverCorner85Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Corner 3
                            mStatsCorners3Total.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalUnderCorner95Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalUnderCorner95Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsCorners3Total.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalOverCorner95Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalOverCorner95Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            // Corner 4
                            mStatsCorners4Total.bindGraph1("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalUnderCorner105Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalUnderCorner105Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsCorners4Total.bindGraph2("", mFixture.getLocalTeamSeasonStats()
                                            .getTotalOverCorner105Percentage(),
                                    mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeamSeasonStats()
                                            .getTotalOverCorner105Percentage(),
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            totalCornersBound = true;
                        }
                    }
                    mStatsCorners1Total.setVisibility(View.VISIBLE);
                    mStatsCorners2Total.setVisibility(View.VISIBLE);
                    mStatsCorners3Total.setVisibility(View.VISIBLE);
                    mStatsCorners4Total.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsCorners1Total.setVisibility(View.GONE);
                    mStatsCorners2Total.setVisibility(View.GONE);
                    mStatsCorners3Total.setVisibility(View.GONE);
                    mStatsCorners4Total.setVisibility(View.GONE);
                }
            });

            mExpander1X2Total.setTitle(getString(R.string.match_detail_1_x_2));
            mExpander1X2Total.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Total 1X2 reads the same home-win, away-loss, draw and home-loss/away-win
                    // getters as the home/away 1X2 rows, with the same zero default for null
                    // values and the same title templates.
                    if (!total1X2Bound) {
                        if (mFixture != null) {
                            double homeWin = 0;
                            if (mFixture.getLocalTeamSeasonStats().getTotalWinningHomePercentage() != null) {
                                homeWin = mFixture.getLocalTeamSeasonStats().getTotalWinningHomePercentage();
                            }
                            double awayLost = 0;
                            if (mFixture.getVisitorTeamSeasonStats().getTotalLostAwayPercentage() != null) {
                                awayLost = mFixture.getVisitorTeamSeasonStats().getTotalLostAwayPercentage();
                            }
                            String graph1Title = String.format(Locale.getDefault(),
                                    getString(R.string.msg_graph_1),
                                    mFixture.getLocalTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", homeWin),
                                    mFixture.getVisitorTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", awayLost));
                            mStats1X21Total.bindGraph1("", homeWin,
                                    mFixture.getLocalTeam().getLogoPath(), awayLost,
                                    mFixture.getVisitorTeam().getLogoPath(), graph1Title);
                            double drawHome = 0;
                            if (mFixture.getLocalTeamSeasonStats().getTotalDrawHomePercentage() != null) {
                                drawHome = mFixture.getLocalTeamSeasonStats().getTotalDrawHomePercentage();
                            }
                            double drawAway = 0;
                            if (mFixture.getVisitorTeamSeasonStats().getTotalDrawAwayPercentage() != null) {
                                drawAway = mFixture.getVisitorTeamSeasonStats().getTotalDrawAwayPercentage();
                            }
                            String graph2Title = String.format(Locale.getDefault(),
                                    getString(R.string.msg_graph_X),
                                    mFixture.getLocalTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", drawHome),
                                    mFixture.getVisitorTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", drawAway));
                            mStats1X21Total.bindGraph2("", drawHome,
                                    mFixture.getLocalTeam().getLogoPath(), drawAway,
                                    mFixture.getVisitorTeam().getLogoPath(), graph2Title);
                            double lostHome = 0;
                            if (mFixture.getLocalTeamSeasonStats().getTotalLostHomePercentage() != null) {
                                lostHome = mFixture.getLocalTeamSeasonStats().getTotalLostHomePercentage();
                            }
                            double winAway = 0;
                            if (mFixture.getVisitorTeamSeasonStats().getTotalWinningAwayPercentage() != null) {
                                winAway = mFixture.getVisitorTeamSeasonStats().getTotalWinningAwayPercentage();
                            }
                            String graph3Title = String.format(Locale.getDefault(),
                                    getString(R.string.msg_graph_2),
                                    mFixture.getLocalTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", lostHome),
                                    mFixture.getVisitorTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", winAway));
                            mStats1X22Total.bindGraph1("", lostHome,
                                    mFixture.getLocalTeam().getLogoPath(), winAway,
                                    mFixture.getVisitorTeam().getLogoPath(), graph3Title);
                            total1X2Bound = true;
                        }
                    }
                    mStats1X21Total.setVisibility(View.VISIBLE);
                    mStats1X22Total.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStats1X21Total.setVisibility(View.GONE);
                    mStats1X22Total.setVisibility(View.GONE);
                }
            });

            mExpanderCleanSheetsTotal.setTitle(getString(R.string.stats_clean_sheets).toUpperCase());
            mExpanderCleanSheetsTotal.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Total clean sheets asks each team's season-stats object for its percentage
                    // over the fixture stats' total match count, and both values go into graph 1
                    // only, local against visitor.
                    if (!totalCleanSheetsBound) {
                        if (mFixture != null) {
                            double percentHome = mFixture.getLocalTeam()
                                    .getSeasonStats().getTotalCleanSheetsPercentage(mFixture.getLocalTeamSeasonStats()
                                            .getNbMatches());
                            double percentAway = mFixture.getVisitorTeam()
                                    .getSeasonStats().getTotalCleanSheetsPercentage(
                                            mFixture.getVisitorTeamSeasonStats().getNbMatches());
                            mStatsCleanSheetsTotal.bindGraph1("", percentHome,
                                    mFixture.getLocalTeam().getLogoPath(), percentAway,
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            totalCleanSheetsBound = true;
                        }
                    }
                    mStatsCleanSheetsTotal.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsCleanSheetsTotal.setVisibility(View.GONE);
                }
            });

            mExpanderScoringMinutes.setTitle(getString(R.string.stats_periods).toUpperCase());
            mExpanderScoringMinutes.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Scoring minutes read each team's list of period records and look up the six
                    // labels "0-15" to "75-90". A missing list, period or percentage yields 0.0
                    // through getPeriodValue, so gaps show as zero rather than failing.
                    if (!totalScoringMinutesBound) {
                        if (mFixture != null) {
                            List<TeamStatsPeriod> localTeamScoringMinutesPeriods = mFixture.getLocalTeam()
                                    .getSeasonStats().getScoringMinutesPeriods();
                            List<TeamStatsPeriod> visitorTeamScoringMinutesPeriods = mFixture.getVisitorTeam()
                                    .getSeasonStats().getScoringMinutesPeriods();
                            // Home/away naming here means local and visitor team; percentHome1 and
                            // percentAway1 are both the "0-15" share, and the later pairs follow
                            // the period order.
                            double percentHome1 = getPeriodValue(localTeamScoringMinutesPeriods, "0-15");
                            double percentAway1 = getPeriodValue(visitorTeamScoringMinutesPeriods, "0-15");
                            double percentHome2 = getPeriodValue(localTeamScoringMinutesPeriods, "15-30");
                            double percentAway2 = getPeriodValue(visitorTeamScoringMinutesPeriods, "15-30");
                            mStatsScoringMinutes1.bindGraph1("", percentHome1,
                                    mFixture.getLocalTeam().getLogoPath(), percentAway1,
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsScoringMinutes1.bindGraph2("", percentHome2,
                                    mFixture.getLocalTeam().getLogoPath(), percentAway2,
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            double percentHome3 = getPeriodValue(localTeamScoringMinutesPeriods, "30-45");
                            double percentAway3 = getPeriodValue(visitorTeamScoringMinutesPeriods, "30-45");
                            double percentHome4 = getPeriodValue(localTeamScoringMinutesPeriods, "45-60");
                            double percentAway4 = getPeriodValue(visitorTeamScoringMinutesPeriods, "45-60");
                            mStatsScoringMinutes2.bindGraph1("", percentHome3,
                                    mFixture.getLocalTeam().getLogoPath(), percentAway3,
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsScoringMinutes2.bindGraph2("", percentHome4,
                                    mFixture.getLocalTeam().getLogoPath(), percentAway4,
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            double percentHome5 = getPeriodValue(localTeamScoringMinutesPeriods, "60-75");
                            double percentAway5 = getPeriodValue(visitorTeamScoringMinutesPeriods, "60-75");
                            double percentHome6 = getPeriodValue(localTeamScoringMinutesPeriods, "75-90");
                            double percentAway6 = getPeriodValue(visitorTeamScoringMinutesPeriods, "75-90");
                            mStatsScoringMinutes3.bindGraph1("", percentHome5,
                                    mFixture.getLocalTeam().getLogoPath(), percentAway5,
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            mStatsScoringMinutes3.bindGraph2("", percentHome6,
                                    mFixture.getLocalTeam().getLogoPath(), percentAway6,
                                    mFixture.getVisitorTeam().getLogoPath(), null);
                            totalScoringMinutesBound = true;
                        }
                    }
                    mStatsScoringMinutes1.setVisibility(View.VISIBLE);
                    mStatsScoringMinutes2.setVisibility(View.VISIBLE);
                    mStatsScoringMinutes3.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsScoringMinutes1.setVisibility(View.GONE);
                    mStatsScoringMinutes2.setVisibility(View.GONE);
                    mStatsScoringMinutes3.setVisibility(View.GONE);
                }
            });

            mExpander1X2Half.setTitle(getString(R.string.match_detail_1_x_2));
            mExpander1X2Half.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // Half-time 1X2 is bound only in FirstHalf mode, so in SecondHalf the flag
                    // stays false; handleBetting1st2ndHalf hides this expander in that mode.
                    if (!half1X2Bound) {
                        if (mFixture != null) {
                            if (currentBettingMode == BettingMode.FirstHalf) {
                                // Uses the half-time win, draw and loss getters of each team's
                                // season stats with the same zero default for null values.
                                double homeWinHt = 0;
                                if (mFixture.getLocalTeamSeasonStats().getTotalWinningHTPercentage() != null) {
                                    homeWinHt = mFixture.getLocalTeamSeasonStats().getTotalWinningHTPercentage();
                                }
                                double awayWinHt = 0;
                                if (mFixture.getVisitorTeamSeasonStats().getTotalWinningHTPercentage()
                                        != null) {
                                    awayWinHt = mFixture.getVisitorTeamSeasonStats().getTotalWinningHTPercentage();
                                }
                                String graph1Title = String.format(Locale.getDefault(),
                                        getString(R.string.msg_graph_1),
                                        mFixture.getLocalTeam().getName(),
                                        String.format(Locale.getDefault(), "%.0f%%", homeWinHt),
                                        mFixture.getVisitorTeam().getName(),
                                        String.format(Locale.getDefault(), "%.0f%%", awayWinHt));
                                mStats1X21Half.bindGraph1("", homeWinHt,
                                        mFixture.getLocalTeam().getLogoPath(), awayWinHt,
                                        mFixture.getVisitorTeam().getLogoPath(), graph1Title);
                                double drawHomeHt = 0;
                                if (mFixture.getLocalTeamSeasonStats().getTotalDrawHTPercentage() != null) {
                                    drawHomeHt = mFixture.getLocalTeamSeasonStats().getTotalDrawHTPercentage();
                                }
                                double drawAwayHt = 0;
                                if (mFixture.getVisitorTeamSeasonStats().getTotalDrawHTPercentage()
                                        != null) {
                                    drawAwayHt = mFixture.getVisitorTeamSeasonStats().getTotalDrawHTPercentage();
                                }
                                String graph2Title = String.format(Locale.getDefault(),
                                        getString(R.string.msg_graph_X),
                                        mFixture.getLocalTeam().getName(),
                                        String.format(Locale.getDefault(), "%.0f%%", drawHomeHt),
                                        mFixture.getVisitorTeam().getName(),
                                        String.format(Locale.getDefault(), "%.0f%%", drawAwayHt));
                                mStats1X21Half.bindGraph2("", drawHomeHt,
                                        mFixture.getLocalTeam().getLogoPath(), drawAwayHt,
                                        mFixture.getVisitorTeam().getLogoPath(), graph2Title);
                                double lostHomeHt = 0;
                                if (mFixture.getLocalTeamSeasonStats().getTotalLostHTPercentage() != null) {
                                    lostHomeHt = mFixture.getLocalTeamSeasonStats().getTotalLostHTPercentage();
                                }
                                double lostAwayHt = 0;
                                if (mFixture.getVisitorTeamSeasonStats().getTotalLostHTPercentage()
                                        != null) {
                                    lostAwayHt = mFixture.getVisitorTeamSeasonStats().getTotalLostHTPercentage();
                                }
                                String graph3Title = String.format(Locale.getDefault(),
                                        getString(R.string.msg_graph_2),
                                        mFixture.getLocalTeam().getName(),
                                        String.format(Locale.getDefault(), "%.0f%%", lostHomeHt),
                                        mFixture.getVisitorTeam().getName(),
                                        String.format(Locale.getDefault(), "%.0f%%", lostAwayHt));
                                // Outcome "2" at half time compares each team's half-time loss
                                // share, unlike the full-time rows that set a loss against a win.
                                mStats1X22Half.bindGraph1("", lostHomeHt,
                                        mFixture.getLocalTeam().getLogoPath(), lostAwayHt,
                                        mFixture.getVisitorTeam().getLogoPath(), graph3Title);
                                half1X2Bound = true;
                            }
                        }
                    }
                    // Shown in every mode, although the expander itself is only visible in
                    // FirstHalf mode.
                    mStats1X21Half.setVisibility(View.VISIBLE);
                    mStats1X22Half.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStats1X21Half.setVisibility(View.GONE);
                    mStats1X22Half.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Pair of already formatted strings for one per-match row, local value first. Both start null
     * and stay null when getDataValue has no branch for the key or a guard fails.
     */
    private class PerMatchStatValue
    {
        private String valueHome = null;
        private String valueAway = null;

        public PerMatchStatValue()
        {

        }

        public String getValueHome() {
            return valueHome;
        }

        public void setValueHome(String valueHome) {
            this.valueHome = valueHome;
        }

        public String getValueAway() {
            return valueAway;
        }

        public void setValueAway(String valueAway) {
            this.valueAway = valueAway;
        }
    }

    /**
     * Treats the fixture as a league match only when the fixture's season id equals the season id
     * on the local team's season stats. Any null along the chain, or an exception, gives false.
     * Example: 123 and 123 give true; 123 and 456 give false.
     */
    private boolean isLeague()
    {
        try
        {
            if(mFixture != null)
            {
                if(mFixture.getSeasonId() != null)
                {
                    if(mFixture.getLocalTeam() != null)
                    {
                        if(mFixture.getLocalTeam().getSeasonStats() != null)
                        {
                            if(mFixture.getLocalTeam().getSeasonStats().getSeasonId() != null)
                            {
                                // longValue() compares the numbers themselves; == on two boxed
                                // Long values would compare object references and fail for equal
                                // ids outside the small cached range.
                                if(mFixture.getSeasonId().longValue() == mFixture.getLocalTeam().getSeasonStats().getSeasonId().longValue())
                                {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

        return false;
    }

    /**
     * Public entry point for a new fixture, called by the view-model observer. It stores the
     * fixture, clears every bound flag so each expander rebinds from the new data on its next
     * expand, makes the total panel visible, then calls loadData.
     */
    public void setFixtureAndStats(Fixture fixture) {
        try
        {
            this.mFixture = fixture;

            // Reset with the other flags; nothing in this class reads these two.
            this.totalBindDone = false;
            this.homeAwayBindDone = false;

            this.totalScoringMinutesBound = false;
            this.totalCleanSheetsBound = false;
            this.total1X2Bound = false;
            this.totalCornersBound = false;
            this.totalGgNgBound = false;
            this.totalUnderOverBound = false;

            this.half1X2Bound = false;
            this.halfGgNgBound = false;
            this.halfUnderOverBound = false;

            this.home1X2Bound = false;
            this.homeCleanSheetsBound = false;
            this.homeCornersBound = false;
            this.homeGgNgBound = false;
            this.homeUnderOverBound = false;

            // Total is shown first as a default; loadData then calls handleBettingData, which
            // switches to the half or home/away panel if the current mode is not Total.
            this.mScrollViewTotal.setVisibility(View.VISIBLE);
            this.mScrollView1st2ndHalf.setVisibility(View.GONE);
            this.mScrollViewHomeAway.setVisibility(View.GONE);

            // Rebuilds the per-match list and reapplies the current mode's panel, while the
            // StatsView rows wait for their next expand.
            loadData();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Order matters: the datasource is rebuilt first, then the adapter is told to redraw from it,
     * then the panel for the current mode is shown. Each step catches its own failures, so a
     * broken list does not block the panel switch.
     */
    private void loadData() {
        try
        {
            loadDataStatsPerMatch();
            reloadStatsPerMatch();

            handleBettingData();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Brings the filter and half-time panel in line with currentBettingMode: collapses the filter
     * and the three half-time expanders, clears their flags, and titles the filter with the mode's
     * label. Called from setupView and after each dialog choice.
     */
    private void updateBettingSelector() {
        try{
            this.mExpanderBetting.setExpanded(false, false);

            // The half-time rows were bound for the previous half, so their expanders are closed
            // and their flags cleared; the next expand then reads the newly selected half.
            this.mExpanderUnderOver1st2ndHalf.setExpanded(false, false);
            this.mExpanderGGNG1st2ndHalf.setExpanded(false, false);
            this.mExpander1X2Half.setExpanded(false, false);

            this.halfUnderOverBound = false;
            this.halfGgNgBound = false;
            this.half1X2Bound = false;

            // These labels are the same strings as the dialog items, so the filter title always
            // matches the checked entry. HomeAway joins the home and away labels with a slash.
            if (this.currentBettingMode == BettingMode.Total) {
                this.mExpanderBetting.setTitle(getString(R.string.season_team_type_total));
            } else if (this.currentBettingMode == BettingMode.FirstHalf) {
                this.mExpanderBetting.setTitle(getString(R.string.match_tabs_odds_filters_first));
            } else if (this.currentBettingMode == BettingMode.SecondHalf) {
                this.mExpanderBetting.setTitle(getString(R.string.match_tabs_odds_filters_second));
            } else if (this.currentBettingMode == BettingMode.HomeAway) {
                String title = String.format(Locale.getDefault(), "%s/%s", getString(R.string.season_team_type_home), getString(R.string.season_team_type_away));
                this.mExpanderBetting.setTitle(title);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Opens a non-cancelable single-choice dialog listing the four modes in BettingMode order,
     * with the current mode checked. Picking an item sets the mode, refreshes the filter and
     * switches the panel; the cancel button only collapses the filter. Failures while building the
     * dialog are logged.
     */
    private void showBettingSelector() {
        try
        {
            List<String> elements = new ArrayList<String>();
            elements.add(getString(R.string.season_team_type_total));
            elements.add(getString(R.string.match_tabs_odds_filters_first));
            elements.add(getString(R.string.match_tabs_odds_filters_second));
            elements.add(String.format(Locale.getDefault(), "%s/%s", getString(R.string.season_team_type_home), getString(R.string.season_team_type_away)));

            // Maps the mode to its list position, e.g. SecondHalf gives 2 and HomeAway falls
            // through to 3; this must follow the order in which the elements were added above.
            int defaultChoiceIndex = this.currentBettingMode == BettingMode.Total ?
                    0 : this.currentBettingMode == BettingMode.FirstHalf ?
                    1 : this.currentBettingMode == BettingMode.SecondHalf ?
                    2 : 3;

            // setSingleChoiceItems takes a CharSequence array, so the list is copied into one of
            // the same length.
            final CharSequence[] items = elements.toArray(new CharSequence[elements.size()]);

            new AlertDialog.Builder(getActivity()).setTitle(null)
                    .setSingleChoiceItems(items, defaultChoiceIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try
                            {
                                // Reverse of the index mapping: positions 0 to 2 give Total,
                                // FirstHalf and SecondHalf, and any other index is treated as
                                // HomeAway.
                                if(which == 0)
                                {
                                    currentBettingMode = BettingMode.Total;
                                }
                                else if(which == 1)
                                {
                                    currentBettingMode = BettingMode.FirstHalf;
                                }
                                else if(which == 2)
                                {
                                    currentBettingMode = BettingMode.SecondHalf;
                                }
                                else
                                {
                                    currentBettingMode = BettingMode.HomeAway;
                                }

                                // updateBettingSelector runs before handleBettingData so the
                                // half-time expanders are collapsed and their flags cleared before
                                // the half panel is shown for the new mode.
                                updateBettingSelector();
                                handleBettingData();
                            }
                            catch (Exception e)
                            {
                                // Here this refers to the anonymous click listener, so the log
                                // entry is attributed to it rather than to the fragment.
                                Logger.e(this, e);
                            }
                            finally
                            {
                                // Dismissing in finally closes the dialog even when updating the
                                // mode throws.
                                dialog.dismiss();
                            }
                        }
                    }).setCancelable(false)

                    .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling keeps the current mode and only collapses the filter, so
                            // expanding it again reopens the dialog.
                            mExpanderBetting.setExpanded(false, false);
                            dialog.dismiss();
                        }
                    }).show();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Chooses the panel for the current mode; FirstHalf and SecondHalf both go to the shared
     * half-time handler, and every mode other than the first three goes to home/away.
     */
    private void handleBettingData()
    {
        try
        {
            if(this.currentBettingMode == BettingMode.Total)
            {
                handleBettingTotal();
            }
            else if(this.currentBettingMode == BettingMode.FirstHalf)
            {
                handleBetting1st2ndHalf();
            }
            else if(this.currentBettingMode == BettingMode.SecondHalf)
            {
                handleBetting1st2ndHalf();
            }
            else
            {
                handleBettingHomeAway();
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Hides the other two panels and shows the total panel; the finally block makes sure the total
     * panel becomes visible even if hiding the others throws.
     */
    private void handleBettingTotal()
    {
        try
        {
            this.mScrollView1st2ndHalf.setVisibility(View.GONE);
            this.mScrollViewHomeAway.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
        finally
        {
            this.mScrollViewTotal.setVisibility(View.VISIBLE);
        }
    }

    // Returns the percentage of the first period whose minute matches the key, or 0.0
    private Double getPeriodValue(List<TeamStatsPeriod> data, String key)
    {
        // The 0.0 default is returned for a null or empty list, a null or empty key, no period
        // with that minute label, a null percentage, or any exception during conversion, which is
        // logged. Example: periods [("0-15", 12.5)] with key "0-15" give 12.5; key "15-30" gives
        // 0.0.
        Double value = 0.0;

        if(data == null)
        {
            return value;
        }

        try
        {
            if(data.isEmpty() || key == null || key.isEmpty())
            {
                return value;
            }

            for(TeamStatsPeriod period : data)
            {
                // Labels match ignoring case, and the first matching period decides the result: if
                // its percentage is null, the search ends there with 0.0 instead of trying later
                // periods.
                if(period.getMinute() != null && !period.getMinute().isEmpty() && period.getMinute().equalsIgnoreCase(key))
                {
                    if(period.getPercentage() != null)
                    {
                        // Double.valueOf converts the stored percentage; if that throws, the catch
                        // below logs it and the method falls through to the 0.0 default.
                        Double percentage = Double.valueOf(period.getPercentage());
                        if(percentage != null)
                        {
                            return percentage;
                        }
                    }
                    return value;
                }
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

        return value;
    }

    /**
     * Switches to the half-time panel. It hides the other panels, and when a fixture is present it
     * hides every half-time row, since their expanders were just collapsed. Only in FirstHalf is
     * the 1X2 expander made visible. The finally block shows the half-time panel even if a step
     * fails.
     */
    private void handleBetting1st2ndHalf()
    {
        try
        {
            this.mScrollViewTotal.setVisibility(View.GONE);
            this.mScrollViewHomeAway.setVisibility(View.GONE);

            if(this.mFixture != null)
            {
                this.mStatsUnderOver05.setVisibility(View.GONE);
                this.mStatsUnderOver1.setVisibility(View.GONE);
                this.mStatsUnderOver2.setVisibility(View.GONE);
                this.mStatsGGNG1.setVisibility(View.GONE);

                this.mExpander1X2Half.setVisibility(View.GONE);
                this.mStats1X21Half.setVisibility(View.GONE);
                this.mStats1X22Half.setVisibility(View.GONE);

                // In SecondHalf the 1X2 expander is also collapsed, so no half-time 1X2 rows stay
                // open while it is hidden.
                if(this.currentBettingMode == BettingMode.FirstHalf)
                {
                    this.mExpander1X2Half.setVisibility(View.VISIBLE);
                }
                else if(this.currentBettingMode == BettingMode.SecondHalf)
                {
                    this.mExpander1X2Half.setVisibility(View.GONE);
                    this.mExpander1X2Half.setExpanded(false, false);
                    this.mStats1X21Half.setVisibility(View.GONE);
                    this.mStats1X22Half.setVisibility(View.GONE);
                }

            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
        finally
        {
            this.mScrollView1st2ndHalf.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the total and half-time panels and, through finally, always makes the home/away panel
     * visible.
     */
    private void handleBettingHomeAway()
    {
        try
        {
            this.mScrollViewTotal.setVisibility(View.GONE);
            this.mScrollView1st2ndHalf.setVisibility(View.GONE);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
        finally
        {
            this.mScrollViewHomeAway.setVisibility(View.VISIBLE);
        }
    }

    // Builds the per-match rows from the bundled JSON; outside a league only the new stats are shown
    private void loadDataStatsPerMatch()
    {
        try
        {
            // A fresh list is assigned before any early return, so a null fixture, an empty
            // resource or unparsable JSON leaves an empty list and the adapter shows its
            // empty-message row.
            this.datasource = new ArrayList<StatStringRowItem>();

            if(this.mFixture == null)
            {
                return;
            }

            // The row definitions come from a raw resource bundled with the app, not from the
            // fixture. The stream is closed in finally even if reading fails.
            InputStream is = getContext().getResources().openRawResource(R.raw.fixture_stats_per_match);

            byte[] b;
            try {
                // Allocates a buffer of the size the stream reports as available and reads until
                // end of stream.
                b = new byte[is.available()];
                while (is.read(b) != -1);
            } finally {
                is.close();
            }

            // Decoded with the platform default charset, which on Android is UTF-8.
            String jsonStatsPerMatches = new String(b);
            if(jsonStatsPerMatches.isEmpty())
            {
                return;
            }

            Gson gson = new Gson();
            // Gson maps the JSON array onto FixtureStatPerMatch objects. A JSON null literal
            // yields null and an empty array yields length 0; both end the load with no rows.
            FixtureStatPerMatch[] statsPerMatch = gson.fromJson(jsonStatsPerMatches, FixtureStatPerMatch[].class);
            if(statsPerMatch == null || statsPerMatch.length == 0)
            {
                return;
            }

            List<FixtureStatPerMatch> prettyStatPerMatches = new ArrayList<FixtureStatPerMatch>();
            // Computed once before the loop: a league fixture keeps every entry, otherwise only
            // entries whose getNewProp() is true are kept.
            boolean isLeague = isLeague();
            for(int i = 0; i < statsPerMatch.length; i++)
            {
                if(isLeague)
                {
                    prettyStatPerMatches.add(statsPerMatch[i]);
                }
                else
                {
                    if(statsPerMatch[i].getNewProp())
                    {
                        prettyStatPerMatches.add(statsPerMatch[i]);
                    }
                }
            }

            // Entries whose key has no label in getStatDescription are skipped, so the resource
            // may list keys this class does not handle without producing blank rows.
            for(FixtureStatPerMatch prop : prettyStatPerMatches)
            {
                String description = getStatDescription(prop.getKey());
                if(description == null || description.isEmpty())
                {
                    continue;
                }

                PerMatchStatValue val = getDataValue(prop.getKey());

                // Each row gets the local value, visitor value, label, false, and the entry's
                // bigBetter flag, which later decides which side is highlighted. A null bigBetter
                // throws on booleanValue(); the outer catch logs it and keeps only the rows added
                // so far.
                StatStringRowItem cell = new StatStringRowItem(val.getValueHome(), val.getValueAway(), description, false, prop.getBigBetter().booleanValue());
                this.datasource.add(cell);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Normally the adapter already exists from setupView and only needs a full redraw, because the
     * whole datasource was replaced. If setupView failed before creating it, a new adapter is
     * created and attached here.
     */
    private void reloadStatsPerMatch()
    {
        try
        {
            if(this.mAdapter != null)
            {
                this.mAdapter.notifyDataSetChanged();
            }
            else
            {
                this.mAdapter = new StatsPerMatchAdapter();
                this.mRecyclerViewStatsPerMatch.setAdapter(this.mAdapter);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    // Works out the home and away values of the given stat from the two teams' season figures.
    // Totals are turned into per-match averages; unknown stat names leave both values null.
    private PerMatchStatValue getDataValue(String key) {
        // Each branch sets the local team's value as "home" and the visitor team's value as
        // "away". Numeric values are formatted with two decimals in the default locale, then
        // commas are replaced by dots, so a locale that prints "1,50" still yields "1.50".
        PerMatchStatValue data = new PerMatchStatValue();

        try {
            if (key != null && !key.isEmpty()) {
                if (key.equalsIgnoreCase("avg_ball_possession_percentage")) {
                    // Possession is shown as stored, not divided. A null possession formats as
                    // "0.00", while a missing team or season-stats object leaves the value null.
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null ? String.format(Locale.getDefault(), "%.02f", mFixture.getLocalTeam().getSeasonStats().getAvgBallPossessionPercentage() != null ? Double.valueOf(mFixture.getLocalTeam().getSeasonStats().getAvgBallPossessionPercentage()) : 0).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null ?  String.format(Locale.getDefault(), "%.02f", mFixture.getVisitorTeam().getSeasonStats().getAvgBallPossessionPercentage() != null ? Double.valueOf(mFixture.getVisitorTeam().getSeasonStats().getAvgBallPossessionPercentage()) : 0).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalGoals")) {
                    // Totals become per-match averages: total divided by match count, with a null
                    // total treated as 0. Example: 45 goals over 30 matches gives 1.5, shown as
                    // "1.50". A null or zero match count yields null, so no division by zero
                    // happens.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalHomeGoals")) {
                    // Both teams use their home goals over their home match count here, so the
                    // visitor's figure is also a home figure.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbHomeMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalHomeGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalHomeGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbHomeMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalHomeGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalHomeGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalAwayGoals")) {
                    // Both teams use their away goals over their away match count.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbAwayMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalAwayGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalAwayGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbAwayMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalAwayGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalAwayGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalConcededGoals")) {
                    // Conceded goals over all matches, with the same null and zero guards as the
                    // other averages.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalConcededGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalConcededGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalConcededGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalConcededGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalHomeConcededGoals")) {
                    // Home conceded goals over home matches for both teams; a zero home-match
                    // count leaves that side null.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbHomeMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalHomeConcededGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalHomeConcededGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbHomeMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalHomeConcededGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalHomeConcededGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbHomeMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalAwayConcededGoals")) {
                    // Away conceded goals over away matches for both teams.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbAwayMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalAwayConcededGoals() != null ? mFixture.getLocalTeamSeasonStats().getTotalAwayConcededGoals() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbAwayMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalAwayConcededGoals() != null ? mFixture.getVisitorTeamSeasonStats().getTotalAwayConcededGoals() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbAwayMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalOnGoalShots")) {
                    // Shots on goal per match; shots off goal below follow the same pattern.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalOnGoalShots() != null ? mFixture.getLocalTeamSeasonStats().getTotalOnGoalShots() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalOnGoalShots() != null ? mFixture.getVisitorTeamSeasonStats().getTotalOnGoalShots() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalOffGoalShots")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalOffGoalShots() != null ? mFixture.getLocalTeamSeasonStats().getTotalOffGoalShots() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalOffGoalShots() != null ? mFixture.getVisitorTeamSeasonStats().getTotalOffGoalShots() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("attacks")) {
                    // The numerator comes from the team object's season stats while the match
                    // count comes from the fixture's team stats. Only the team is checked for
                    // null, so a null season-stats object throws; the catch logs it and returns
                    // the holder with whatever was set before.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && mFixture.getLocalTeam() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeam().getSeasonStats().getAttacks() != null ? mFixture.getLocalTeam().getSeasonStats().getAttacks() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && mFixture.getVisitorTeam() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeam().getSeasonStats().getAttacks() != null ? mFixture.getVisitorTeam().getSeasonStats().getAttacks() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("dangerous_attacks")) {
                    // Dangerous attacks follow the same two-source pattern as attacks.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && mFixture.getLocalTeam() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeam().getSeasonStats().getDangerousAttacks() != null ? mFixture.getLocalTeam().getSeasonStats().getDangerousAttacks() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && mFixture.getVisitorTeam() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeam().getSeasonStats().getDangerousAttacks() != null ? mFixture.getVisitorTeam().getSeasonStats().getDangerousAttacks() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalCorners")) {
                    // Corners, yellow cards and red cards are all averaged over the total match
                    // count.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalCorners() != null ? mFixture.getLocalTeamSeasonStats().getTotalCorners() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalCorners() != null ? mFixture.getVisitorTeamSeasonStats().getTotalCorners() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalYellowCards")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalYellowCards() != null ? mFixture.getLocalTeamSeasonStats().getTotalYellowCards() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalYellowCards() != null ? mFixture.getVisitorTeamSeasonStats().getTotalYellowCards() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("totalRedCards")) {
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeamSeasonStats().getTotalRedCards() != null ? mFixture.getLocalTeamSeasonStats().getTotalRedCards() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeamSeasonStats().getTotalRedCards() != null ? mFixture.getVisitorTeamSeasonStats().getTotalRedCards() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("offsides")) {
                    // Offsides follow the attacks pattern: team season-stats numerator over the
                    // fixture stats' match count.
                    data.setValueHome(mFixture.getLocalTeamSeasonStats() != null && mFixture.getLocalTeam() != null && (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getLocalTeam().getSeasonStats().getOffsides() != null ? mFixture.getLocalTeam().getSeasonStats().getOffsides() : 0) / (double) (mFixture.getLocalTeamSeasonStats().getNbMatches() != null ? mFixture.getLocalTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeamSeasonStats() != null && mFixture.getVisitorTeam() != null && (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0) > 0 ? String.format(Locale.getDefault(), "%.02f", (mFixture.getVisitorTeam().getSeasonStats().getOffsides() != null ? mFixture.getVisitorTeam().getSeasonStats().getOffsides() : 0) / (double) (mFixture.getVisitorTeamSeasonStats().getNbMatches() != null ? mFixture.getVisitorTeamSeasonStats().getNbMatches() : 0)).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("avg_fouls_per_game")) {
                    // Fouls are already stored as a per-game string: commas are turned into dots
                    // so Double.valueOf can parse them, a null string counts as "0", and the
                    // result is reformatted to two decimals. An unparsable string throws and is
                    // logged.
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null ? String.format(Locale.getDefault(), "%.02f", Double.valueOf(mFixture.getLocalTeam().getSeasonStats().getAvgFoulsPerGame() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFoulsPerGame().replace(",", ".") : "0")).replace(",", ".") : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null ? String.format(Locale.getDefault(), "%.02f", Double.valueOf(mFixture.getVisitorTeam().getSeasonStats().getAvgFoulsPerGame() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFoulsPerGame().replace(",", ".") : "0")).replace(",", ".") : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalScoredTotal")) {
                    // First-goal values are passed through as text with commas turned into dots,
                    // without parsing. A null value gives "", while a missing team, season stats
                    // or first-goal object gives null.
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getTotal() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getTotal().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getTotal() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getTotal().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalScoredHome")) {
                    // Same first-goal lookup for the home split; the away split and the conceded
                    // variants below use the matching getters.
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getHome() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getHome().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getHome() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getHome().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalScoredAway")) {
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getAway() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalScored().getAway().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getAway() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalScored().getAway().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalConcededTotal")) {
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getTotal() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getTotal().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getTotal() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getTotal().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalConcededHome")) {
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getHome() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getHome().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getHome() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getHome().replace(",", ".") : "" : null);
                } else if (key.equalsIgnoreCase("avgFirstGoalConcededAway")) {
                    data.setValueHome(mFixture.getLocalTeam() != null && mFixture.getLocalTeam().getSeasonStats() != null && mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getAway() != null ? mFixture.getLocalTeam().getSeasonStats().getAvgFirstGoalConceded().getAway().replace(",", ".") : "" : null);
                    data.setValueAway(mFixture.getVisitorTeam() != null && mFixture.getVisitorTeam().getSeasonStats() != null && mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getAway() != null ? mFixture.getVisitorTeam().getSeasonStats().getAvgFirstGoalConceded().getAway().replace(",", ".") : "" : null);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return data;
    }


    /**
     * Maps a stat key, ignoring case, to its localized row label. A null, empty or unknown key
     * returns null, which loadDataStatsPerMatch uses to skip the entry. Any key labelled here
     * needs a matching branch in getDataValue, or its row shows null values.
     */
    private String getStatDescription(String statKey){
        String context = null;
        try{
            if(statKey!=null && !statKey.isEmpty()){
                if(statKey.equalsIgnoreCase("avg_ball_possession_percentage")){
                    context = getContext().getString(R.string.stats_ball_possession);
                }else if(statKey.equalsIgnoreCase("totalGoals")){
                    context = getContext().getString(R.string.best_leagues_stats_filter_avgGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalHomeGoals")){
                    context = getContext().getString(R.string.best_leagues_stats_filter_avgHomeGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalAwayGoals")){
                    context = getContext().getString(R.string.best_leagues_stats_filter_avgAwayGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalConcededGoals")){
                    context = getContext().getString(R.string.vip_best_teams_events_filter_avgConcededGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalHomeConcededGoals")){
                    context = getContext().getString(R.string.vip_best_teams_events_filter_avgHomeConcededGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalAwayConcededGoals")){
                    context = getContext().getString(R.string.vip_best_teams_events_filter_avgAwayConcededGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalOnGoalShots")){
                    context = getContext().getString(R.string.vip_live_filters_new_rule_live_filter_rule_in_play_stats_on_goal_shots);
                }else if(statKey.equalsIgnoreCase("totalOffGoalShots")){
                    context = getContext().getString(R.string.vip_live_filters_new_rule_live_filter_rule_in_play_stats_off_goal_shots);
                }else if(statKey.equalsIgnoreCase("attacks")){
                    context = getContext().getString(R.string.vip_live_filters_new_rule_live_filter_rule_in_play_stats_attacks);
                }else if(statKey.equalsIgnoreCase("dangerous_attacks")){
                    context = getContext().getString(R.string.vip_live_filters_new_rule_live_filter_rule_in_play_stats_dangerous_attacks);
                }else if(statKey.equalsIgnoreCase("totalCorners")){
                    context = getContext().getString(R.string.vip_best_teams_events_filter_totalCorners);
                }else if(statKey.equalsIgnoreCase("totalYellowCards")){
                    context = getContext().getString(R.string.season_stat_avg_yellowcards_per_match);
                }else if(statKey.equalsIgnoreCase("totalRedCards")){
                    context = getContext().getString(R.string.season_stat_avg_redcards_per_match);
                }else if(statKey.equalsIgnoreCase("offsides")){
                    context = getContext().getString(R.string.updates_pre_match_stats_offsides);
                }else if(statKey.equalsIgnoreCase("avg_fouls_per_game")){
                    context = getContext().getString(R.string.stats_fouls_detail);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalScoredTotal")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_scored);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalScoredHome")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_scored_home);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalScoredAway")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_scored_away);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalConcededTotal")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_conceded);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalConcededHome")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_conceded_home);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalConcededAway")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_conceded_away);
                }
            }
        }catch(Exception ex){
            Logger.e(this, ex);
        }
        return context;
    }

    /**
     * BaseFragment requires this callback; all loading here is driven by the view-model observer,
     * so it does nothing.
     */
    @Override
    public void onFragmentShown() {}

    /**
     * Shows a header at position 0 and the datasource rows from position 1 on, each one place
     * later than its list index. When the datasource is null or empty it shows a single
     * empty-message item instead.
     */
    public class StatsPerMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Three view types, each with its own layout and holder class in onCreateViewHolder.
         */
        private final int HEADER_VIEW_TYPE = 0;
        private final int STATS_VIEW_TYPE = 1;
        private final int EMPTY_VIEW_TYPE = 2;

        @Override
        public int getItemViewType(int position) {
            // An empty datasource overrides the position check, so position 0 becomes the
            // empty-message item rather than a header.
            if(isEmpty())
                return EMPTY_VIEW_TYPE;
            else if(position==0)
                return HEADER_VIEW_TYPE;
            else
                return STATS_VIEW_TYPE;
        }

        @Override
        public int getItemCount() {
            // One extra item for the header. Example: 5 rows give 6 items, and an empty list gives
            // exactly 1.
            return isEmpty() ? 1 : datasource.size()+1;
        }

        public boolean isEmpty(){
            return datasource==null || datasource.size()==0;
        }

        /**
         * Translates an adapter position into a datasource index by subtracting one for the
         * header. Position 0, an empty list or an out-of-range index gives null; the last case is
         * caught and logged.
         */
        public StatStringRowItem getItemAtPosition(int position) {
            try{
                if(isEmpty() || position==0){
                    return null;
                }else {
                    return datasource.get(position-1);
                }
            }catch(Exception ex){
                Logger.e(this, ex);
                return null;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stays null if inflation throws or the view type is none of the three.
            RecyclerView.ViewHolder viewHolder = null;
            try{
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view;

                if(viewType==EMPTY_VIEW_TYPE){
                    view = inflater.inflate(R.layout.view_fixture_match_stats_empty_list_item, parent, false);
                    viewHolder = new StatsEmptyViewHolder(view);
                }else if(viewType==HEADER_VIEW_TYPE){
                    view = inflater.inflate(R.layout.view_fixture_match_stats_list_header_new, parent, false);
                    viewHolder = new StatsHeaderViewHolder(view);
                }else if(viewType==STATS_VIEW_TYPE){
                    view = inflater.inflate(R.layout.view_fixture_match_stats_list_item_new, parent, false);
                    viewHolder = new StatsRowViewHolder(view);
                }
            }catch (Exception ex){
                Logger.e(this, ex);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try{
                // The view type is recomputed for the position, so each cast matches the holder
                // class created for that same type.
                if(getItemViewType(position)==EMPTY_VIEW_TYPE){
                    StatsEmptyViewHolder h = (StatsEmptyViewHolder)holder;
                    // The empty row always shows the "no match stats" message.
                    h.bindView(getContext().getString(R.string.msg_no_match_stats));
                }else if(getItemViewType(position)==HEADER_VIEW_TYPE){
                    StatsHeaderViewHolder h = (StatsHeaderViewHolder)holder;
                    h.bindView();
                }else if(getItemViewType(position)==STATS_VIEW_TYPE) {
                    StatsRowViewHolder h = (StatsRowViewHolder) holder;
                    h.bindView(getItemAtPosition(position));
                }
            }catch(Exception ex){
                Logger.e(this, ex);
            }
        }

        /**
         * Holder for the single message row shown when there are no stats.
         */
        public class StatsEmptyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_empty)
            TextView mTextEmpty;

            public StatsEmptyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            private void reset(){
                try{
                    mTextEmpty.setText("");
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }

            public void bindView(String message){
                try{
                    reset();
                    mTextEmpty.setText(message);
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }
        }

        /**
         * Holder for the header row showing each team's logo, name and match count, read from
         * mFixture each time it is bound.
         */
        public class StatsHeaderViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_name_team_home)
            TextView mTextNameHomeValue;
            @BindView(R.id.text_matches_team_home)
            TextView mTextMatchesHomeValue;
            @BindView(R.id.image_team_home)
            ImageView mImageTeamHome;

            @BindView(R.id.text_name_team_away)
            TextView mTextNameAwayValue;
            @BindView(R.id.text_matches_team_away)
            TextView mTextMatchesAwayValue;
            @BindView(R.id.image_team_away)
            ImageView mImageTeamAway;

            public StatsHeaderViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            private void reset(){
                try{
                    mTextNameHomeValue.setText("");
                    mTextMatchesHomeValue.setText("");
                    mTextNameAwayValue.setText("");
                    mTextMatchesAwayValue.setText("");
                    mImageTeamHome.setImageDrawable(null);
                    mImageTeamAway.setImageDrawable(null);
                    mImageTeamHome.setVisibility(View.INVISIBLE);
                    mImageTeamAway.setVisibility(View.INVISIBLE);
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }

            public void bindView(){
                try{
                    // Holders are recycled, so old names, counts and logos are cleared before
                    // binding. A null fixture leaves the header blank, and a missing team leaves
                    // its side blank.
                    reset();
                    if(mFixture==null)
                        return;
                    if(mFixture.getLocalTeam()!=null){
                        bindTeamLogo(mFixture.getLocalTeam().getLogoPath(), mImageTeamHome);
                        mTextNameHomeValue.setText(AppUtils.getSafeString(mFixture.getLocalTeam().getName()));
                        // Formats the match count and the capitalised "matches" label, e.g. 30
                        // followed by that label; a missing stats object gives 0.
                        mTextMatchesHomeValue.setText(String.format(Locale.getDefault(), "%d %s", getNumberMatches(true), AppUtils.capitalizeString(getContext().getString(R.string.tab_prediction_matches))));
                    }
                    if(mFixture.getVisitorTeam()!=null){
                        bindTeamLogo(mFixture.getVisitorTeam().getLogoPath(), mImageTeamAway);
                        mTextNameAwayValue.setText(AppUtils.getSafeString(mFixture.getVisitorTeam().getName()));
                        mTextMatchesAwayValue.setText(String.format(Locale.getDefault(), "%d %s", getNumberMatches(false), AppUtils.capitalizeString(getContext().getString(R.string.tab_prediction_matches))));
                    }
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }

            /**
             * Returns the fixture stats' total match count for the local team (true) or visitor
             * team (false), or 0 when the fixture, its stats or the count is null.
             */
            private int getNumberMatches(boolean teamHome){
                int context = 0;
                try{
                    if(teamHome){
                        if(mFixture==null || mFixture.getLocalTeamSeasonStats()==null || mFixture.getLocalTeamSeasonStats().getNbMatches()==null)
                            return 0;
                        context = mFixture.getLocalTeamSeasonStats().getNbMatches();
                    }else{
                        if(mFixture==null || mFixture.getVisitorTeamSeasonStats()==null || mFixture.getVisitorTeamSeasonStats().getNbMatches()==null)
                            return 0;
                        context = mFixture.getVisitorTeamSeasonStats().getNbMatches();
                    }
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
                return context;
            }

            /**
             * A null or empty path clears the image and leaves it invisible. Otherwise Picasso
             * loads the image asynchronously and makes the view visible whether the load succeeds
             * or fails.
             */
            private void bindTeamLogo(String logoPath, ImageView imageTeam){
                try{
                    if(logoPath==null || logoPath.isEmpty()){
                        imageTeam.setImageDrawable(null);
                        imageTeam.setVisibility(View.INVISIBLE);
                    } else{
                        Picasso.get().load(logoPath).into(imageTeam, new Callback() {
                            @Override
                            public void onSuccess() {
                                imageTeam.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                imageTeam.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }
        }

        /**
         * Holder for one comparison row. Both values start with the green background, and bindView
         * removes it from the side that does not lead, so only the better value stays highlighted
         * and a tie highlights neither.
         */
        public class StatsRowViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_home_value)
            TextView mTextHomeValue;
            @BindView(R.id.text_description)
            TextView mTextDescription;
            @BindView(R.id.text_away_value)
            TextView mTextAwayValue;

            /**
             * Injected by ButterKnife.bind in the constructor and set as the background of both
             * value views.
             */
            @BindDrawable(R.drawable.green_new_rounded_button)
            Drawable greenBackground;

            public StatsRowViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Called from the constructor so a fresh holder starts blank with both sides
                // green, the same state bindView resets to.
                resetView();
            }

            private void resetView(){
                try{
                    mTextHomeValue.setText("");
                    mTextDescription.setText("");
                    mTextAwayValue.setText("");
                    mTextAwayValue.setBackground(greenBackground);
                    mTextHomeValue.setBackground(greenBackground);
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }

            public void bindView(StatStringRowItem rowItem){
                try{
                    // Restores the green background on both sides, because a recycled holder may
                    // have had one or both cleared by an earlier row. A null row item leaves the
                    // row blank and green.
                    resetView();
                    if(rowItem==null)
                        return;
                    mTextHomeValue.setText(rowItem.getValueHomeAsString());
                    mTextDescription.setText(AppUtils.getSafeString(rowItem.getDescrizione()));
                    mTextAwayValue.setText(rowItem.getValueAwayAsString());

                    // With bigBetter, the higher value keeps green: home 1.50 against away 1.20
                    // clears the away side. With the flag off, as for conceded goals, the lower
                    // value keeps green, so the same numbers clear the home side. Equal values
                    // clear both.
                    if(rowItem.isBigIsBetter()){//se big is better
                        if(rowItem.getValueHomeAsDouble()==rowItem.getValueAwayAsDouble()){
                            // A colour of 0 is fully transparent, which replaces the green
                            // drawable with no visible background.
                            mTextAwayValue.setBackgroundColor(0);
                            mTextHomeValue.setBackgroundColor(0);
                        }else if(rowItem.getValueHomeAsDouble()>rowItem.getValueAwayAsDouble()){
                            mTextAwayValue.setBackgroundColor(0);
                        }else{
                            mTextHomeValue.setBackgroundColor(0);
                        }
                    }else{
                        // Same tie rule as above; only the direction of "better" differs in the
                        // branches that follow.
                        if(rowItem.getValueHomeAsDouble()==rowItem.getValueAwayAsDouble()){
                            mTextAwayValue.setBackgroundColor(0);
                            mTextHomeValue.setBackgroundColor(0);
                        }else if(rowItem.getValueHomeAsDouble()<rowItem.getValueAwayAsDouble()){
                            mTextAwayValue.setBackgroundColor(0);
                        }else{
                            mTextHomeValue.setBackgroundColor(0);
                        }
                    }
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }
        }
    }
    
}
