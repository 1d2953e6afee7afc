/*
 * Shows a fixture's local and visitor team statistics as collapsible sections, grouped into three
 * panels (whole match, first half, second half), of which only one is visible at a time.
 * onCreateView binds the views, sets every section's fixed titles through setupView and
 * setupComponents, and starts copying fixtures from an activity-scoped SharedFixtureViewModel into
 * mFixture. Each section fills its rows lazily: on its first expansion with a fixture present, it
 * copies both teams' values into the rows and sets its bound flag, and later expansions only
 * toggle visibility. setFixtureAndStats swaps the fixture, clears every flag so the next expansion
 * rebinds, and reapplies the panel for currentMode. The mode expander opens a single-choice
 * dialog, and the choice changes currentMode and the visible panel.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.SharedFixtureViewModel;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.StatsThreeColumnsView;
import com.brarevan.widgets.StatsView;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * No arguments are read by this fragment. Everything it displays comes from mFixture, and mFixture
 * is read only inside expander callbacks, never while the view is being built, so the view can be
 * set up before any fixture exists.
 */
public class FixtureStatsNewLastFragment    extends BaseFragment {

    /**
     * ButterKnife fills these fields in onCreateView, and they stay valid only until unbind in
     * onDestroyView. ButterKnife cannot reach private fields, so they are package-private. These
     * three RelativeLayouts are the whole-match, first-half and second-half panels. updateSelector
     * and setupView always leave exactly one of them visible.
     */
    @BindView(R.id.scrollview_total)    RelativeLayout mScrollViewTotal;
    @BindView(R.id.scrollview_first_half)    RelativeLayout mScrollViewFirstHalf;
    @BindView(R.id.scrollview_second_half)    RelativeLayout mScrollViewSecondHalf;

    /**
     * This is the mode picker rather than a content section. Expanding it opens the selector
     * dialog. It is collapsed again by updateSelector after a choice, or by the dialog's cancel
     * button.
     */
    @BindView(R.id.expander_mode)   ExpanderFilterNew mExpanderMode;

    /**
     * The only three-column section. It shows per-team averages built from six values, three for
     * the local team and three for the visitor.
     */
    @BindView(R.id.expander_corners_avg)   ExpanderNew mExpanderCornersAvg;
    @BindView(R.id.stats_avg_corners)   StatsThreeColumnsView mStatsCornersAvg;

    /**
     * Five under/over rows for the whole match. The digit in each field name is the whole part of
     * the goal line, so mStatsUnderOver05Total shows Under05/Over05, mStatsUnderOver1Total shows
     * Under15/Over15, and so on up to mStatsUnderOver4Total with Under45/Over45.
     */
    @BindView(R.id.expander_under_over_total)    ExpanderNew mExpanderUnderOverTotal;
    @BindView(R.id.stats_under_over_05_total)    StatsView mStatsUnderOver05Total;
    @BindView(R.id.stats_under_over_1_total)    StatsView mStatsUnderOver1Total;
    @BindView(R.id.stats_under_over_2_total)    StatsView mStatsUnderOver2Total;
    @BindView(R.id.stats_under_over_3_total)    StatsView mStatsUnderOver3Total;
    @BindView(R.id.stats_under_over_4_total)    StatsView mStatsUnderOver4Total;

    /**
     * One row: GG percentages in graph 1 and NG percentages in graph 2.
     */
    @BindView(R.id.expander_gg_ng_total) ExpanderNew mExpanderGGNGTotal;
    @BindView(R.id.stats_gg_ng_total)   StatsView mStatsGGNGTotal;

    /**
     * Three outcomes over two rows. The first row holds outcome 1 in graph 1 and X in graph 2. The
     * second row holds outcome 2 in graph 1, and its graph 2 is hidden.
     */
    @BindView(R.id.expander_1X2_total)   ExpanderNew mExpander1X2Total;
    @BindView(R.id.stats_1X2_1_total)   StatsView mStats1X21Total;
    @BindView(R.id.stats_1X2_2_total)   StatsView mStats1X22Total;

    /**
     * Double chance uses the same two-row layout as 1X2: 1X and X2 in the first row, and 12 alone
     * in the second row with graph 2 hidden.
     */
    @BindView(R.id.expander_double_chance_total)   ExpanderNew mExpanderDCTotal;
    @BindView(R.id.stats_double_chance_1_total)   StatsView mStatsDC1Total;
    @BindView(R.id.stats_double_chance_2_total)   StatsView mStatsDC2Total;

    /**
     * Goal-count buckets: 0–1 and 2–3 goals share the first row, and 4+ sits alone in the second
     * row, whose graph 2 is hidden.
     */
    @BindView(R.id.expander_goals_total)   ExpanderNew mExpanderGoalsTotal;
    @BindView(R.id.stats_goals_1_total)   StatsView mStatsGoals1Total;
    @BindView(R.id.stats_goals_2_total)   StatsView mStatsGoals2Total;

    /**
     * Four corner lines, one per row. The rows read the Under75/Over75, Under85/Over85,
     * Under95/Over95 and Under105/Over105 corner getters in that order.
     */
    @BindView(R.id.expander_corners_total)   ExpanderNew mExpanderCornersTotal;
    @BindView(R.id.stats_corners_1_total)   StatsView mStatsCorners1Total;
    @BindView(R.id.stats_corners_2_total)   StatsView mStatsCorners2Total;
    @BindView(R.id.stats_corners_3_total)   StatsView mStatsCorners3Total;
    @BindView(R.id.stats_corners_4_total)   StatsView mStatsCorners4Total;

    /**
     * A single-graph row holding only clean-sheet percentages.
     */
    @BindView(R.id.expander_clean_sheets_total)   ExpanderNew mExpanderCleanSheetsTotal;
    @BindView(R.id.stats_clean_sheets_total)   StatsView mStatsCleanSheetsTotal;

    /**
     * Nine half-time/full-time combinations over five rows, two per row, filled in the order
     * HT1FT1, HT1FTx, HT1FT2, HTxFT1, HTxFTx, HTxFT2, HT2FT1, HT2FTx. The fifth row carries only
     * HT2FT2 and has graph 2 hidden.
     */
    @BindView(R.id.expander_1X2_HTFT_total)   ExpanderNew mExpander1X2HTFTTotal;
    @BindView(R.id.stats_1X2_HTFT_1_total)   StatsView mStats1X21HTFTTotal;
    @BindView(R.id.stats_1X2_HTFT_2_total)   StatsView mStats1X22HTFTTotal;
    @BindView(R.id.stats_1X2_HTFT_3_total)   StatsView mStats1X23HTFTTotal;
    @BindView(R.id.stats_1X2_HTFT_4_total)   StatsView mStats1X24HTFTTotal;
    @BindView(R.id.stats_1X2_HTFT_5_total)   StatsView mStats1X25HTFTTotal;

    /**
     * First-half panel. It has only three under/over lines (0.5 to 2.5), read from the HT getters
     * rather than the whole-match ones.
     */
    @BindView(R.id.expander_under_over_1st_half)   ExpanderNew mExpanderUnderOver1stHalf;
    @BindView(R.id.stats_under_over_05_1st_half)   StatsView mStatsUnderOver051stHalf;
    @BindView(R.id.stats_under_over_1_1st_half)   StatsView mStatsUnderOver11stHalf;
    @BindView(R.id.stats_under_over_2_1st_half)   StatsView mStatsUnderOver21stHalf;

    /**
     * Same GG/NG layout as the whole-match row, fed by the 1stHalf getters.
     */
    @BindView(R.id.expander_gg_ng_1st_half) ExpanderNew mExpanderGGNG1stHalf;
    @BindView(R.id.stats_gg_ng_1st_half)   StatsView mStatsGGNG1stHalf;

    /**
     * Same two-row 1X2 layout as the whole-match section, fed by the HT getters.
     */
    @BindView(R.id.expander_1X2_1st_half)   ExpanderNew mExpander1X21stHalf;
    @BindView(R.id.stats_1X2_1_1st_half)   StatsView mStats1X211stHalf;
    @BindView(R.id.stats_1X2_2_1st_half)   StatsView mStats1X221stHalf;

    /**
     * Second-half panel with three under/over lines, read from the 2ndHalf getters.
     */
    @BindView(R.id.expander_under_over_2nd_half)   ExpanderNew mExpanderUnderOver2ndHalf;
    @BindView(R.id.stats_under_over_05_2nd_half)   StatsView mStatsUnderOver052ndHalf;
    @BindView(R.id.stats_under_over_1_2nd_half)   StatsView mStatsUnderOver12ndHalf;
    @BindView(R.id.stats_under_over_2_2nd_half)   StatsView mStatsUnderOver22ndHalf;

    /**
     * GG/NG row for the second-half panel, fed by the 2ndHalf getters.
     */
    @BindView(R.id.expander_gg_ng_2nd_half)   ExpanderNew mExpanderGGNG2ndHalf;
    @BindView(R.id.stats_gg_ng_2nd_half)   StatsView mStatsGGNG2ndHalf;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView. It stays null if inflation or
     * binding throws before the assignment.
     */
    private Unbinder unbinder;

    /**
     * Puts the screen in its starting state, which matches the initial currentMode of Total: the
     * whole-match panel is visible and the two half panels are gone. It must run after
     * ButterKnife.bind, because every call here goes through bound view fields.
     */
    private void setupView() {
        mScrollViewTotal.setVisibility(View.VISIBLE);
        mScrollViewFirstHalf.setVisibility(View.GONE);
        mScrollViewSecondHalf.setVisibility(View.GONE);

        // Titles and listeners for all content sections are attached here. None of them reads
        // mFixture yet, so this can run before the first fixture arrives.
        setupComponents();

        // The initial title uses the same string as the Total option in showSelector and the Total
        // case in updateSelector, so the header matches the visible panel from the start.
        mExpanderMode.setTitle(getString(R.string.season_team_type_total));
        // ExpanderFilterNew takes the same listener type as ExpanderNew. Only expansion is handled
        // here; onCollapsed is empty because the dialog's handlers collapse this expander
        // themselves.
        mExpanderMode.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Opening the dialog on expansion means the expander stays expanded until a choice
                // or a cancel collapses it.
                showSelector();
            }

            @Override
            public void onCollapsed() {

            }
        });
    }

    /**
     * One flag per section. A flag is true once that section's rows hold values from the current
     * mFixture. Each onExpanded checks its own flag so values are copied only on the first
     * expansion. setFixtureAndStats sets all fourteen flags back to false, and nothing else clears
     * them.
     */
    private boolean underOverTotalBound = false;
    private boolean ggngTotalBound = false;
    private boolean oneX2TotalBound = false;
    private boolean dcTotalBound = false;
    private boolean goalsTotalBound = false;
    private boolean cornersTotalBound = false;
    private boolean cleanSheetsTotalBound = false;
    private boolean htftTotalBound = false;
    private boolean underOver1stBound = false;
    private boolean ggng1stBound = false;
    private boolean oneX21stBound = false;
    private boolean underOver2ndBound = false;
    private boolean ggng2ndBound = false;

    /**
     * Same rule as the flags above, for the three-column corner averages view.
     */
    private boolean cornersAvgBound = false;

    /**
     * Gives every row its fixed titles and attaches one listener per content section. Each
     * listener has the same shape: onExpanded binds once, but only when its flag is clear and
     * mFixture is non-null, then shows that section's rows; onCollapsed hides them. Rows are bound
     * but never cleared, so a collapse followed by an expand shows the same values without
     * recomputing them.
     */
    private void setupComponents() {
        // Avg Corners
        mExpanderCornersAvg.setTitle(getString(R.string.stats_corners));
        // Hidden at the start; the listener below is the only place that shows or hides it.
        mStatsCornersAvg.setVisibility(View.GONE);
        // Expanding binds the six averages on first use, then shows the view. Collapsing hides it
        // again without touching its data.
        mExpanderCornersAvg.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // If mFixture is still null, the block is skipped and the flag stays false. The
                // view is then shown without data, and a later expansion tries again.
                if (!cornersAvgBound && mFixture != null) {
                    // Column headers. Their order has to match the order of the three values in
                    // each Arrays.asList below, because both lists are laid out by position.
                    // toUpperCase() with no argument uses the device's default locale.
                    List<String> headerTitles = new ArrayList<>();
                    headerTitles.add(getString(R.string.stats_corners_won).toUpperCase());
                    headerTitles.add(getString(R.string.stats_corners_conceded).toUpperCase());
                    headerTitles.add(getString(R.string.stats_clean_sheets_total).toUpperCase());
                    mStatsCornersAvg.setTitles(headerTitles);

                    // Stands in for any average the team object returns as null, so a missing
                    // statistic shows text instead of failing in String.format.
                    String notAvailable = getString(R.string.not_available);

                    // Corners avg last 10 matches
                    String localTeamCornersAvg = null;
                    // All six values follow this rule. A null average becomes the not-available
                    // text. Otherwise the value is printed with one decimal in the default locale,
                    // and any comma is then replaced by a dot. Example: 7.84 under a locale with a
                    // decimal comma gives "7,8" and then "7.8"; under an English locale it is
                    // "7.8" directly.
                    if (mFixture.getLocalTeam().getAvgCornerLast10Matches() == null) {
                        localTeamCornersAvg = notAvailable;
                    } else {
                        localTeamCornersAvg = String.format(Locale.getDefault(), "%.1f", mFixture.getLocalTeam().getAvgCornerLast10Matches());
                        localTeamCornersAvg = localTeamCornersAvg.replace(",", ".");
                    }
                    // Holds the local team's conceded-corners average, shown as the second value
                    // in the local row.
                    String visitorTeamCornersAvg = null;
                    if (mFixture.getLocalTeam().getAvgCornerLast10MatchesConceded() == null) {
                        visitorTeamCornersAvg = notAvailable;
                    } else {
                        visitorTeamCornersAvg = String.format(Locale.getDefault(), "%.1f", mFixture.getLocalTeam().getAvgCornerLast10MatchesConceded());
                        visitorTeamCornersAvg = visitorTeamCornersAvg.replace(",", ".");
                    }
                    // Holds the local team's total-corners average, shown as the third value,
                    // under the third header.
                    String cleanSheetsAvg = null;
                    if (mFixture.getLocalTeam().getAvgTotalCornerLast10Matches() == null) {
                        cleanSheetsAvg = notAvailable;
                    } else {
                        cleanSheetsAvg = String.format(Locale.getDefault(), "%.1f", mFixture.getLocalTeam().getAvgTotalCornerLast10Matches());
                        cleanSheetsAvg = cleanSheetsAvg.replace(",", ".");
                    }
                    // The visitor row starts here. It uses the same three getters in the same
                    // order as the local row, read from getVisitorTeam(), so the columns line up
                    // with the headers.
                    String awayTeamCornersAvg = null;
                    if (mFixture.getVisitorTeam().getAvgCornerLast10Matches() == null) {
                        awayTeamCornersAvg = notAvailable;
                    } else {
                        awayTeamCornersAvg = String.format(Locale.getDefault(), "%.1f", mFixture.getVisitorTeam().getAvgCornerLast10Matches());
                        awayTeamCornersAvg = awayTeamCornersAvg.replace(",", ".");
                    }
                    // The visitor's conceded-corners average, the second value in the visitor row.
                    String awayVisitorTeamCornersAvg = null;
                    if (mFixture.getVisitorTeam().getAvgCornerLast10MatchesConceded() == null) {
                        awayVisitorTeamCornersAvg = notAvailable;
                    } else {
                        awayVisitorTeamCornersAvg = String.format(Locale.getDefault(), "%.1f", mFixture.getVisitorTeam().getAvgCornerLast10MatchesConceded());
                        awayVisitorTeamCornersAvg = awayVisitorTeamCornersAvg.replace(",", ".");
                    }
                    // The visitor's total-corners average, the third value in the visitor row.
                    String awayVisitorCleanSheetsAvg = null;
                    if (mFixture.getVisitorTeam().getAvgTotalCornerLast10Matches() == null) {
                        awayVisitorCleanSheetsAvg = notAvailable;
                    } else {
                        awayVisitorCleanSheetsAvg = String.format(Locale.getDefault(), "%.1f", mFixture.getVisitorTeam().getAvgTotalCornerLast10Matches());
                        awayVisitorCleanSheetsAvg = awayVisitorCleanSheetsAvg.replace(",", ".");
                    }

                    // Arguments go in this order: local logo, visitor logo, then the local row and
                    // the visitor row, each a three-element list matching headerTitles position by
                    // position.
                    mStatsCornersAvg.setDataSource(
                            mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getLogoPath(),
                            Arrays.asList(
                                    localTeamCornersAvg,
                                    visitorTeamCornersAvg,
                                    cleanSheetsAvg),
                            Arrays.asList(
                                    awayTeamCornersAvg,
                                    awayVisitorTeamCornersAvg,
                                    awayVisitorCleanSheetsAvg)
                    );

                    // Set only after setDataSource succeeds, so a later expansion of the same
                    // fixture skips straight to showing the view.
                    cornersAvgBound = true;
                }

                // This sits outside the binding block, so the view is made visible even when
                // binding was skipped, whether because data was already bound or because mFixture
                // was null.
                mStatsCornersAvg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                // Only hides the view; the bound values stay in place for the next expansion.
                mStatsCornersAvg.setVisibility(View.GONE);
            }
        });

        // Corners under/over
        mStatsCorners1Total.setTitle(getString(R.string.label_7_point_5));
        // Graph 1 of every under/over row is the under side and graph 2 the over side. The bind
        // calls below follow the same pairing.
        mStatsCorners1Total.setGraph1Title(getString(R.string.label_under));
        mStatsCorners1Total.setGraph2Title(getString(R.string.label_over));

        mStatsCorners2Total.setTitle(getString(R.string.label_8_point_5));
        mStatsCorners2Total.setGraph1Title(getString(R.string.label_under));
        mStatsCorners2Total.setGraph2Title(getString(R.string.label_over));

        mStatsCorners3Total.setTitle(getString(R.string.label_9_point_5));
        mStatsCorners3Total.setGraph1Title(getString(R.string.label_under));
        mStatsCorners3Total.setGraph2Title(getString(R.string.label_over));

        mStatsCorners4Total.setTitle(getString(R.string.label_10_point_5));
        mStatsCorners4Total.setGraph1Title(getString(R.string.label_under));
        mStatsCorners4Total.setGraph2Title(getString(R.string.label_over));

        // The four corner rows are bound together on first expansion and shown or hidden together
        // afterwards.
        mExpanderCornersTotal.setTitle(getString(R.string.match_detail_avg_corners_under_over));
        mExpanderCornersTotal.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Every row gets its under percentage in graph 1 and its over percentage in graph
                // 2. Each call takes the local value and logo, then the visitor value and logo.
                // The last argument is null in this section, whereas the 1X2, double-chance and
                // HT/FT sections pass a formatted message.
                if (!cornersTotalBound && mFixture != null) {
                    mStatsCorners1Total.bindGraph1("", mFixture.getLocalTeam().getUnder75CornerPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getUnder75CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsCorners1Total.bindGraph2("", mFixture.getLocalTeam().getOver75CornerPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getOver75CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsCorners2Total.bindGraph1("", mFixture.getLocalTeam().getUnder85CornerPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getUnder85CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsCorners2Total.bindGraph2("", mFixture.getLocalTeam().getOver85CornerPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getOver85CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsCorners3Total.bindGraph1("", mFixture.getLocalTeam().getUnder95CornerPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getUnder95CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsCorners3Total.bindGraph2("", mFixture.getLocalTeam().getOver95CornerPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getOver95CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsCorners4Total.bindGraph1("", mFixture.getLocalTeam().getUnder105CornerPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getUnder105CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsCorners4Total.bindGraph2("", mFixture.getLocalTeam().getOver105CornerPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getOver105CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    // From here on, expansions of this section only change visibility until
                    // setFixtureAndStats clears the flag.
                    cornersTotalBound = true;
                }

                // All four rows are shown whether or not binding ran during this call.
                mStatsCorners1Total.setVisibility(View.VISIBLE);
                mStatsCorners2Total.setVisibility(View.VISIBLE);
                mStatsCorners3Total.setVisibility(View.VISIBLE);
                mStatsCorners4Total.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                // Hiding all four rows together keeps the section's rows collapsed as one group.
                mStatsCorners1Total.setVisibility(View.GONE);
                mStatsCorners2Total.setVisibility(View.GONE);
                mStatsCorners3Total.setVisibility(View.GONE);
                mStatsCorners4Total.setVisibility(View.GONE);
            }
        });

        // Clean sheets
        mStatsCleanSheetsTotal.setTitle("");
        // Only graph 1 is used in this row, holding clean-sheet percentages. The two calls here
        // change how graph 1 is drawn and remove graph 2, and the listener never binds graph 2.
        mStatsCleanSheetsTotal.hideTitleAndValueOnGraph1();
        mStatsCleanSheetsTotal.hideGraph2Gone();

        mExpanderCleanSheetsTotal.setTitle(getString(R.string.stats_clean_sheets).toUpperCase());
        mExpanderCleanSheetsTotal.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                if (!cleanSheetsTotalBound && mFixture != null) {
                    // Binds the local and visitor clean-sheet percentages into the single graph,
                    // with no message.
                    mStatsCleanSheetsTotal.bindGraph1("", mFixture.getLocalTeam().getCleanSheetPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getCleanSheetPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    cleanSheetsTotalBound = true;
                }

                // Shown even when the flag was already set, so re-expanding redisplays the earlier
                // values.
                mStatsCleanSheetsTotal.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                mStatsCleanSheetsTotal.setVisibility(View.GONE);
            }
        });

        // Goals
        mStatsGoals1Total.setTitle("");
        // Row 1 pairs the 0–1 and 2–3 goal buckets. The second row gets only the 4+ bucket and an
        // empty graph 2 title before graph 2 is hidden.
        mStatsGoals1Total.setGraph1Title(getString(R.string.label_0_to_1_goal));
        mStatsGoals1Total.setGraph2Title(getString(R.string.label_2_to_3_goals));

        mStatsGoals2Total.setTitle("");
        mStatsGoals2Total.setGraph1Title(getString(R.string.label_4_plus_goals));
        mStatsGoals2Total.setGraph2Title("");
        // Hidden because only three buckets exist, so the second row has nothing for graph 2. The
        // listener binds only graph 1 of this row.
        mStatsGoals2Total.hideGraph2();

        mExpanderGoalsTotal.setTitle(getString(R.string.match_detail_results_ht_ft));
        mExpanderGoalsTotal.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // The getters map onto the rows as follows: 01 goes to row 1 graph 1, 23 to row 1
                // graph 2, and 4Plus to row 2 graph 1. None of these calls passes a message.
                if(!goalsTotalBound && mFixture != null) {
                    mStatsGoals1Total.bindGraph1("", mFixture.getLocalTeam().getTotalGols01Percentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getTotalGols01Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsGoals1Total.bindGraph2("", mFixture.getLocalTeam().getTotalGols23Percentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getTotalGols23Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsGoals2Total.bindGraph1("", mFixture.getLocalTeam().getTotalGols4PlusPercentage(), mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getTotalGols4PlusPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    goalsTotalBound = true;
                }

                // Both goal rows are shown together, whether or not binding ran in this call.
                mStatsGoals1Total.setVisibility(View.VISIBLE);
                mStatsGoals2Total.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                mStatsGoals1Total.setVisibility(View.GONE);
                mStatsGoals2Total.setVisibility(View.GONE);
            }
        });

        // Double Chance
        mStatsDC1Total.setTitle("");
        // Row 1 carries 1X and X2. Row 2 gets 12 with an empty graph 2 title and graph 2 hidden,
        // so three values fill three graphs.
        mStatsDC1Total.setGraph1Title(getString(R.string.label_1X));
        mStatsDC1Total.setGraph2Title(getString(R.string.label_X2));

        mStatsDC2Total.setTitle("");
        mStatsDC2Total.setGraph1Title(getString(R.string.label_12));
        mStatsDC2Total.setGraph2Title("");
        // Graph 2 of the second double-chance row is never bound.
        mStatsDC2Total.hideGraph2();

        mExpanderDCTotal.setTitle(getString(R.string.match_detail_double_chance));
        mExpanderDCTotal.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Unlike the sections above, each graph here also gets a sentence built from a
                // string template and both teams' figures.
                if(!dcTotalBound && mFixture != null) {
                    // "%.0f%%" rounds to a whole number and appends a literal percent sign.
                    // Example: 47.6 becomes "48%". This label covers only the message text; the
                    // unrounded percentage is what goes into the graph.
                    String title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotal1xPercentage());
                    String visitorTitle = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotal1xPercentage());
                    // The message template receives four values in this order: local team name,
                    // local label, visitor team name, visitor label.
                    mStatsDC1Total.bindGraph1(
                            "",
                            mFixture.getLocalTeam().getTotal1xPercentage(),
                            mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotal1xPercentage(),
                            mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_1X), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), visitorTitle)
                    );

                    // title and visitorTitle are reused. They are reassigned before each bind, so
                    // every message carries the pair for its own outcome.
                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalx2Percentage());
                    visitorTitle = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalx2Percentage());
                    mStatsDC1Total.bindGraph2("", mFixture.getLocalTeam().getTotalx2Percentage(),
                            mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalx2Percentage(),
                            mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_X2), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), visitorTitle)
                    );

                    // The third outcome goes to graph 1 of the second row, the only graph that row
                    // shows.
                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotal12Percentage());
                    visitorTitle = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotal12Percentage());
                    mStatsDC2Total.bindGraph1("", mFixture.getLocalTeam().getTotal12Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotal12Percentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_2), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), visitorTitle)
                    );

                    // All three double-chance graphs are bound before the flag is set, so a
                    // failure part-way leaves the flag false.
                    dcTotalBound = true;
                }

                mStatsDC1Total.setVisibility(View.VISIBLE);
                mStatsDC2Total.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                mStatsDC1Total.setVisibility(View.GONE);
                mStatsDC2Total.setVisibility(View.GONE);
            }
        });

        // 1X2
        mStats1X21Total.setTitle("");
        // Same split as double chance: outcomes 1 and X in the first row, and outcome 2 alone in
        // the second row.
        mStats1X21Total.setGraph1Title(getString(R.string.label_1));
        mStats1X21Total.setGraph2Title(getString(R.string.label_X));

        mStats1X22Total.setTitle("");
        mStats1X22Total.setGraph1Title(getString(R.string.label_2));
        mStats1X22Total.setGraph2Title("");
        // Graph 2 of the second 1X2 row stays hidden and unbound.
        mStats1X22Total.hideGraph2();

        mExpander1X2Total.setTitle(getString(R.string.match_detail_1_x_2));
        mExpander1X2Total.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Binds outcome 1 to row 1 graph 1, X to row 1 graph 2, and outcome 2 to row 2
                // graph 1. Each graph gets its own message template.
                if(!oneX2TotalBound && mFixture != null) {
                    // These labels come straight from the getters with no null check. The HT/FT
                    // and first-half 1X2 sections do check for null.
                    String title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotal1Percentage());
                    String visitorTitle = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotal1Percentage());
                    mStats1X21Total.bindGraph1("", mFixture.getLocalTeam().getTotal1Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotal1Percentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_1), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), visitorTitle)
                    );

                    // The draw figures are formatted and bound the same way, using the msg_graph_X
                    // template.
                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalXPercentage());
                    visitorTitle = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalXPercentage());
                    mStats1X21Total.bindGraph2("", mFixture.getLocalTeam().getTotalXPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalXPercentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_X), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), visitorTitle)
                    );

                    // Outcome 2 fills the only visible graph of the second row.
                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotal2Percentage());
                    visitorTitle = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotal2Percentage());
                    mStats1X22Total.bindGraph1("", mFixture.getLocalTeam().getTotal2Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotal2Percentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_2), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), visitorTitle)
                    );

                    oneX2TotalBound = true;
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


        // GG/NG
        mStatsGGNGTotal.setTitle("");
        // GG is graph 1 and NG is graph 2, a layout repeated in the first-half and second-half
        // panels.
        mStatsGGNGTotal.setGraph1Title(getString(R.string.label_gg));
        mStatsGGNGTotal.setGraph2Title(getString(R.string.label_ng));

        mExpanderGGNGTotal.setTitle(getString(R.string.match_detail_gg_ng));
        mExpanderGGNGTotal.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Both graphs of the single row are bound in one pass with no message, then the
                // flag is set.
                if(!ggngTotalBound && mFixture != null) {
                    mStatsGGNGTotal.bindGraph1("", mFixture.getLocalTeam().getTotalGGPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalGGPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsGGNGTotal.bindGraph2("", mFixture.getLocalTeam().getTotalNGPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalNGPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    ggngTotalBound = true;
                }

                mStatsGGNGTotal.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                mStatsGGNGTotal.setVisibility(View.GONE);
            }
        });

        // Under/Over
        mStatsUnderOver05Total.setTitle(getString(R.string.label_0_point_5));
        mStatsUnderOver05Total.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver05Total.setGraph2Title(getString(R.string.label_over));

        mStatsUnderOver1Total.setTitle(getString(R.string.label_1_point_5));
        mStatsUnderOver1Total.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver1Total.setGraph2Title(getString(R.string.label_over));

        mStatsUnderOver2Total.setTitle(getString(R.string.label_2_point_5));
        mStatsUnderOver2Total.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver2Total.setGraph2Title(getString(R.string.label_over));

        mStatsUnderOver3Total.setTitle(getString(R.string.label_3_point_5));
        mStatsUnderOver3Total.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver3Total.setGraph2Title(getString(R.string.label_over));

        mStatsUnderOver4Total.setTitle(getString(R.string.label_4_point_5));
        mStatsUnderOver4Total.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver4Total.setGraph2Title(getString(R.string.label_over));

        mExpanderUnderOverTotal.setTitle(getString(R.string.match_detail_avg_under_over));
        mExpanderUnderOverTotal.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Ten bind calls, under then over for each of the five lines. The getter names
                // carry the line as two digits, so 05 means 0.5 and 45 means 4.5.
                if(!underOverTotalBound && mFixture != null) {
                    // Each call passes the local value and logo, then the visitor value and logo,
                    // with a null message.
                    mStatsUnderOver05Total.bindGraph1("", mFixture.getLocalTeam().getUnder05Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder05Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver05Total.bindGraph2("", mFixture.getLocalTeam().getOver05Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver05Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsUnderOver1Total.bindGraph1("", mFixture.getLocalTeam().getUnder15Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder15Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver1Total.bindGraph2("", mFixture.getLocalTeam().getOver15Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver15Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsUnderOver2Total.bindGraph1("", mFixture.getLocalTeam().getUnder25Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder25Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver2Total.bindGraph2("", mFixture.getLocalTeam().getOver25Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver25Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsUnderOver3Total.bindGraph1("", mFixture.getLocalTeam().getUnder35Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder35Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver3Total.bindGraph2("", mFixture.getLocalTeam().getOver35Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver35Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsUnderOver4Total.bindGraph1("", mFixture.getLocalTeam().getUnder45Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder45Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver4Total.bindGraph2("", mFixture.getLocalTeam().getOver45Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver45Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    underOverTotalBound = true;
                }

                // Each expansion shows all five rows together.
                mStatsUnderOver05Total.setVisibility(View.VISIBLE);
                mStatsUnderOver1Total.setVisibility(View.VISIBLE);
                mStatsUnderOver2Total.setVisibility(View.VISIBLE);
                mStatsUnderOver3Total.setVisibility(View.VISIBLE);
                mStatsUnderOver4Total.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                mStatsUnderOver05Total.setVisibility(View.GONE);
                mStatsUnderOver1Total.setVisibility(View.GONE);
                mStatsUnderOver2Total.setVisibility(View.GONE);
                mStatsUnderOver3Total.setVisibility(View.GONE);
                mStatsUnderOver4Total.setVisibility(View.GONE);
            }
        });

        // HT FT
        mStats1X21HTFTTotal.setTitle("");
        // The graph titles below determine which combination appears in which graph. Their order
        // has to match the getter order in the bind calls, or labels and values will no longer
        // match.
        mStats1X21HTFTTotal.setGraph1Title(getString(R.string.label_ht1_ft1));
        mStats1X21HTFTTotal.setGraph2Title(getString(R.string.label_ht1_ftx));

        mStats1X22HTFTTotal.setTitle("");
        mStats1X22HTFTTotal.setGraph1Title(getString(R.string.label_ht1_ft2));
        mStats1X22HTFTTotal.setGraph2Title(getString(R.string.label_htx_ft1));

        mStats1X23HTFTTotal.setTitle("");
        mStats1X23HTFTTotal.setGraph1Title(getString(R.string.label_htx_ftx));
        mStats1X23HTFTTotal.setGraph2Title(getString(R.string.label_htx_ft2));

        mStats1X24HTFTTotal.setTitle("");
        mStats1X24HTFTTotal.setGraph1Title(getString(R.string.label_ht2_ft1));
        mStats1X24HTFTTotal.setGraph2Title(getString(R.string.label_ht2_ftx));

        mStats1X25HTFTTotal.setTitle("");
        mStats1X25HTFTTotal.setGraph1Title(getString(R.string.label_ht2_ft2));
        // The fifth row shows only HT2FT2, so graph 2 is hidden and is never bound.
        mStats1X25HTFTTotal.hideGraph2();

        mExpander1X2HTFTTotal.setTitle(getString(R.string.fixture_bet_group_1X2_ht_ft));
        mExpander1X2HTFTTotal.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Nine graphs are bound in the order of the row titles, each with its own message
                // template and label pair.
                if(!htftTotalBound && mFixture != null) {
                    // A missing percentage prints "0%" in the message, while the raw getter value,
                    // null included, is still what goes to bindGraph. Example: 47.6 gives "48%",
                    // and null gives "0%".
                    String title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalHT1FT1Percentage() != null ?
                            mFixture.getLocalTeam().getTotalHT1FT1Percentage() : 0.0);
                    String titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalHT1FT1Percentage() != null ?
                            mFixture.getVisitorTeam().getTotalHT1FT1Percentage() : 0.0);
                    // The local name and label, then the visitor name and label, fill the
                    // msg_graph_ht1_ft1 template. The same argument order is used for every
                    // template in this section.
                    mStats1X21HTFTTotal.bindGraph1("", mFixture.getLocalTeam().getTotalHT1FT1Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalHT1FT1Percentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_ht1_ft1), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    // title and titleAway are overwritten before each following bind, so each
                    // message uses the figures for its own combination.
                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalHT1FTxPercentage() != null ?
                            mFixture.getLocalTeam().getTotalHT1FTxPercentage() : 0.0);
                    titleAway= String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalHT1FTxPercentage() != null ?
                            mFixture.getVisitorTeam().getTotalHT1FTxPercentage() : 0.0);
                    mStats1X21HTFTTotal.bindGraph2("", mFixture.getLocalTeam().getTotalHT1FTxPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalHT1FTxPercentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_ht1_ftx), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalHT1FT2Percentage() != null ?
                            mFixture.getLocalTeam().getTotalHT1FT2Percentage() : 0.0);
                    titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalHT1FT2Percentage() != null ?
                            mFixture.getVisitorTeam().getTotalHT1FT2Percentage() : 0.0);
                    mStats1X22HTFTTotal.bindGraph1("", mFixture.getLocalTeam().getTotalHT1FT2Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalHT1FT2Percentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_ht1_ft2), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalHTxFT1Percentage() != null ?
                            mFixture.getLocalTeam().getTotalHTxFT1Percentage() : 0.0);
                    titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalHTxFT1Percentage() != null ?
                            mFixture.getVisitorTeam().getTotalHTxFT1Percentage() : 0.0);
                    mStats1X22HTFTTotal.bindGraph2("", mFixture.getLocalTeam().getTotalHTxFT1Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalHTxFT1Percentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_htx_ft1), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalHTxFTxPercentage() != null ?
                            mFixture.getLocalTeam().getTotalHTxFTxPercentage() : 0.0);
                    titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalHTxFTxPercentage() != null ?
                            mFixture.getVisitorTeam().getTotalHTxFTxPercentage() : 0.0);
                    mStats1X23HTFTTotal.bindGraph1("", mFixture.getLocalTeam().getTotalHTxFTxPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalHTxFTxPercentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_htx_ftx), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalHTxFT2Percentage() != null ?
                            mFixture.getLocalTeam().getTotalHTxFT2Percentage() : 0.0);
                    titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalHTxFT2Percentage() != null ?
                            mFixture.getVisitorTeam().getTotalHTxFT2Percentage() : 0.0);
                    mStats1X23HTFTTotal.bindGraph2("", mFixture.getLocalTeam().getTotalHTxFT2Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalHTxFT2Percentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_htx_ft2), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalHT2FT1Percentage() != null ?
                            mFixture.getLocalTeam().getTotalHT2FT1Percentage() : 0.0);
                    titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalHT2FT1Percentage() != null ?
                            mFixture.getVisitorTeam().getTotalHT2FT1Percentage() : 0.0);
                    mStats1X24HTFTTotal.bindGraph1("", mFixture.getLocalTeam().getTotalHT2FT1Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalHT2FT1Percentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_ht2_ft1), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );


                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalHT2FTxPercentage() != null ?
                            mFixture.getLocalTeam().getTotalHT2FTxPercentage() : 0.0);
                    titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalHT2FTxPercentage() != null ?
                            mFixture.getVisitorTeam().getTotalHT2FTxPercentage() : 0.0);
                    mStats1X24HTFTTotal.bindGraph2("", mFixture.getLocalTeam().getTotalHT2FTxPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalHT2FTxPercentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_ht2_ftx), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalHT2FT2Percentage() != null ?
                            mFixture.getLocalTeam().getTotalHT2FT2Percentage() : 0.0);
                    titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalHT2FT2Percentage() != null ?
                            mFixture.getVisitorTeam().getTotalHT2FT2Percentage() : 0.0);
                    mStats1X25HTFTTotal.bindGraph1("", mFixture.getLocalTeam().getTotalHT2FT2Percentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalHT2FT2Percentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_ht2_ft2), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    htftTotalBound = true;
                }

                // All five rows are shown together, including the fifth row with its single graph.
                mStats1X21HTFTTotal.setVisibility(View.VISIBLE);
                mStats1X22HTFTTotal.setVisibility(View.VISIBLE);
                mStats1X23HTFTTotal.setVisibility(View.VISIBLE);
                mStats1X24HTFTTotal.setVisibility(View.VISIBLE);
                mStats1X25HTFTTotal.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                // Collapsing hides all five rows and leaves their data in place.
                mStats1X21HTFTTotal.setVisibility(View.GONE);
                mStats1X22HTFTTotal.setVisibility(View.GONE);
                mStats1X23HTFTTotal.setVisibility(View.GONE);
                mStats1X24HTFTTotal.setVisibility(View.GONE);
                mStats1X25HTFTTotal.setVisibility(View.GONE);
            }
        });

        // Under/Over 1st half
        mStatsUnderOver051stHalf.setTitle(getString(R.string.label_0_point_5));
        // Only three lines, with the same labels as the first three whole-match rows.
        mStatsUnderOver051stHalf.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver051stHalf.setGraph2Title(getString(R.string.label_over));

        mStatsUnderOver11stHalf.setTitle(getString(R.string.label_1_point_5));
        mStatsUnderOver11stHalf.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver11stHalf.setGraph2Title(getString(R.string.label_over));

        mStatsUnderOver21stHalf.setTitle(getString(R.string.label_2_point_5));
        mStatsUnderOver21stHalf.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver21stHalf.setGraph2Title(getString(R.string.label_over));

        mExpanderUnderOver1stHalf.setTitle(getString(R.string.match_detail_avg_under_over));
        mExpanderUnderOver1stHalf.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Binds the first-half under and over percentages for the 0.5, 1.5 and 2.5 lines,
                // reading the HT getters, with no message.
                if(!underOver1stBound && mFixture != null) {
                    // The under value goes to graph 1 and the over value to graph 2, the same
                    // pairing as in the whole-match rows.
                    mStatsUnderOver051stHalf.bindGraph1("", mFixture.getLocalTeam().getUnder05HTPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder05HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver051stHalf.bindGraph2("", mFixture.getLocalTeam().getOver05HTPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver05HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsUnderOver11stHalf.bindGraph1("", mFixture.getLocalTeam().getUnder15HTPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder15HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver11stHalf.bindGraph2("", mFixture.getLocalTeam().getOver15HTPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver15HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsUnderOver21stHalf.bindGraph1("", mFixture.getLocalTeam().getUnder25HTPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder25HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver21stHalf.bindGraph2("", mFixture.getLocalTeam().getOver25HTPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver25HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    underOver1stBound = true;
                }

                mStatsUnderOver051stHalf.setVisibility(View.VISIBLE);
                mStatsUnderOver11stHalf.setVisibility(View.VISIBLE);
                mStatsUnderOver21stHalf.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                mStatsUnderOver051stHalf.setVisibility(View.GONE);
                mStatsUnderOver11stHalf.setVisibility(View.GONE);
                mStatsUnderOver21stHalf.setVisibility(View.GONE);
            }
        });

        // GG/NG 1st Half
        mStatsGGNG1stHalf.setTitle("");
        // The same titles as the whole-match GG/NG row. Only the data source differs.
        mStatsGGNG1stHalf.setGraph1Title(getString(R.string.label_gg));
        mStatsGGNG1stHalf.setGraph2Title(getString(R.string.label_ng));

        mExpanderGGNG1stHalf.setTitle(getString(R.string.match_detail_gg_ng));
        mExpanderGGNG1stHalf.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {

                // Binds the 1stHalf GG and NG percentages; the flag keeps this to one bind per
                // fixture.
                if(!ggng1stBound && mFixture != null) {
                    mStatsGGNG1stHalf.bindGraph1("", mFixture.getLocalTeam().getTotalGG1stHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalGG1stHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsGGNG1stHalf.bindGraph2("", mFixture.getLocalTeam().getTotalNG1stHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalNG1stHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    ggng1stBound = true;
                }

                mStatsGGNG1stHalf.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                mStatsGGNG1stHalf.setVisibility(View.GONE);
            }
        });

        // 1X2 1st Half
        mStats1X211stHalf.setTitle("");
        // The same two-row layout and titles as the whole-match 1X2.
        mStats1X211stHalf.setGraph1Title(getString(R.string.label_1));
        mStats1X211stHalf.setGraph2Title(getString(R.string.label_X));

        mStats1X221stHalf.setTitle("");
        mStats1X221stHalf.setGraph1Title(getString(R.string.label_2));
        // No title is set for graph 2 here, because the graph is hidden and never bound.
        mStats1X221stHalf.hideGraph2();

        mExpander1X21stHalf.setTitle(getString(R.string.match_detail_1_x_2));
        mExpander1X21stHalf.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Reuses the whole-match message templates msg_graph_1, msg_graph_X and
                // msg_graph_2, filled with first-half figures. Like HT/FT, a null percentage
                // prints "0%" in the message but is passed unchanged to the graph.
                if(!oneX21stBound && mFixture != null) {
                    // Example: a local getTotal1HTPercentage of 33.3 gives "33%", and null gives
                    // "0%".
                    String title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotal1HTPercentage() != null ?
                            mFixture.getLocalTeam().getTotal1HTPercentage() : 0.0);
                    String titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotal1HTPercentage() != null ?
                            mFixture.getVisitorTeam().getTotal1HTPercentage() : 0.0);
                    mStats1X211stHalf.bindGraph1("", mFixture.getLocalTeam().getTotal1HTPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotal1HTPercentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_1), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotalXHTPercentage() != null ?
                            mFixture.getLocalTeam().getTotalXHTPercentage() : 0.0);
                    titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotalXHTPercentage() != null ?
                            mFixture.getVisitorTeam().getTotalXHTPercentage() : 0.0);
                    mStats1X211stHalf.bindGraph2("", mFixture.getLocalTeam().getTotalXHTPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalXHTPercentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_X), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    title = String.format(Locale.getDefault(), "%.0f%%", mFixture.getLocalTeam().getTotal2HTPercentage() != null ?
                            mFixture.getLocalTeam().getTotal2HTPercentage() : 0.0);
                    titleAway = String.format(Locale.getDefault(), "%.0f%%", mFixture.getVisitorTeam().getTotal2HTPercentage() != null ?
                            mFixture.getVisitorTeam().getTotal2HTPercentage() : 0.0);
                    // Outcome 2 goes to the only visible graph of the second row, as in the
                    // whole-match section.
                    mStats1X221stHalf.bindGraph1("", mFixture.getLocalTeam().getTotal2HTPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotal2HTPercentage(), mFixture.getVisitorTeam().getLogoPath(),
                            String.format(Locale.getDefault(), getString(R.string.msg_graph_2), mFixture.getLocalTeam().getName(), title, mFixture.getVisitorTeam().getName(), titleAway)
                    );

                    oneX21stBound = true;
                }

                mStats1X211stHalf.setVisibility(View.VISIBLE);
                mStats1X221stHalf.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                mStats1X211stHalf.setVisibility(View.GONE);
                mStats1X221stHalf.setVisibility(View.GONE);
            }
        });

        // Under/Over 2nd Half
        mStatsUnderOver052ndHalf.setTitle(getString(R.string.label_0_point_5));
        // The same three labels as the first-half panel, bound to the 2ndHalf getters.
        mStatsUnderOver052ndHalf.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver052ndHalf.setGraph2Title(getString(R.string.label_over));

        mStatsUnderOver12ndHalf.setTitle(getString(R.string.label_1_point_5));
        mStatsUnderOver12ndHalf.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver12ndHalf.setGraph2Title(getString(R.string.label_over));

        mStatsUnderOver22ndHalf.setTitle(getString(R.string.label_2_point_5));
        mStatsUnderOver22ndHalf.setGraph1Title(getString(R.string.label_under));
        mStatsUnderOver22ndHalf.setGraph2Title(getString(R.string.label_over));

        mExpanderUnderOver2ndHalf.setTitle(getString(R.string.match_detail_avg_under_over));
        mExpanderUnderOver2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Same binding pattern as the first-half under/over, reading getters named with a
                // 2ndHalf suffix.
                if(!underOver2ndBound && mFixture != null) {
                    // The getter name joins the line digits and the half, so 052ndHalf is the 0.5
                    // line for the second half.
                    mStatsUnderOver052ndHalf.bindGraph1("", mFixture.getLocalTeam().getUnder052ndHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder052ndHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver052ndHalf.bindGraph2("", mFixture.getLocalTeam().getOver052ndHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver052ndHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsUnderOver12ndHalf.bindGraph1("", mFixture.getLocalTeam().getUnder152ndHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder152ndHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver12ndHalf.bindGraph2("", mFixture.getLocalTeam().getOver152ndHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver152ndHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    mStatsUnderOver22ndHalf.bindGraph1("", mFixture.getLocalTeam().getUnder252ndHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getUnder252ndHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsUnderOver22ndHalf.bindGraph2("", mFixture.getLocalTeam().getOver252ndHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getOver252ndHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    underOver2ndBound = true;
                }

                mStatsUnderOver052ndHalf.setVisibility(View.VISIBLE);
                mStatsUnderOver12ndHalf.setVisibility(View.VISIBLE);
                mStatsUnderOver22ndHalf.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                mStatsUnderOver052ndHalf.setVisibility(View.GONE);
                mStatsUnderOver12ndHalf.setVisibility(View.GONE);
                mStatsUnderOver22ndHalf.setVisibility(View.GONE);
            }
        });

        // GG/NG 2nd Half
        mStatsGGNG2ndHalf.setTitle("");
        // The second-half GG/NG row repeats the whole-match titles.
        mStatsGGNG2ndHalf.setGraph1Title(getString(R.string.label_gg));
        mStatsGGNG2ndHalf.setGraph2Title(getString(R.string.label_ng));

        mExpanderGGNG2ndHalf.setTitle(getString(R.string.match_detail_gg_ng));
        mExpanderGGNG2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
            @Override
            public void onExpanded() {
                // Binds GG and NG for the second half with no message, then marks the section
                // done.
                if(!ggng2ndBound && mFixture != null) {
                    mStatsGGNG2ndHalf.bindGraph1("", mFixture.getLocalTeam().getTotalGG2ndHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalGG2ndHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
                    mStatsGGNG2ndHalf.bindGraph2("", mFixture.getLocalTeam().getTotalNG2ndHalfPercentage(), mFixture.getLocalTeam().getLogoPath(),
                            mFixture.getVisitorTeam().getTotalNG2ndHalfPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

                    ggng2ndBound = true;
                }

                mStatsGGNG2ndHalf.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollapsed() {
                // Hides the row only; the next expansion shows the values already bound.
                mStatsGGNG2ndHalf.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens a single-choice dialog with three options in the order Total, first half, second half.
     * That order has to match both the preselected index computed below and the mapping in the
     * item handler; reordering one without the others selects the wrong panel.
     */
    private void showSelector() {
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.season_team_type_total));
        options.add(getString(R.string.match_tabs_odds_filters_first));
        options.add(getString(R.string.match_tabs_odds_filters_second));

        // Preselects the current mode. Example: while FirstHalf is showing, index 1 is checked
        // when the dialog opens.
        int selected = 0;
        if(currentMode == Last10Mode.Total)
            selected = 0;
        else if(currentMode == Last10Mode.FirstHalf)
            selected = 1;
        else
            selected = 2;

        // requireContext throws if the fragment is not attached to a context. This method runs
        // only from the expander's onExpanded callback.
        new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(options.toArray(new CharSequence[0]), selected, (dialog, which) -> {
                    // 0 selects Total, 1 selects FirstHalf, and any other index selects
                    // SecondHalf.
                    currentMode = which == 0 ? Last10Mode.Total :
                            which == 1 ? Last10Mode.FirstHalf :
                                    Last10Mode.SecondHalf;

                    // updateSelector runs before dismiss, so the new panel is already in place
                    // when the dialog closes. It also collapses the mode expander.
                    updateSelector();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.button_cancel, (dialog, which) -> {
                    // Cancelling keeps the current mode and only collapses the mode expander.
                    // Choosing an item collapses it through updateSelector instead.
                    mExpanderMode.setExpanded(false, false);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Applies currentMode to the screen. It is called after a dialog choice and from
     * setFixtureAndStats, so a new fixture keeps the panel the user last picked.
     */
    private void updateSelector() {
        // The expander is collapsed first, so it does not stay expanded once the panel changes.
        mExpanderMode.setExpanded(false, false);

        // Each case sets the expander title to the same string as its dialog option and leaves
        // exactly one panel visible. currentMode only ever holds one of the three constants, so
        // one case always runs.
        switch (currentMode) {
            case Total:
                mExpanderMode.setTitle(getString(R.string.season_team_type_total));
                mScrollViewTotal.setVisibility(View.VISIBLE);
                mScrollViewFirstHalf.setVisibility(View.GONE);
                mScrollViewSecondHalf.setVisibility(View.GONE);
                break;
            case FirstHalf:
                mExpanderMode.setTitle(getString(R.string.match_tabs_odds_filters_first));
                mScrollViewTotal.setVisibility(View.GONE);
                mScrollViewFirstHalf.setVisibility(View.VISIBLE);
                mScrollViewSecondHalf.setVisibility(View.GONE);
                break;
            case SecondHalf:
                mExpanderMode.setTitle(getString(R.string.match_tabs_odds_filters_second));
                mScrollViewTotal.setVisibility(View.GONE);
                mScrollViewFirstHalf.setVisibility(View.GONE);
                mScrollViewSecondHalf.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The modes are mapped to dialog indices explicitly in showSelector, not through ordinal().
     */
    private enum Last10Mode {
        Total,
        FirstHalf,
        SecondHalf
    }

    /**
     * Starts at Total to match the panel setupView shows first. Only the dialog's item handler
     * changes it.
     */
    private Last10Mode currentMode = Last10Mode.Total;

    /**
     * Written by the LiveData observer and by setFixtureAndStats. It is read only in onExpanded
     * handlers, each of which checks it for null first.
     */
    private Fixture mFixture;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public FixtureStatsNewLastFragment() { super(); }

    /**
     * Creates the fragment with no arguments bundle. Data arrives later through the shared
     * ViewModel or setFixtureAndStats.
     */
    public static FixtureStatsNewLastFragment newInstance() {
        return new FixtureStatsNewLastFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_fixture_stats_new_last, container, false);

        try {
            // Binding must happen before setupView, whose first calls use the bound fields.
            this.unbinder = ButterKnife.bind(this, view);

            // Sets titles and listeners once per view. A recreated view runs it again on fresh
            // bound fields.
            setupView();

            // The ViewModel is scoped to the activity, so this fragment receives the same
            // instance, and the same fixture LiveData, as anything else that asks the activity's
            // provider for SharedFixtureViewModel.
            SharedFixtureViewModel fixtureViewModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);

            // Observing with the view lifecycle owner stops delivery once the view is destroyed,
            // so the callback does not run for a view that is gone.
            fixtureViewModel.getFixture().observe(getViewLifecycleOwner(), fixture -> {
                // A null emission is ignored, so the previous fixture is kept. Unlike
                // setFixtureAndStats, this path leaves the bound flags as they are, so sections
                // already filled keep their earlier values.
                if(fixture != null){
                    mFixture = fixture;
                }
            });
        } catch (Exception e) {
            // Any failure during binding or setup is logged, and the inflated view is still
            // returned, possibly only partly configured.
            Logger.e(this, e);
        }

        return view;
    }

    /**
     * Replaces the fixture and forces every section to rebind on its next expansion. Rows that are
     * currently expanded keep showing the old values until their section is collapsed and expanded
     * again. It has to be called while the view is bound, because updateSelector uses bound
     * fields.
     */
    public void setFixtureAndStats(Fixture fixture) {
        mFixture = fixture;

        // All fourteen flags are cleared, one per content section. A new section needs its flag
        // cleared here as well, or it keeps showing the previous fixture.
        cornersAvgBound = false;
        htftTotalBound = false;
        cleanSheetsTotalBound = false;
        cornersTotalBound = false;
        goalsTotalBound = false;
        dcTotalBound = false;
        oneX2TotalBound = false;
        ggngTotalBound = false;
        underOverTotalBound = false;
        oneX21stBound = false;
        ggng1stBound = false;
        underOver1stBound = false;
        ggng2ndBound = false;
        underOver2ndBound = false;

        // Reapplies the panel for the current mode and collapses the mode expander.
        updateSelector();
    }

    @Override
    public void onDestroyView() {
        try {
            // Releases the ButterKnife bindings for the destroyed view. If binding failed in
            // onCreateView, unbinder is null and the resulting exception is caught and logged
            // here.
            this.unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        // The superclass call comes after unbinding, so it runs after this fragment's own cleanup,
        // whether or not unbind succeeded.
        super.onDestroyView();
    }
}
