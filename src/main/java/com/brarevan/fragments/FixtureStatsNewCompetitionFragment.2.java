package com.brarevan.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import butterknife.BindView;

import com.brarevan.R;
import com.brarevan.models.TeamStatsPeriod;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.StatsView;

import it.xabaras.android.logger.Logger;
import java.util.List;
import java.util.Locale;

/**
 * This is the stats tab for a fixture, grouped into collapsible sections. Each section's
 * StatsViews start GONE and are filled from mFixture the first time their expander opens. After
 * that they are only toggled between VISIBLE and GONE. Each StatsView compares the local and
 * visitor team side by side in up to two graphs.
 */
public class FixtureStatsNewCompetitionFragment extends BaseFragment {

    // Expanders title
    @BindView(R.id.expander_stats_per_match_total)
    ExpanderNew mExpanderStatsPerMatchTotal;
    @BindView(R.id.expander_under_over_total)
    ExpanderNew mExpanderUnderOverTotal;
    @BindView(R.id.expander_under_over_1st_2nd_half)
    ExpanderNew mExpanderUnderOver1st2ndHalf;
    @BindView(R.id.expander_under_over_home_way)
    ExpanderNew mExpanderUnderOverHomeAway;
    @BindView(R.id.expander_corners_total)
    ExpanderNew mExpanderCornersTotal;
    @BindView(R.id.expander_corners_home_away)
    ExpanderNew mExpanderCornersHomeAway;
    @BindView(R.id.expander_gg_ng_total)
    ExpanderNew mExpanderGGNGTotal;
    @BindView(R.id.expander_gg_ng_1st_2nd_half)
    ExpanderNew mExpanderGGNG1st2ndHalf;
    @BindView(R.id.expander_gg_ng_home_away)
    ExpanderNew mExpanderGGNGHomeAway;
    @BindView(R.id.expander_1X2_total)
    ExpanderNew mExpander1X2Total;
    @BindView(R.id.expander_1X2_1st_half)
    ExpanderNew mExpander1X2Half;
    @BindView(R.id.expander_1X2_home_away)
    ExpanderNew mExpander1X2HomeAway;
    @BindView(R.id.expander_clean_sheets_total)
    ExpanderNew mExpanderCleanSheetsTotal;
    @BindView(R.id.expander_clean_sheets_home_away)
    ExpanderNew mExpanderCleanSheetsHomeAway;
    @BindView(R.id.expander_scoring_minutes)
    ExpanderNew mExpanderScoringMinutes;


    /**
     * This is shown and hidden by the general stats expander and is never bound to data here.
     */
    @BindView(R.id.layout_per_match)
    RelativeLayout mLayoutStatsPerMatch;

    // Stats Under Over
    @BindView(R.id.stats_under_over_05)
    StatsView mStatsUnderOver05;
    /**
     * The "1" in this name is the 1.5 threshold, per the title set in setupBetting; the names with
     * 2 and 3 likewise hold 2.5 and 3.5.
     */
    @BindView(R.id.stats_under_over_1)
    StatsView mStatsUnderOver1;
    // StatsView Under Over 1.5 HomeAway
    @BindView(R.id.stats_under_over_1_home_way)
    StatsView mStatsUnderOver1HomeAway;
    // StatsView GG NG
    @BindView(R.id.stats_gg_ng_1)
    StatsView mStatsGGNG1;


    // StatsView 1 X 2 half
    @BindView(R.id.stats_1X2_1_1st_half)
    StatsView mStats1X21Half;
    /**
     * This view holds only the "2" outcome; its second graph is hidden during setup.
     */
    @BindView(R.id.stats_1X2_2_1st_half)
    StatsView mStats1X22Half;



    // StatsView Under Over
    @BindView(R.id.stats_under_over_05_home_way)
    StatsView mStatsUnderOver05HomeAway;


    // StatsView Corners 1
    @BindView(R.id.stats_corners_1_home_way)
    StatsView mStatsCorners1HomeAway;
    // StatsView Corners 2
    @BindView(R.id.stats_corners_2_home_way)
    StatsView mStatsCorners2HomeAway;
    // StatsView Corners 3
    @BindView(R.id.stats_corners_3_home_way)
    StatsView mStatsCorners3HomeAway;
    // StatsView Corners 4
    @BindView(R.id.stats_corners_4_home_way)
    StatsView mStatsCorners4HomeAway;


    // StatsView GG NG
    @BindView(R.id.stats_gg_ng_home_away)
    StatsView mStatsGGNGHomeAway;


    // StatsView 1 X 2
    @BindView(R.id.stats_1X2_1_home_away)
    StatsView mStats1X21HomeAway;
    @BindView(R.id.stats_1X2_2_home_away)
    StatsView mStats1X22HomeAway;


    // StatsView Under Over
    @BindView(R.id.stats_under_over_05_total)
    StatsView mStatsUnderOver05Total;

    // StatsView GG NG
    @BindView(R.id.stats_gg_ng_total)
    StatsView mStatsGGNGTotal;


    // StatsView Corners 1
    @BindView(R.id.stats_corners_1_total)
    StatsView mStatsCorners1Total;
    // StatsView Corners 2
    @BindView(R.id.stats_corners_2_total)
    StatsView mStatsCorners2Total;
    // StatsView Corners 3
    @BindView(R.id.stats_corners_3_total)
    StatsView mStatsCorners3Total;
    // StatsView Corners 4
    @BindView(R.id.stats_corners_4_total)
    StatsView mStatsCorners4Total;


    // StatsView 1 X 2
    @BindView(R.id.stats_1X2_1_total)
    StatsView mStats1X21Total;
    @BindView(R.id.stats_1X2_2_total)
    StatsView mStats1X22Total;


    // StatsView Clean Sheets
    @BindView(R.id.stats_clean_sheets_total)
    StatsView mStatsCleanSheetsTotal;
    /**
     * Each of its two graphs holds one team's yes/no clean-sheet split.
     */
    @BindView(R.id.stats_clean_sheets_home_away)
    StatsView mStatsCleanSheetsHomeAway;

    // StatsView SCORING MINUTES
    @BindView(R.id.stats_scoring_minutes_1)
    StatsView mStatsScoringMinutes1;
    /**
     * The three scoring-minute views each hold two 15-minute periods, from 0-15 up to 75-90.
     */
    @BindView(R.id.stats_scoring_minutes_2)
    StatsView mStatsScoringMinutes2;
    @BindView(R.id.stats_scoring_minutes_3)
    StatsView mStatsScoringMinutes3;

    // Variables to know if the views are bound or not
    private boolean total1X2Bound;
    /**
     * These flags start false and are only ever set to true in this class, so each section binds
     * at most once per fragment instance.
     */
    private boolean home1X2Bound;
    private boolean homeCleanSheetsBound;
    private boolean homeUnderOverBound;
    private boolean homeCornersBound;
    private boolean homeGgNgBound;
    private boolean half1X2Bound;
    private boolean halfUnderOverBound;
    private boolean halfGgNgBound;

    private void setupBetting() {
        // Everything below runs inside one try, so the order of the sections matters: a section
        // placed after a failing one is never configured.
        try {
            // StatsView Under Over 0.5
            mStatsUnderOver05.setVisibility(View.GONE);
            // Views start GONE, so a section shows nothing until its expander opens.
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
            // The GG/NG pair needs no threshold title; the section title comes from the expander.
            mStatsGGNG1.setTitle("");
            mStatsGGNG1.setGraph1Title(getString(R.string.label_gg));
            mStatsGGNG1.setGraph2Title(getString(R.string.label_ng));

            // StatsView 1X2 1st half
            mExpander1X2Half.setVisibility(View.GONE);
            mStats1X21Half.setVisibility(View.GONE);
            mStats1X21Half.setTitle("");
            mStats1X21Half.setGraph1Title(getString(R.string.label_1));
            mStats1X21Half.setGraph2Title(getString(R.string.label_X));
            mStats1X22Half.setVisibility(View.GONE);
            mStats1X22Half.setTitle("");
            mStats1X22Half.setGraph1Title(getString(R.string.label_2));
            mStats1X22Half.setGraph2Title("");
            // The "2" outcome needs only one graph, so the second graph gets an empty title and is
            // hidden.
            mStats1X22Half.hideGraph2();

            // StatsView Under Over 0.5 HomeAway
            mStatsUnderOver05HomeAway.setVisibility(View.GONE);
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
            // No setTitle call here, so this view keeps whatever title its layout gives it.
            mStatsGGNGHomeAway.setGraph1Title(getString(R.string.label_gg));
            mStatsGGNGHomeAway.setGraph2Title(getString(R.string.label_ng));

            // StatsView Corners 1 HomeAway
            mStatsCorners1HomeAway.setVisibility(View.GONE);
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
            // Both graphs carry the same "Yes / No" caption because each graph holds one team's
            // yes share beside its no share.
            mStatsCleanSheetsHomeAway.setGraph1Title(String.format(Locale.getDefault(),
                    "%s / %s", getString(R.string.label_yes), getString(R.string.label_no)));
            mStatsCleanSheetsHomeAway.setGraph2Title(String.format(Locale.getDefault(),
                    "%s / %s", getString(R.string.label_yes), getString(R.string.label_no)));

            // StatsView 1X2 HomeAway
            mStats1X21HomeAway.setVisibility(View.GONE);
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
            // No setTitle call here either; the layout's title stays.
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
            mStatsCleanSheetsTotal.setTitle("");
            // Null graph titles plus the two hide calls below leave a bare single-graph
            // comparison, and the section title comes from the expander.
            mStatsCleanSheetsTotal.setGraph1Title(null);
            mStatsCleanSheetsTotal.setGraph2Title(null);
            mStatsCleanSheetsTotal.hideTitleAndValueOnGraph1();
            mStatsCleanSheetsTotal.hideGraph2Gone();

            // StatsView SCORING MINUTES
            mStatsScoringMinutes1.setVisibility(View.GONE);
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

            mExpanderUnderOver1st2ndHalf.setTitle(getString(R.string.match_detail_avg_under_over));
            mExpanderUnderOver1st2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // The flag is set only after a bind with a non-null fixture. Expanding before
                    // the fixture arrives shows the views with their setup titles only, and the
                    // bind is retried on the next expand. Once set, the flag is never cleared in
                    // this class, so later changes to the fixture or the betting mode do not
                    // rebind these views.
                    if (!halfUnderOverBound) {
                        if (mFixture != null) {
                            // The betting mode is read only on the first successful expand, and
                            // that half stays bound even if the mode changes afterwards. Any mode
                            // other than FirstHalf is treated as the second half.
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
                            // The flag is set inside the null check, so a missing fixture leaves
                            // the section unbound and retryable.
                            halfUnderOverBound = true;
                        }
                    }
                    // The views are shown on every expand, bound or not. A collapse followed by a
                    // re-expand restores them without touching the data again.
                    mStatsUnderOver05.setVisibility(View.VISIBLE);
                    mStatsUnderOver1.setVisibility(View.VISIBLE);
                    mStatsUnderOver2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsUnderOver05.setVisibility(View.GONE);
                    mStatsUnderOver1.setVisibility(View.GONE);
                    mStatsUnderOver2.setVisibility(View.GONE);
                }
            });

            mExpanderGGNG1st2ndHalf.setTitle(getString(R.string.match_detail_gg_ng));
            mExpanderGGNG1st2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    if (!halfGgNgBound) {
                        if (mFixture != null) {
                            if (currentBettingMode == BettingMode.FirstHalf) {
                                // The first half uses the 1st-half getters, and any other mode
                                // uses the 2nd-half ones. Under/Under and GG/NG keep the same
                                // graph 1 / graph 2 order in both branches.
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
                    if (!homeGgNgBound) {
                        if (mFixture != null) {
                            // This uses the same pairing as the other home/away sections: local
                            // home rate against visitor away rate, GG on graph 1 and NG on graph
                            // 2.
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

            // toUpperCase() without a Locale uses the device's default locale for the title.
            mExpanderCleanSheetsHomeAway.setTitle(getString(R.string.stats_clean_sheets).toUpperCase());
            mExpanderCleanSheetsHomeAway.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    if (!homeCleanSheetsBound) {
                        if (mFixture != null) {
                            // The percentage comes from the team object's own season stats. The
                            // match count comes from the fixture's per-team season stats, and the
                            // two must describe the same matches for the split to be meaningful.
                            double percentHome = mFixture.getLocalTeam()
                                    .getSeasonStats().getHomeCleanSheetsPercentage(mFixture.getLocalTeamSeasonStats()
                                            .getNbHomeMatches());
                            // The visitor figure uses its away clean-sheet rate and its away match
                            // count.
                            double percentAway = mFixture.getVisitorTeam()
                                    .getSeasonStats().getAwayCleanSheetsPercentage(
                                            mFixture.getVisitorTeamSeasonStats().getNbAwayMatches());
                            // Each graph shows one team's yes/no split, with that team's logo on
                            // both bars. For example, a home clean-sheet rate of 40 gives bars of
                            // 40 and 60. The complement assumes a 0 to 100 scale.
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
                    if (!home1X2Bound) {
                        if (mFixture != null) {
                            double homeWin = 0;
                            // A null percentage becomes 0, so the bar and the title both show 0%
                            // instead of failing when the Double is unboxed.
                            if (mFixture.getLocalTeamSeasonStats().getTotalWinningHomePercentage() != null) {
                                homeWin = mFixture.getLocalTeamSeasonStats().getTotalWinningHomePercentage();
                            }
                            double awayLost = 0;
                            if (mFixture.getVisitorTeamSeasonStats().getTotalLostAwayPercentage() != null) {
                                awayLost = mFixture.getVisitorTeamSeasonStats().getTotalLostAwayPercentage();
                            }
                            // msg_graph_1 takes four arguments in this order: local name, local
                            // percent, visitor name, visitor percent. "%.0f%%" rounds to a whole
                            // number, so 66.7 prints as 67%.
                            String graph1Title = String.format(Locale.getDefault(),
                                    getString(R.string.msg_graph_1),
                                    mFixture.getLocalTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", homeWin),
                                    mFixture.getVisitorTeam().getName(),
                                    String.format(Locale.getDefault(), "%.0f%%", awayLost));
                            // Graph 1 of the first view is the "1" outcome seen from both sides:
                            // the local team winning at home beside the visitor losing away.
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
                            // Graph 2 is the draw: the local team's home draw rate beside the
                            // visitor's away draw rate, with msg_graph_X taking the same four
                            // arguments in the same order.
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
                            // The second view carries only the "2" outcome: local home losses
                            // beside visitor away wins. Its second graph was emptied and hidden
                            // during setup.
                            mStats1X22HomeAway.bindGraph1("", lostHome,
                                    mFixture.getLocalTeam().getLogoPath(), winAway,
                                    mFixture.getVisitorTeam().getLogoPath(), graph3Title);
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
            mExpanderStatsPerMatchTotal.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    // This section has no data to bind; it only toggles the static per-match
                    // layout.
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
                    if (!totalUnderOverBound) {
                        if (mFixture != null) {
                            // These are whole-season totals for both teams with no home/away
                            // split. Views 05, 1, 2 and 3 hold the 0.5, 1.5, 2.5 and 3.5
                            // thresholds.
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
                    if (!totalGgNgBound) {
                        if (mFixture != null) {
                            // These are whole-season GG and NG rates for both teams.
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
                            // These are the same values and the same pairing as the home/away 1X2
                            // section: local home wins against visitor away losses, then draws,
                            // then local home losses against visitor away wins.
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
                    if (!totalCleanSheetsBound) {
                        if (mFixture != null) {
                            // The full-season match count is passed here, unlike the home/away
                            // section, which passes home or away match counts.
                            double percentHome = mFixture.getLocalTeam()
                                    .getSeasonStats().getTotalCleanSheetsPercentage(mFixture.getLocalTeamSeasonStats()
                                            .getNbMatches());
                            double percentAway = mFixture.getVisitorTeam()
                                    .getSeasonStats().getTotalCleanSheetsPercentage(
                                            mFixture.getVisitorTeamSeasonStats().getNbMatches());
                            // Graph 1 compares the two teams' overall clean-sheet rates. The
                            // titles were cleared and graph 2 removed during setup, so only this
                            // one comparison is drawn.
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

            // The title is upper-cased with the device's default locale, like the clean-sheet
            // titles.
            mExpanderScoringMinutes.setTitle(getString(R.string.stats_periods).toUpperCase());
            mExpanderScoringMinutes.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    if (!totalScoringMinutesBound) {
                        if (mFixture != null) {
                            // The periods are read from each team object's season stats, not from
                            // the fixture's per-team season stats used by most other sections.
                            List<TeamStatsPeriod> localTeamScoringMinutesPeriods = mFixture.getLocalTeam()
                                    .getSeasonStats().getScoringMinutesPeriods();
                            List<TeamStatsPeriod> visitorTeamScoringMinutesPeriods = mFixture.getVisitorTeam()
                                    .getSeasonStats().getScoringMinutesPeriods();
                            // These keys must match the period names in the team stats exactly.
                            // Each pair of periods fills one view in the same order as the graph
                            // titles set during setup: 0-15 and 15-30 in the first view, and so on
                            // up to 75-90 in the third.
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
                    if (!half1X2Bound) {
                        if (mFixture != null) {
                            // Only the first-half mode binds these views. In any other mode
                            // nothing is bound and the flag stays false. Every expand then
                            // retries, and the views appear with their setup titles only.
                            if (currentBettingMode == BettingMode.FirstHalf) {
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
                                // In the first half, each bar is a team's own half-time rate:
                                // half-time wins here, half-time draws in graph 2 and half-time
                                // losses in the second view.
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
                                mStats1X22Half.bindGraph1("", lostHomeHt,
                                        mFixture.getLocalTeam().getLogoPath(), lostAwayHt,
                                        mFixture.getVisitorTeam().getLogoPath(), graph3Title);
                                // The flag is set only in the first-half branch.
                                half1X2Bound = true;
                            }
                        }
                    }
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
            // Only exceptions thrown while the views are configured and the listeners attached
            // land here. A failure part-way leaves every later expander without a listener and
            // every later view in its layout state. The listener bodies run later, on expand and
            // collapse, outside this try block.
            Logger.e(this, e);
        }
    }
}
