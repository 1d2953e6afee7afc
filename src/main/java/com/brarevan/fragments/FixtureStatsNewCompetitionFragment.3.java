package com.brarevan.fragments;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureStatPerMatch;
import com.brarevan.models.StatStringRowItem;
import com.brarevan.models.TeamStatsPeriod;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.StatsView;
import com.google.gson.Gson;

import it.xabaras.android.logger.Logger;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FixtureStatsNewCompetitionFragment extends BaseFragment {

    private boolean half1X2Bound;
    private boolean halfGgNgBound;
    private boolean halfUnderOverBound;
    private boolean home1X2Bound;
    private boolean homeCleanSheetsBound;
    private boolean homeCornersBound;
    private boolean homeGgNgBound;
    private boolean homeUnderOverBound;

    @BindView(R.id.expander_betting)
    ExpanderFilterNew mExpanderBetting;

    @BindView(R.id.expander_1X2_1st_half)
    ExpanderNew mExpander1X2Half;

    @BindView(R.id.stats_1X2_1_1st_half)
    StatsView mStats1X21Half;
    @BindView(R.id.stats_1X2_2_1st_half)
    StatsView mStats1X22Half;

    @BindView(R.id.expander_gg_ng_1st_2nd_half)
    ExpanderNew mExpanderGGNG1st2ndHalf;

    @BindView(R.id.expander_under_over_1st_2nd_half)
    ExpanderNew mExpanderUnderOver1st2ndHalf;

    @BindView(R.id.scrollview_total)
    RelativeLayout mScrollViewTotal;

    @BindView(R.id.stats_under_over_05)
    StatsView mStatsUnderOver05;
    @BindView(R.id.stats_under_over_1)
    StatsView mStatsUnderOver1;
    @BindView(R.id.stats_under_over_2)
    StatsView mStatsUnderOver2;
    @BindView(R.id.stats_gg_ng_1)
    StatsView mStatsGGNG1;

    @BindView(R.id.scrollview_1st_2nd_half)
    RelativeLayout mScrollView1st2ndHalf;

    @BindView(R.id.scrollview_home_away)
    RelativeLayout mScrollViewHomeAway;

    @BindView(R.id.per_match_recycler_view)
    RecyclerView mRecyclerViewStatsPerMatch;

    private boolean total1X2Bound;
    private boolean totalCleanSheetsBound;
    private boolean totalCornersBound;
    private boolean totalGgNgBound;
    private boolean totalScoringMinutesBound;
    private boolean totalUnderOverBound;

    private Fixture mFixture = null;
    private List<StatStringRowItem> datasource = new ArrayList<StatStringRowItem>();
    private StatsPerMatchAdapter mAdapter = null;

    /**
     * The declaration order matches the order of the entries in the betting selector dialog.
     */
    private enum BettingMode
    {
        Total,
        FirstHalf,
        SecondHalf,
        HomeAway
    }

    private BettingMode currentBettingMode = BettingMode.Total;
    private boolean homeAwayBindDone = false;
    private boolean totalBindDone = false;

    /**
     * Holds the home and away text for one per-match row. Either value may stay null.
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
                                // Compares with longValue() because == on two Long objects
                                // compares references, not values. Any null along the chain means
                                // not a league.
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
     * Clears every bound flag so the next bind rebuilds the views for the new fixture instead of
     * keeping the previous one's values.
     */
    public void setFixtureAndStats(Fixture fixture) {
        try
        {
            this.mFixture = fixture;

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

            // These defaults are overridden at the end of loadData, where handleBettingData
            // applies the panel for the current betting mode, which is not reset here.
            this.mScrollViewTotal.setVisibility(View.VISIBLE);
            this.mScrollView1st2ndHalf.setVisibility(View.GONE);
            this.mScrollViewHomeAway.setVisibility(View.GONE);

            loadData();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * The per-match list must be rebuilt before the adapter is notified, or the recycler would
     * redraw stale rows.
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

    private void updateBettingSelector() {
        try{
            this.mExpanderBetting.setExpanded(false, false);

            this.mExpanderUnderOver1st2ndHalf.setExpanded(false, false);
            this.mExpanderGGNG1st2ndHalf.setExpanded(false, false);
            this.mExpander1X2Half.setExpanded(false, false);

            // First and second half share the same views, so clearing these flags forces a rebind
            // whenever the mode changes.
            this.halfUnderOverBound = false;
            this.halfGgNgBound = false;
            this.half1X2Bound = false;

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

    private void showBettingSelector() {
        try
        {
            // The order of these entries must match defaultChoiceIndex and the which mapping
            // below: 0 Total, 1 FirstHalf, 2 SecondHalf, 3 HomeAway.
            List<String> elements = new ArrayList<String>();
            elements.add(getString(R.string.season_team_type_total));
            elements.add(getString(R.string.match_tabs_odds_filters_first));
            elements.add(getString(R.string.match_tabs_odds_filters_second));
            elements.add(String.format(Locale.getDefault(), "%s/%s", getString(R.string.season_team_type_home), getString(R.string.season_team_type_away)));

            int defaultChoiceIndex = this.currentBettingMode == BettingMode.Total ?
                    0 : this.currentBettingMode == BettingMode.FirstHalf ?
                    1 : this.currentBettingMode == BettingMode.SecondHalf ?
                    2 : 3;

            final CharSequence[] items = elements.toArray(new CharSequence[elements.size()]);

            new AlertDialog.Builder(getActivity()).setTitle(null)
                    .setSingleChoiceItems(items, defaultChoiceIndex, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try
                            {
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

                                updateBettingSelector();
                                handleBettingData();
                            }
                            catch (Exception e)
                            {
                                // Here this is the click listener, so the log entry is tagged with
                                // it rather than with the fragment.
                                Logger.e(this, e);
                            }
                            finally
                            {
                                // Dismisses even when updating throws, so the non-cancelable
                                // dialog cannot stay open.
                                dialog.dismiss();
                            }
                        }
                    }).setCancelable(false)

                    .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel only collapses the selector; the betting mode is left
                            // unchanged.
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
                // First and second half share one panel; handleBetting1st2ndHalf tells them apart
                // by currentBettingMode.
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
                // The minute is matched case-insensitively, and only the first match counts.
                if(period.getMinute() != null && !period.getMinute().isEmpty() && period.getMinute().equalsIgnoreCase(key))
                {
                    if(period.getPercentage() != null)
                    {
                        Double percentage = Double.valueOf(period.getPercentage());
                        if(percentage != null)
                        {
                            return percentage;
                        }
                    }
                    // A matching period with no percentage gives 0.0 without searching further.
                    // Any exception in the loop is logged and also gives 0.0.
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

    private void handleBetting1st2ndHalf()
    {
        try
        {
            this.mScrollViewTotal.setVisibility(View.GONE);
            this.mScrollViewHomeAway.setVisibility(View.GONE);

            // With no fixture only the panel is shown, and the views inside keep their previous
            // visibility.
            if(this.mFixture != null)
            {
                // Everything half-specific is hidden first, so only the views the mode re-enables
                // end up visible.
                this.mStatsUnderOver05.setVisibility(View.GONE);
                this.mStatsUnderOver1.setVisibility(View.GONE);
                this.mStatsUnderOver2.setVisibility(View.GONE);
                this.mStatsGGNG1.setVisibility(View.GONE);

                this.mExpander1X2Half.setVisibility(View.GONE);
                this.mStats1X21Half.setVisibility(View.GONE);
                this.mStats1X22Half.setVisibility(View.GONE);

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
            this.datasource = new ArrayList<StatStringRowItem>();

            if(this.mFixture == null)
            {
                return;
            }

            InputStream is = getContext().getResources().openRawResource(R.raw.fixture_stats_per_match);

            byte[] b = new byte[is.available()];
            while (is.read(b) != -1);

            // Decodes with the platform default charset.
            String jsonStatsPerMatches = new String(b);
            if(jsonStatsPerMatches.isEmpty())
            {
                return;
            }

            Gson gson = new Gson();
            FixtureStatPerMatch[] statsPerMatch = gson.fromJson(jsonStatsPerMatches, FixtureStatPerMatch[].class);
            if(statsPerMatch == null || statsPerMatch.length == 0)
            {
                return;
            }

            List<FixtureStatPerMatch> prettyStatPerMatches = new ArrayList<FixtureStatPerMatch>();
            boolean isLeague = isLeague();
            for(int i = 0; i < statsPerMatch.length; i++)
            {
                // In a league every stat is kept. Otherwise only the stats whose getNewProp() is
                // true are kept.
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

            for(FixtureStatPerMatch prop : prettyStatPerMatches)
            {
                String description = getStatDescription(prop.getKey());
                if(description == null || description.isEmpty())
                {
                    continue;
                }

                PerMatchStatValue val = getDataValue(prop.getKey());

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
     * The adapter is created and attached only once. Later calls just notify it that datasource
     * changed.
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
}
