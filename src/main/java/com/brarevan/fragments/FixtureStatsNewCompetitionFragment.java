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

/**
 * Shows competition statistics for one fixture in two modes, per-match rows or betting stats. The
 * betting stats panel switches between total, half and home/away views.
 */
public class FixtureStatsNewCompetitionFragment extends BaseFragment {
    /**
     * Bundle key under which a Fixture may be passed to this fragment.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    private boolean mFirstView = true;
    
    private Unbinder unbinder;
    
    private Fixture mFixture = null;
    
    @BindView(R.id.expander_betting) ExpanderFilterNew mExpanderBetting;
    @BindView(R.id.layout_betting) LinearLayout mLayoutBetting;
    
    @BindView(R.id.expander_stats_per_match_total) ExpanderNew mExpanderStatsPerMatchTotal;
    @BindView(R.id.layout_per_match) RelativeLayout mLayoutStatsPerMatch;
    @BindView(R.id.per_match_recycler_view) RecyclerView mRecyclerViewStatsPerMatch;
    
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
    
    public static FixtureStatsNewCompetitionFragment newInstance() {
        FixtureStatsNewCompetitionFragment fragment = new FixtureStatsNewCompetitionFragment();
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsValues();
    }
    
    private void getArgumentsValues() {

        try {
            // If no arguments bundle was set, getArguments() is null. The exception is logged and
            // mFixture stays null until the shared view model supplies a fixture.
            Serializable fixtureSerialized = getArguments().getSerializable(ARG_PARAM1);
            // Any other serialized type under this key is ignored.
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

        // Any failure here is only logged. The inflated root is still returned, possibly unbound
        // or without an observer.
        try {

            // Binding must come before setupView(), which dereferences the bound views.
            unbinder = ButterKnife.bind(this, rootView);
            
            setupView();
    
            final SharedFixtureViewModel viewModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);
            
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed
            // and never touches unbound views. A recreated view gets the latest fixture again on
            // re-subscribe. The view model is scoped to the activity, so every fragment in that
            // activity shares the same fixture.
            viewModel.getFixture().observe(getViewLifecycleOwner(), fixture -> {
                if(fixture != null){
                    mFixture = fixture;
                    loadData();
                    // Clean sheets and scoring minutes apply only to leagues, so these three
                    // expanders are hidden otherwise. Nothing shown here makes them visible again
                    // once hidden.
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
            // If bind() failed or never ran, unbinder is null; the exception is logged and super
            // still runs.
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
    
    private void setupView(){
        try {
            
            // Visible by default because currentMode starts as BettingStats.
            mLayoutBetting.setVisibility(View.VISIBLE);
            
            
            // The initial panel state matches currentBettingMode = Total: only the totals panel is
            // shown.
            mScrollViewTotal.setVisibility(View.VISIBLE);
            mScrollView1st2ndHalf.setVisibility(View.GONE);
            mScrollViewHomeAway.setVisibility(View.GONE);
            
            
            mRecyclerViewStatsPerMatch.setHasFixedSize(true);
            // Disabled so the enclosing layout handles scrolling of the per-match list.
            mRecyclerViewStatsPerMatch.setNestedScrollingEnabled(false);
            // Keeps up to 15 off-screen rows built instead of rebinding them on scroll.
            mRecyclerViewStatsPerMatch.setItemViewCacheSize(15);
            mRecyclerViewStatsPerMatch.setVerticalScrollBarEnabled(true);
            mRecyclerViewStatsPerMatch.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerViewStatsPerMatch.setScrollbarFadingEnabled(true);
            // mAdapter is created only here, so it stays null if setupView() did not reach this
            // line.
            mAdapter = new StatsPerMatchAdapter();
            mRecyclerViewStatsPerMatch.setAdapter(mAdapter);
            
            mExpanderBetting.setTitle(getString(R.string.season_team_type_total));
            mExpanderBetting.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    showBettingSelector();
                }
    
                @Override
                public void onCollapsed() {
    
                }
            });
            
            // The selector is configured before it is updated to reflect the current betting mode.
            setupBetting();
            updateBettingSelector();
            
        }catch (Exception ex){
            Logger.e(this, ex);
        }
    }
    
    /**
     * The starting mode; setupView() shows the betting layout to match it.
     */
    private CompetitionMode currentMode = CompetitionMode.BettingStats;
    
    private boolean total1X2Bound = false;
    private boolean totalUnderOverBound = false;
    private boolean totalGgNgBound = false;
    private boolean totalCleanSheetsBound = false;
    private boolean totalCornersBound = false;
    private boolean totalScoringMinutesBound = false;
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
    
    private List<StatStringRowItem> datasource = new ArrayList<>();
    private StatsPerMatchAdapter mAdapter = null;
    
    private enum CompetitionMode{
        StatsPerMatch,
        BettingStats,
    }
    
    private enum BettingMode{
        Total,
        FirstHalf,
        SecondHalf,
        HomeAway
    }
    
}
