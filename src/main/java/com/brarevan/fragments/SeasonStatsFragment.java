/*
 * Shows season statistics for one league: a list of season entries, under/over and
 * both-teams-score pie charts, and goal-minute circle graphs, grouped into three collapsible
 * sections. The league arrives in the arguments bundle, and onCreate and onFragmentShown both go
 * through checkAndDownloadData, which starts one Retrofit fetch of the league's current season.
 * The response is kept in mSeasonResponse. bindSeason and bindStats push it into the views when
 * the view is created and again when a download succeeds. Pull-to-refresh bypasses the first-view
 * guard and downloads again, and the swipe spinner doubles as the progress indicator.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.SeasonActivity;
import com.brarevan.adapters.SeasonStatsAdapter;
import com.brarevan.models.League;
import com.brarevan.models.SeasonResponse;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.CircleGraphView;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.PieChartView;

import it.xabaras.android.logger.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeasonStatsFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the League and getArgumentsValues reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private Unbinder unbinder;

    /**
     * Supplies the current season id that downloadSeason requests; stays null when the argument is
     * absent or not a League.
     */
    private League mLeague = null;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.standings_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Each of the three expanders toggles the visibility of the mViewStats container with the same
     * number; the listeners are set in setupStats.
     */
    @BindView(R.id.expander_stats_1)
    ExpanderNew mExpanderStats1;

    @BindView(R.id.view_stats_1)
    RelativeLayout mViewStats1;

    @BindView(R.id.expander_stats_2)
    ExpanderNew mExpanderStats2;

    @BindView(R.id.view_stats_2)
    RelativeLayout mViewStats2;

    @BindView(R.id.expander_stats_3)
    ExpanderNew mExpanderStats3;

    @BindView(R.id.view_stats_3)
    RelativeLayout mViewStats3;

    /**
     * Six under/over charts, one per goal line from 0.5 to 5.5, all filled by bindStatsUnderOver.
     */
    @BindView(R.id.pie_chart_uo_05)
    PieChartView pieChartUO05;

    @BindView(R.id.pie_chart_uo_15)
    PieChartView pieChartUO15;

    @BindView(R.id.pie_chart_uo_25)
    PieChartView pieChartUO25;

    @BindView(R.id.pie_chart_uo_35)
    PieChartView pieChartUO35;

    @BindView(R.id.pie_chart_uo_45)
    PieChartView pieChartUO45;

    @BindView(R.id.pie_chart_uo_55)
    PieChartView pieChartUO55;

    @BindView(R.id.pie_chart_gg_ng)
    PieChartView pieChartGGNG;

    /**
     * Six circle graphs, one per fifteen-minute period label, all filled by bindScoringMinutes.
     */
    @BindView(R.id.graph_minutes_zero_15)
    CircleGraphView graphMinutes015;

    @BindView(R.id.graph_minutes_fifteen_30)
    CircleGraphView graphMinutes1530;

    @BindView(R.id.graph_minutes_thirty_45)
    CircleGraphView graphMinutes3045;

    @BindView(R.id.graph_minutes_fortyfive_60)
    CircleGraphView graphMinutes4560;

    @BindView(R.id.graph_minutes_sixty_75)
    CircleGraphView graphMinutes6075;

    @BindView(R.id.graph_minutes_seventhyfive_90)
    CircleGraphView graphMinutes7590;

    /**
     * Replaced by a new instance on every bindSeason call rather than updated in place.
     */
    private SeasonStatsAdapter mAdapter = null;

    /**
     * True until checkAndDownloadData first runs; it keeps automatic downloads to one per fragment
     * instance, while reloadData ignores it.
     */
    private boolean firstView = true;

    /**
     * Last body returned by a download that handleError let through; null until then. Most bind
     * methods skip their views while it is null, though bindSeason still builds the adapter with
     * it.
     */
    private SeasonResponse mSeasonResponse = null;

    public SeasonStatsFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the league in the arguments bundle so the system can recreate the fragment through the
     * empty constructor with the same argument.
     */
    public static SeasonStatsFragment newInstance(League league) {
        SeasonStatsFragment fragment = new SeasonStatsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, league);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onCreateView, so the download may start before the views exist;
        // setupView later binds whatever response is stored, so an early result still reaches the
        // screen.
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try
        {
            Bundle bundle = getArguments();
            // Without arguments getArguments returns null; the resulting exception is caught and
            // logged, and mLeague stays null.
            Object leagueObject = bundle.getSerializable(ARG_PARAM1);
            if(leagueObject != null && leagueObject instanceof League) {
                mLeague = (League) leagueObject;

                checkAndDownloadData();
            }
        }
        catch (Exception e) {
            Logger.e(this,e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_season_stats, container, false);

        try
        {
            // The unbinder is kept so onDestroyView can clear the bound fields.
            unbinder = ButterKnife.bind(this, view);
            // Binds the cached response, so a view recreated after the first download shows the
            // earlier data without fetching again, because firstView is already false.
            setupView();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try
        {
            // If binding failed in onCreateView the unbinder is null, and a second unbind throws
            // IllegalStateException; both are caught here.
            unbinder.unbind();
        }
        catch (Exception e) {
            Logger.e(this,e);
        }

        super.onDestroyView();
    }

    @Override
    public void onFragmentShown() {
        try {
            // SE E PRIMEIRA VIEW
            checkAndDownloadData();
        }
        catch (Exception e) {
            Logger.e(this,e);
        }
    }

    /**
     * Configures the list and the refresh gesture, then binds the current data; setupStats runs in
     * finally so the expanders get titles and listeners even if binding throws.
     */
    private void setupView() {
        try {
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setScrollbarFadingEnabled(true);

            if(mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            bindSeason();
            bindStats();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        finally {
            setupStats();
        }
    }

    private void setupStats() {
        try
        {
            // Runs after bindStats, so each section is already filled but starts collapsed until
            // its expander opens.
            mViewStats1.setVisibility(View.GONE);
            mViewStats2.setVisibility(View.GONE);
            mViewStats3.setVisibility(View.GONE);

            mExpanderStats1.setTitle(getString(R.string.match_detail_avg_under_over));
            mExpanderStats1.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mViewStats1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mViewStats1.setVisibility(View.GONE);
                }
            });

            mExpanderStats2.setTitle(getString(R.string.match_detail_gg_ng));
            mExpanderStats2.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mViewStats2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mViewStats2.setVisibility(View.GONE);
                }
            });

            // Only this title is upper-cased; the other two strings are used as they are.
            mExpanderStats3.setTitle(getString(R.string.stats_periods).toUpperCase());
            mExpanderStats3.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mViewStats3.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mViewStats3.setVisibility(View.GONE);
                }
            });
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Builds a fresh adapter from the current response, which may be null, and then updates the
     * host's season name in finally, so the name is still set if the adapter step throws.
     */
    private void bindSeason() {
        try {
            mAdapter = new SeasonStatsAdapter(getActivity(), mSeasonResponse);
            mRecyclerView.setAdapter(mAdapter);

        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        finally {
            bindSeasonName();
        }
    }

    /**
     * Passes the season name to the host only when it is a SeasonActivity; a detached fragment or
     * any other host is skipped.
     */
    private void bindSeasonName() {
        try {
            if(mSeasonResponse == null)
                return;

            if(getActivity() == null)
                return;

            if(getActivity() instanceof SeasonActivity)  {
                ((SeasonActivity)getActivity()).setSeasonName(mSeasonResponse.getName());
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Each chart group catches its own exceptions, so a failure in one group does not skip the
     * groups after it.
     */
    private void bindStats() {
        try {
            bindStatsGGNG();
            bindStatsUnderOver();
            bindScoringMinutes();
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindStatsUnderOver() {
        try {
            if(mSeasonResponse == null)
                return;

            // All three parts are required; a missing over or under object leaves all six charts
            // unbound.
            if(mSeasonResponse.getGoalLine() == null || mSeasonResponse.getGoalLine().getOver() == null || mSeasonResponse.getGoalLine().getUnder() == null)
                return;

            // A value that Double.valueOf cannot take throws here, leaving this chart and every
            // later chart in the method unbound.
            pieChartUO05.bindGraph(Double.valueOf(mSeasonResponse.getGoalLine().getOver().get05()), getString(R.string.label_chart_over_0_5), Double.valueOf(mSeasonResponse.getGoalLine().getUnder().get05()), getString(R.string.label_chart_under_0_5));
            pieChartUO15.bindGraph(Double.valueOf(mSeasonResponse.getGoalLine().getOver().get15()), getString(R.string.label_chart_over_1_5), Double.valueOf(mSeasonResponse.getGoalLine().getUnder().get15()), getString(R.string.label_chart_under_1_5));
            pieChartUO25.bindGraph(Double.valueOf(mSeasonResponse.getGoalLine().getOver().get25()), getString(R.string.label_chart_over_2_5), Double.valueOf(mSeasonResponse.getGoalLine().getUnder().get25()), getString(R.string.label_chart_under_2_5));
            pieChartUO35.bindGraph(Double.valueOf(mSeasonResponse.getGoalLine().getOver().get35()), getString(R.string.label_chart_over_3_5), Double.valueOf(mSeasonResponse.getGoalLine().getUnder().get35()), getString(R.string.label_chart_under_3_5));
            pieChartUO45.bindGraph(Double.valueOf(mSeasonResponse.getGoalLine().getOver().get45()), getString(R.string.label_chart_over_4_5), Double.valueOf(mSeasonResponse.getGoalLine().getUnder().get45()), getString(R.string.label_chart_under_4_5));
            pieChartUO55.bindGraph(Double.valueOf(mSeasonResponse.getGoalLine().getOver().get55()), getString(R.string.label_chart_over_5_5), Double.valueOf(mSeasonResponse.getGoalLine().getUnder().get55()), getString(R.string.label_chart_under_5_5));
        }
        catch (Exception e) {
            Logger.e(this,e);
        }
    }

    private void bindStatsGGNG() {
        try {
            if(mSeasonResponse == null)
                return;

            // Used as a percentage: 62.5 gives GG 62.5 and NG 37.5, while null gives zero for both
            // slices.
            Float btts = mSeasonResponse.getBttsAsFloat();
            pieChartGGNG.bindGraph(btts != null ? btts : 0, getString(R.string.label_gg), btts != null ? (100f - btts) : 0, getString(R.string.label_ng));
        }
        catch (Exception e) {
            Logger.e(this,e);
        }
    }

    private void bindScoringMinutes() {
        try
        {
            // Headers are hidden before the data check, so the graphs lose their headers even when
            // there is nothing to bind.
            graphMinutes015.hideHeaderView();
            graphMinutes1530.hideHeaderView();
            graphMinutes3045.hideHeaderView();
            graphMinutes4560.hideHeaderView();
            graphMinutes6075.hideHeaderView();
            graphMinutes7590.hideHeaderView();

            if(mSeasonResponse == null || mSeasonResponse.getGoalScoredMinutes() == null)
                return;

            // A value such as "45%" becomes "45" and then 45.0. An empty value becomes "",
            // Double.valueOf throws, and this graph and all later graphs stay unbound.
            graphMinutes015.bindGraph(getString(R.string.stats_periods_0_15), Double.valueOf(removePercentageFromString(mSeasonResponse.getGoalScoredMinutes().getZero15())), null, null);
            graphMinutes1530.bindGraph(getString(R.string.stats_periods_15_30), Double.valueOf(removePercentageFromString(mSeasonResponse.getGoalScoredMinutes().getFifteen30())), null, null);
            graphMinutes3045.bindGraph(getString(R.string.stats_periods_30_45), Double.valueOf(removePercentageFromString(mSeasonResponse.getGoalScoredMinutes().getThirty45())), null, null);
            graphMinutes4560.bindGraph(getString(R.string.stats_periods_45_60), Double.valueOf(removePercentageFromString(mSeasonResponse.getGoalScoredMinutes().getFortyfive60())), null, null);
            graphMinutes6075.bindGraph(getString(R.string.stats_periods_60_75), Double.valueOf(removePercentageFromString(mSeasonResponse.getGoalScoredMinutes().getSixty75())), null, null);
            graphMinutes7590.bindGraph(getString(R.string.stats_periods_75_90), Double.valueOf(removePercentageFromString(mSeasonResponse.getGoalScoredMinutes().getSecenthyfive90())), null, null);
        }
        catch (Exception e) {
            Logger.e(this,e);
        }
    }

    /**
     * Returns "" when there is no value; otherwise it trims the text and removes every "%", so "
     * 12.5% " becomes "12.5".
     */
    private String removePercentageFromString(String value) {
        try
        {
            if(!AppUtils.hasValue(value))
                return "";

            value = AppUtils.getSafeString(value);

            return value.trim().replace("%", "");
        }
        catch (Exception e) {
            Logger.e(this,e);
        }

        return "";
    }

    /**
     * Called from getArgumentsValues and from onFragmentShown, so whichever runs first triggers
     * the download; it fetches only when no response is cached.
     */
    protected void checkAndDownloadData() {
        try
        {
            if (!firstView)
                return;

            // Cleared before the download starts, so a failed download is not retried
            // automatically; only pull-to-refresh retries it.
            firstView = false;

            if(mSeasonResponse == null) {
                downloadSeason();
            }
        }
        catch (Exception e) {
            Logger.e(this,e);
        }
    }

    /**
     * Downloads unconditionally, ignoring both firstView and any cached response.
     */
    protected void reloadData() {
        downloadSeason();
    }

    private void downloadSeason() {
        try {
            // When offline it stops the spinner, which a pull gesture may have started, and
            // returns.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            showProgress();

            // With a null mLeague this throws; the outer catch logs the error and hides the
            // spinner.
            Call<SeasonResponse> call = RetrofitUtils.getService().getSeason(mLeague.getCurrentSeasonId());

            // The request runs asynchronously, and Retrofit on Android delivers these callbacks on
            // the main thread.
            call.enqueue(new Callback<SeasonResponse>() {
                @Override
                public void onResponse(Call<SeasonResponse> call, Response<SeasonResponse> response) {
                    try {
                        // The body is stored and bound only when handleError reports no error. If
                        // the view was destroyed in the meantime, the bindings throw and are
                        // logged, but the stored body is shown by the next setupView.
                        if (!RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            mSeasonResponse = response.body();

                            bindSeason();

                            bindStats();
                        }
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                    finally {
                        // The finally block stops the spinner whether binding succeeds or throws.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<SeasonResponse> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    }
                    catch (Exception e) {
                        Logger.e(this, e);
                    }
                    finally {
                        hideProgress();
                    }
                }
            });
        }
        catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }

    @Override
    protected void showProgress() {
        try
        {
            // The null check covers a download started from onCreate before the views are bound,
            // or one finishing after onDestroyView cleared them.
            if(mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(true);
        }
        catch (Exception e) {
            Logger.e(this,e);
        }
    }

    @Override
    protected void hideProgress() {
        try
        {
            if(mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        }
        catch (Exception e) {
            Logger.e(this,e);
        }
    }
}
