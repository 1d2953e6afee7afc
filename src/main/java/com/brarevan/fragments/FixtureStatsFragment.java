/*
 * Shows pre-match statistics for one fixture: betting odds set against each team's historical
 * percentages, plus season averages for shots, fouls, cards, possession and attacks,
 * scoring-minute splits, clean sheets and corners. The fixture arrives either as a serialized
 * argument or through bindStats(Fixture), and it is held in mFixture, which every bind method
 * reads. onCreateView binds the views with ButterKnife, and setupStats then only sets titles,
 * hides each content block and wires its expander to show or hide that block. Values appear once
 * bindStats(Fixture) runs bindStatsOdds and then bindStats. The setup and bind methods each wrap
 * their body in a try/catch that logs, so a failure leaves that block unfilled instead of ending
 * the screen.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.TeamStatsPeriod;
import com.brarevan.utils.AppUtils;
import com.brarevan.widgets.BigCircleGraphsView;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.StatsFourColumnsView;
import com.brarevan.widgets.StatsTablesView;
import com.brarevan.widgets.StatsThreeColumnsView;
import com.brarevan.widgets.StatsTwoColumnsView;
import com.brarevan.widgets.StatsView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The expected call order is: newInstance, or the empty constructor followed by setCurrentFixture;
 * then the framework's onCreate and onCreateView; then bindStats(Fixture) from the host once the
 * views exist. A bind call made before onCreateView, or after onDestroyView, reaches view fields
 * that are not bound. It throws at the first view access, and the method's catch only logs the
 * exception, so nothing on screen changes.
 */
public class FixtureStatsFragment extends BaseFragment {

    // the fragment initialization parameters, e.g. ARG_PARAM1
    private static final String ARG_PARAM1 = "param1";

    /**
     * Intro text for the stats screen. It is filled once in setupStats from a string resource that
     * is rendered as HTML, so markup in that resource shows as styling.
     */
    @BindView(R.id.text_stats_message)
    TextView mTextStatsMessage;

    /**
     * Shown only by the no-data branch of bindStats, when the fixture or either team's season
     * stats is missing. setupStats hides it first, so it stays hidden until a bind has run.
     */
    @BindView(R.id.text_stats_empty)
    TextView mTextStatsEmpty;

    /**
     * Made visible with HTML-rendered text in setupStats. Nothing else in this class changes it
     * afterwards.
     */
    @BindView(R.id.text_stats_warning)
    TextView mTextStatsWarning;

    /**
     * The five goal under/over rows all sit under mExpanderStats1. The field suffix does not equal
     * the line: mStatsUnderOver05 carries the 0.5 title, mStatsUnderOver1 the 1.5 title,
     * mStatsUnderOver2 the 2.5 title, mStatsUnderOver3 the 3.5 title and mStatsUnderOver4 the 4.5
     * title. In each row, graph 1 is the under side and graph 2 is the over side.
     */
    @BindView(R.id.stats_under_over_1)
    StatsView mStatsUnderOver1;

    @BindView(R.id.stats_under_over_05)
    StatsView mStatsUnderOver05;

    @BindView(R.id.stats_under_over_2)
    StatsView mStatsUnderOver2;

    @BindView(R.id.stats_under_over_3)
    StatsView mStatsUnderOver3;

    @BindView(R.id.stats_under_over_4)
    StatsView mStatsUnderOver4;

    /**
     * Corner under/over rows titled 9.5 and 10.5. Both are shown and hidden together by
     * mExpanderCornersUnderOver and are filled from the fixture's corner odds in bindStatsOdds.
     */
    @BindView(R.id.stats_corners_under_over_95)
    StatsView mStatsCornersUnderOver95;

    @BindView(R.id.stats_corners_under_over_105)
    StatsView mStatsCornersUnderOver105;

    /**
     * Single row under mExpanderStats2. Graph 1 is labelled GG and graph 2 is labelled NG,
     * matching the goal and no-goal odds bound to them.
     */
    @BindView(R.id.stats_gg_ng_1)
    StatsView mStatsGGNG1;

    /**
     * Double chance is split over two rows. Row 1 holds 1X in graph 1 and X2 in graph 2. Row 2
     * (mStatsDoubleChance2) gets only a graph 1 label and binding, for 12, so its second graph is
     * never given data here.
     */
    @BindView(R.id.stats_double_chance_1)
    StatsView mStatsDoubleChance1;

    @BindView(R.id.stats_double_chance_2)
    StatsView mStatsDoubleChance2;

    /**
     * Half-time under/over rows under mExpanderStatsUnderOverHT. HT1 carries the 0.5 title and HT2
     * the 1.5 title.
     */
    @BindView(R.id.stats_under_over_ht_1)
    StatsView mStatsUnderOverHT1;

    @BindView(R.id.stats_under_over_ht_2)
    StatsView mStatsUnderOverHT2;

    /**
     * Full-time 1X2 over two rows: row 1 holds 1 and X, and row 2 holds only 2 in its first graph.
     * mExpanderStats5 toggles both rows.
     */
    @BindView(R.id.stats_1X2_1)
    StatsView mStats1X21;

    @BindView(R.id.stats_1X2_2)
    StatsView mStats1X22;

    /**
     * Same two-row layout as the full-time 1X2 rows, bound with the half-time odds and percentages
     * and toggled by mExpanderStats1X2HT.
     */
    @BindView(R.id.stats_1X2HT_1)
    StatsView mStats1X2HT1;

    @BindView(R.id.stats_1X2HT_2)
    StatsView mStats1X2HT2;

    /**
     * The nine half-time/full-time outcomes are spread over five rows, two per row: FT1 holds
     * HT1-FT1 and HT1-FTX, FT2 holds HT1-FT2 and HTX-FT1, FT3 holds HTX-FTX and HTX-FT2, FT4 holds
     * HT2-FT1 and HT2-FTX, and FT5 holds only HT2-FT2.
     */
    @BindView(R.id.stats_1X2HT_FT1)
    StatsView mStats1X2HT_FT1;

    @BindView(R.id.stats_1X2HT_FT2)
    StatsView mStats1X2HT_FT2;

    @BindView(R.id.stats_1X2HT_FT3)
    StatsView mStats1X2HT_FT3;

    @BindView(R.id.stats_1X2HT_FT4)
    StatsView mStats1X2HT_FT4;

    @BindView(R.id.stats_1X2HT_FT5)
    StatsView mStats1X2HT_FT5;

    /**
     * Three-column clean-sheet table (home, away, total) for each team. It is toggled by
     * mExpanderCleanSheets and filled by bindCleanSheets, which needs both teams' season stats.
     */
    @BindView(R.id.stats_clean_sheets)
    StatsThreeColumnsView mStatsCleanSheetsDomestic;

    /**
     * Circle graph of each team's clean-sheet percentage, toggled by mExpanderStats7. Unlike the
     * table above, it is filled at the end of bindStatsOdds from team-level values, so it does not
     * depend on season stats being present.
     */
    @BindView(R.id.stats_clean_sheets_7)
    BigCircleGraphsView mStatsCleanSheets;

    /**
     * Goal-count bands. Row 1 holds 0-1 goals and 2-3 goals, and row 2 holds only 4+ goals. Both
     * rows sit under mExpanderStats4.
     */
    @BindView(R.id.stats_results_1)
    StatsView mStatsResult1;

    @BindView(R.id.stats_results_2)
    StatsView mStatsResult2;

    /**
     * Three-column table of corner averages per team. It is toggled by mExpanderStats6 and filled
     * by bindCornersStats.
     */
    @BindView(R.id.stats_avg_corners)
    StatsThreeColumnsView mStatsCorners;

    /**
     * Numbered expanders map to blocks as follows: 1 is goal under/over, 2 is GG/NG, 3 is double
     * chance, 4 is the goal-count bands, 5 is full-time 1X2, 6 is the corner averages table, and 7
     * is the clean-sheet circle graph. The named expanders further down control the season-stats
     * blocks that bindStats can hide as a whole.
     */
    @BindView(R.id.expander_stats_1)
    ExpanderNew mExpanderStats1;

    @BindView(R.id.expander_stats_2)
    ExpanderNew mExpanderStats2;

    @BindView(R.id.expander_stats_3)
    ExpanderNew mExpanderStats3;

    @BindView(R.id.expander_stats_4)
    ExpanderNew mExpanderStats4;

    @BindView(R.id.expander_stats_5)
    ExpanderNew mExpanderStats5;

    @BindView(R.id.expander_stats_6)
    ExpanderNew mExpanderStats6;

    @BindView(R.id.expander_stats_7)
    ExpanderNew mExpanderStats7;

    @BindView(R.id.expander_stats_1x2_ht)
    ExpanderNew mExpanderStats1X2HT;

    @BindView(R.id.expander_stats_1x2_ht_ft)
    ExpanderNew mExpanderStats1X2HT_FT;

    @BindView(R.id.expander_stats_corners_under_over)
    ExpanderNew mExpanderCornersUnderOver;

    @BindView(R.id.expander_stats_uo_ht)
    ExpanderNew mExpanderStatsUnderOverHT;

    @BindView(R.id.expander_stats_ball_possession)
    ExpanderNew mExpanderBallPossession;

    @BindView(R.id.expander_stats_attacks)
    ExpanderNew mExpanderStatsAttacks;

    @BindView(R.id.expander_stats_fouls)
    ExpanderNew mExpanderStatsFouls;

    @BindView(R.id.expander_stats_periods)
    ExpanderNew mExpanderStatsPeriods;

    @BindView(R.id.expander_stats_cards)
    ExpanderNew mExpanderStatsCards;

    @BindView(R.id.expander_stats_shots)
    ExpanderNew mExpanderStatsShots;

    @BindView(R.id.expander_stats_clean_sheets)
    ExpanderNew mExpanderCleanSheets;

    /**
     * Possession circle graph placed inside mLayoutStatsBallPossession. The expander shows and
     * hides that layout, not the graph itself.
     */
    @BindView(R.id.graph_ball_possession)
    BigCircleGraphsView mGraphBallPossession;

    /**
     * Attacks table inside mLayoutStatsAttacks. It receives both team objects directly through
     * setAttacks.
     */
    @BindView(R.id.stats_attacks)
    StatsTablesView mStatsAttacks;

    @BindView(R.id.stats_shots)
    StatsFourColumnsView mStatsShots;

    @BindView(R.id.stats_fouls)
    StatsTwoColumnsView mStatsFouls;

    /**
     * Three scoring-period rows inside mLayoutStatsPeriods. Each row shows two fifteen-minute
     * bands: 0-15 and 15-30, then 30-45 and 45-60, then 60-75 and 75-90.
     */
    @BindView(R.id.stats_period_first_row)
    StatsView mStatsPeriodFirstRow;

    @BindView(R.id.stats_period_second_row)
    StatsView mStatsPeriodSecondRow;

    @BindView(R.id.stats_period_third_row)
    StatsView mStatsPeriodThirdRow;

    @BindView(R.id.layout_stats_ball_possession)
    LinearLayout mLayoutStatsBallPossession;

    @BindView(R.id.layout_stats_attacks)
    LinearLayout mLayoutStatsAttacks;

    /**
     * Outer container of the whole stats screen. setupStats makes it visible before configuring
     * anything inside it.
     */
    @BindView(R.id.layout_stats)
    LinearLayout mLayoutStats;

    @BindView(R.id.layout_stats_periods)
    LinearLayout mLayoutStatsPeriods;

    /**
     * Four-column cards table: yellow count, yellow average, red count and red average per team.
     * It is filled at the end of bindStats.
     */
    @BindView(R.id.stats_cards)
    StatsFourColumnsView mStatsCards;

    private boolean mFirstView = true;
    /**
     * Fixture shared by all bind methods. It is set by getArgumentsValues in onCreate, by
     * setCurrentFixture, and by bindStats(Fixture). While it is null, bindStatsOdds does nothing
     * and bindStats shows the empty message.
     */
    private Fixture mFixture = null;

    /**
     * Handle returned by ButterKnife.bind in onCreateView. onDestroyView releases the bound view
     * fields through it, so each view creation must pair with one unbind.
     */
    private Unbinder unbinder;

    public FixtureStatsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param data The fixture to be shown.
     * @return A new instance of fragment FixtureStatsFragment.
     */
    public static FixtureStatsFragment newInstance(Fixture data) {
        FixtureStatsFragment fragment = new FixtureStatsFragment();
        Bundle args = new Bundle();
        // A null fixture leaves the bundle without the key. getArgumentsValues then finds nothing
        // and mFixture stays null until setCurrentFixture or bindStats(Fixture) supplies one.
        // putSerializable requires Fixture to be Serializable.
        if (data != null) {
            args.putSerializable(ARG_PARAM1, data);
        }
        // The framework keeps the arguments bundle when it recreates the fragment, so onCreate can
        // restore mFixture from it after such a recreation. A fixture given only through
        // setCurrentFixture or bindStats(Fixture) is not written into the bundle.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so mFixture already holds the argument fixture before any view
        // exists. Nothing is bound to views at this point.
        getArgumentsValues();
    }

    /**
     * Copies the fixture stored by newInstance into mFixture. It leaves mFixture unchanged when
     * the key is absent or holds another type.
     */
    private void getArgumentsValues() {
        try {
            Bundle bundle = getArguments();
            // If the fragment was created without arguments, getArguments() returns null and this
            // line throws. The catch logs the exception and mFixture keeps whatever value it had.
            Object item = bundle.getSerializable(ARG_PARAM1);

            // instanceof is false for null as well, so any value under the key that is not a
            // Fixture is skipped rather than cast.
            if (item != null && item instanceof Fixture) {
                mFixture  = (Fixture)item;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fixture_stats, container, false);

        try {
            // Binding must come before setupView, because setupStats dereferences nearly every
            // bound field. If binding throws, setupView is skipped and unbinder stays null.
            unbinder = ButterKnife.bind(this, view);
            // Only titles, listeners and initial visibility are set here. Nothing in this class
            // fills data during onCreateView; values appear only when a caller invokes
            // bindStats(Fixture).
            setupView();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        // The inflated view is returned even when binding or setup failed, so the screen still
        // shows the layout's defaults.
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // ButterKnife's unbind sets the bound view fields back to null, so any bind call made
            // after this throws at its first view access and is only logged. If onCreateView never
            // bound anything, unbinder is null; that throw is caught and logged too.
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
     * Thin wrapper around setupStats with its own catch, so a failure there never escapes
     * onCreateView.
     */
    private void setupView() {
        try {
            setupStats();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Only replaces mFixture and touches no view. The shown values change only on the next
     * bindStats(Fixture), which sets mFixture from its own argument.
     */
    public  void setCurrentFixture(Fixture fixture) {
        mFixture = fixture;
    }

    /**
     * Public entry point for drawing a fixture; call it after onCreateView. A null fixture leaves
     * the odds blocks as they are, and bindStats then switches to the empty message and hides the
     * season blocks with their expanders.
     */
    public void bindStats(Fixture fixture) {
        mFixture = fixture;
        // bindStatsOdds fills the odds rows, the clean-sheet circle and, at its end, the corners
        // table. bindStats then decides whether the season-stats expanders are shown at all and
        // fills those blocks.
        bindStatsOdds();
        bindStats();
    }

    /**
     * Configures the static parts of the screen: each row's title and graph labels, each
     * expander's title, and a listener that flips its content between VISIBLE and GONE. Content
     * views start GONE, so they appear only once their expander reports onExpanded. This method
     * sets no data and does not read mFixture.
     */
    private void setupStats() {
        try {
            mLayoutStats.setVisibility(View.VISIBLE);

            mTextStatsMessage.setText(Html.fromHtml(getString(R.string.match_detail_stats_message)));

            // Each StatsView row follows the same pattern: start GONE, set the row title, then
            // label graph 1 and graph 2. Here graph 1 is the under side and graph 2 is the over
            // side.
            mStatsUnderOver1.setVisibility(View.GONE);
            mStatsUnderOver1.setTitle(getString(R.string.label_1_point_5));
            mStatsUnderOver1.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver1.setGraph2Title(getString(R.string.label_over));

            mStatsUnderOver05.setVisibility(View.GONE);
            mStatsUnderOver05.setTitle(getString(R.string.label_0_point_5));
            mStatsUnderOver05.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver05.setGraph2Title(getString(R.string.label_over));

            mStatsUnderOver2.setVisibility(View.GONE);
            mStatsUnderOver2.setTitle(getString(R.string.label_2_point_5));
            mStatsUnderOver2.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver2.setGraph2Title(getString(R.string.label_over));

            mStatsUnderOver3.setVisibility(View.GONE);
            mStatsUnderOver3.setTitle(getString(R.string.label_3_point_5));
            mStatsUnderOver3.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver3.setGraph2Title(getString(R.string.label_over));

            mStatsUnderOver4.setVisibility(View.GONE);
            mStatsUnderOver4.setTitle(getString(R.string.label_4_point_5));
            mStatsUnderOver4.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOver4.setGraph2Title(getString(R.string.label_over));

            // The listener toggles all five goal under/over rows together. Adding or removing a
            // row means changing both onExpanded and onCollapsed, or the row will show without
            // ever hiding, or the reverse.
            mExpanderStats1.setTitle(getString(R.string.match_detail_avg_under_over));
            mExpanderStats1.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsUnderOver05.setVisibility(View.VISIBLE);
                    mStatsUnderOver1.setVisibility(View.VISIBLE);
                    mStatsUnderOver2.setVisibility(View.VISIBLE);
                    mStatsUnderOver3.setVisibility(View.VISIBLE);
                    mStatsUnderOver4.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsUnderOver05.setVisibility(View.GONE);
                    mStatsUnderOver1.setVisibility(View.GONE);
                    mStatsUnderOver2.setVisibility(View.GONE);
                    mStatsUnderOver3.setVisibility(View.GONE);
                    mStatsUnderOver4.setVisibility(View.GONE);
                }
            });

            mStatsCornersUnderOver95.setVisibility(View.GONE);
            mStatsCornersUnderOver95.setTitle(getString(R.string.label_9_point_5));
            mStatsCornersUnderOver95.setGraph1Title(getString(R.string.label_under));
            mStatsCornersUnderOver95.setGraph2Title(getString(R.string.label_over));

            mStatsCornersUnderOver105.setVisibility(View.GONE);
            mStatsCornersUnderOver105.setTitle(getString(R.string.label_10_point_5));
            mStatsCornersUnderOver105.setGraph1Title(getString(R.string.label_under));
            mStatsCornersUnderOver105.setGraph2Title(getString(R.string.label_over));

            // toUpperCase without an explicit locale uses the device default, so the casing of the
            // expander titles follows the current language rules.
            mExpanderCornersUnderOver.setTitle(getString(R.string.fixture_bet_group_corners_uo).toUpperCase());
            mExpanderCornersUnderOver.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsCornersUnderOver95.setVisibility(View.VISIBLE);
                    mStatsCornersUnderOver105.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsCornersUnderOver95.setVisibility(View.GONE);
                    mStatsCornersUnderOver105.setVisibility(View.GONE);
                }
            });

            mStatsUnderOverHT1.setVisibility(View.GONE);
            mStatsUnderOverHT1.setTitle(getString(R.string.label_0_point_5));
            mStatsUnderOverHT1.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOverHT1.setGraph2Title(getString(R.string.label_over));

            mStatsUnderOverHT2.setVisibility(View.GONE);
            mStatsUnderOverHT2.setTitle(getString(R.string.label_1_point_5));
            mStatsUnderOverHT2.setGraph1Title(getString(R.string.label_under));
            mStatsUnderOverHT2.setGraph2Title(getString(R.string.label_over));

            mExpanderStatsUnderOverHT.setTitle(getString(R.string.match_detail_avg_under_over_ht));
            mExpanderStatsUnderOverHT.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsUnderOverHT1.setVisibility(View.VISIBLE);
                    mStatsUnderOverHT2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsUnderOverHT1.setVisibility(View.GONE);
                    mStatsUnderOverHT2.setVisibility(View.GONE);
                }
            });

            // The GG/NG row has no row title, only the two graph labels.
            mStatsGGNG1.setVisibility(View.GONE);
            mStatsGGNG1.setGraph1Title(getString(R.string.label_gg));
            mStatsGGNG1.setGraph2Title(getString(R.string.label_ng));

            mExpanderStats2.setTitle(getString(R.string.match_detail_gg_ng));
            mExpanderStats2.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsGGNG1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsGGNG1.setVisibility(View.GONE);
                }
            });

            mStatsDoubleChance1.setVisibility(View.GONE);
            mStatsDoubleChance1.setGraph1Title(getString(R.string.label_1X));
            mStatsDoubleChance1.setGraph2Title(getString(R.string.label_X2));

            mStatsDoubleChance2.setVisibility(View.GONE);
            // Only graph 1 of the second double-chance row is labelled, matching bindStatsOdds,
            // which binds only graph 1 on this row.
            mStatsDoubleChance2.setGraph1Title(getString(R.string.label_12));

            mExpanderStats3.setTitle(getString(R.string.match_detail_double_chance));
            mExpanderStats3.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsDoubleChance1.setVisibility(View.VISIBLE);
                    mStatsDoubleChance2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsDoubleChance1.setVisibility(View.GONE);
                    mStatsDoubleChance2.setVisibility(View.GONE);
                }
            });

            mStats1X21.setVisibility(View.GONE);
            mStats1X21.setGraph1Title(getString(R.string.label_1));
            mStats1X21.setGraph2Title(getString(R.string.label_X));

            mStats1X22.setVisibility(View.GONE);
            // Second 1X2 row: only graph 1 carries a label (2), mirroring the double-chance
            // layout.
            mStats1X22.setGraph1Title(getString(R.string.label_2));

            mExpanderStats5.setTitle(getString(R.string.match_detail_1_x_2));
            mExpanderStats5.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStats1X21.setVisibility(View.VISIBLE);
                    mStats1X22.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStats1X21.setVisibility(View.GONE);
                    mStats1X22.setVisibility(View.GONE);
                }
            });

            mStats1X2HT1.setVisibility(View.GONE);
            mStats1X2HT1.setGraph1Title(getString(R.string.label_1));
            mStats1X2HT1.setGraph2Title(getString(R.string.label_X));

            mStats1X2HT2.setVisibility(View.GONE);
            mStats1X2HT2.setGraph1Title(getString(R.string.label_2));

            mExpanderStats1X2HT.setTitle(getString(R.string.match_detail_1_x_2_HT));
            mExpanderStats1X2HT.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStats1X2HT1.setVisibility(View.VISIBLE);
                    mStats1X2HT2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStats1X2HT1.setVisibility(View.GONE);
                    mStats1X2HT2.setVisibility(View.GONE);
                }
            });

            // The listener refers to the fields, not their current state, so it stays correct even
            // though the five HT/FT rows are configured after it is attached.
            mExpanderStats1X2HT_FT.setTitle(getString(R.string.fixture_bet_group_1X2_ht_ft));
            mExpanderStats1X2HT_FT.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStats1X2HT_FT1.setVisibility(View.VISIBLE);
                    mStats1X2HT_FT2.setVisibility(View.VISIBLE);
                    mStats1X2HT_FT3.setVisibility(View.VISIBLE);
                    mStats1X2HT_FT4.setVisibility(View.VISIBLE);
                    mStats1X2HT_FT5.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStats1X2HT_FT1.setVisibility(View.GONE);
                    mStats1X2HT_FT2.setVisibility(View.GONE);
                    mStats1X2HT_FT3.setVisibility(View.GONE);
                    mStats1X2HT_FT4.setVisibility(View.GONE);
                    mStats1X2HT_FT5.setVisibility(View.GONE);
                }
            });

            mStats1X2HT_FT1.setVisibility(View.GONE);
            mStats1X2HT_FT1.setGraph1Title(getString(R.string.label_ht1_ft1));
            mStats1X2HT_FT1.setGraph2Title(getString(R.string.label_ht1_ftx));

            mStats1X2HT_FT2.setVisibility(View.GONE);
            mStats1X2HT_FT2.setGraph1Title(getString(R.string.label_ht1_ft2));
            mStats1X2HT_FT2.setGraph2Title(getString(R.string.label_htx_ft1));

            mStats1X2HT_FT3.setVisibility(View.GONE);
            mStats1X2HT_FT3.setGraph1Title(getString(R.string.label_htx_ftx));
            mStats1X2HT_FT3.setGraph2Title(getString(R.string.label_htx_ft2));

            mStats1X2HT_FT4.setVisibility(View.GONE);
            mStats1X2HT_FT4.setGraph1Title(getString(R.string.label_ht2_ft1));
            mStats1X2HT_FT4.setGraph2Title(getString(R.string.label_ht2_ftx));

            mStats1X2HT_FT5.setVisibility(View.GONE);
            mStats1X2HT_FT5.setGraph1Title(getString(R.string.label_ht2_ft2));

            // Goal-count band rows. They carry labels but no row title, and they receive no odds
            // in bindStatsOdds.
            mStatsResult1.setVisibility(View.GONE);
            mStatsResult1.setGraph1Title(getString(R.string.label_0_to_1_goal));
            mStatsResult1.setGraph2Title(getString(R.string.label_2_to_3_goals));

            mStatsResult2.setVisibility(View.GONE);
            mStatsResult2.setGraph1Title(getString(R.string.label_4_plus_goals));

            mExpanderStats4.setTitle(getString(R.string.match_detail_results_ht_ft));
            mExpanderStats4.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsResult1.setVisibility(View.VISIBLE);
                    mStatsResult2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsResult1.setVisibility(View.GONE);
                    mStatsResult2.setVisibility(View.GONE);
                }
            });

            mExpanderStats6.setTitle(getString(R.string.stats_corners));
            mExpanderStats6.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsCorners.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsCorners.setVisibility(View.GONE);
                }
            });
            
            // The corners table starts GONE, matching the other expander-controlled blocks, and is
            // shown only through mExpanderStats6.
            mStatsCorners.setVisibility(View.GONE);

            // Hidden here; it is shown only through the mExpanderStats7 listener below.
            mStatsCleanSheets.setVisibility(View.GONE);

            mExpanderStats7.setTitle(getString(R.string.stats_clean_sheets).toUpperCase());
            mExpanderStats7.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsCleanSheets.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsCleanSheets.setVisibility(View.GONE);
                }
            });

            // The empty message starts hidden until bindStats decides. The warning is shown
            // unconditionally.
            mTextStatsEmpty.setVisibility(View.GONE);
            mTextStatsWarning.setVisibility(View.VISIBLE);
            mTextStatsWarning.setText(Html.fromHtml(getString(R.string.stats_warning)));

            // Season-stats content starts GONE while its expanders stay visible. Only bindStats
            // later hides those expanders when data is missing.
            mLayoutStatsBallPossession.setVisibility(View.GONE);
            mLayoutStatsAttacks.setVisibility(View.GONE);
            mStatsShots.setVisibility(View.GONE);
            mStatsFouls.setVisibility(View.GONE);
            mLayoutStatsPeriods.setVisibility(View.GONE);
            mStatsCleanSheetsDomestic.setVisibility(View.GONE);
            mStatsCards.setVisibility(View.GONE);
            // Period rows drop their header views. bindPeriods passes each period label in the
            // first argument of bindGraph1/bindGraph2, where other rows pass an odd.
            mStatsPeriodFirstRow.hideHeaderView();
            mStatsPeriodSecondRow.hideHeaderView();
            mStatsPeriodThirdRow.hideHeaderView();

            // The possession expander toggles the surrounding layout, so the possession graph and
            // anything else placed in that layout show and hide together.
            mExpanderBallPossession.setTitle(getString(R.string.stats_ball_possession).toUpperCase());
            mExpanderBallPossession.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutStatsBallPossession.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutStatsBallPossession.setVisibility(View.GONE);
                }
            });

            mExpanderStatsAttacks.setTitle(getString(R.string.stats_attacks).toUpperCase());
            mExpanderStatsAttacks.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutStatsAttacks.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutStatsAttacks.setVisibility(View.GONE);
                }
            });

            mExpanderStatsShots.setTitle(getString(R.string.stats_shots).toUpperCase());
            mExpanderStatsShots.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsShots.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsShots.setVisibility(View.GONE);
                }
            });

            mExpanderStatsFouls.setTitle(getString(R.string.stats_fouls).toUpperCase());
            mExpanderStatsFouls.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsFouls.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsFouls.setVisibility(View.GONE);
                }
            });

            mExpanderStatsPeriods.setTitle(getString(R.string.stats_periods).toUpperCase());
            mExpanderStatsPeriods.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutStatsPeriods.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutStatsPeriods.setVisibility(View.GONE);
                }
            });

            // This expander controls the three-column clean-sheet table, while mExpanderStats7
            // controls the clean-sheet circle graph. Both titles use the same string resource.
            mExpanderCleanSheets.setTitle(getString(R.string.stats_clean_sheets).toUpperCase());
            mExpanderCleanSheets.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsCleanSheetsDomestic.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsCleanSheetsDomestic.setVisibility(View.GONE);
                }
            });

            mExpanderStatsCards.setTitle(getString(R.string.stats_cards).toUpperCase());
            mExpanderStatsCards.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mStatsCards.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mStatsCards.setVisibility(View.GONE);
                }
            });

        } catch (Exception ex) {
            // A throw at any point stops the rest of setup, so later rows keep their layout
            // defaults and their expanders have no listener.
            Logger.e(this, ex);
        }
    }

    /**
     * Fills every odds-based row, then the clean-sheet circle graph, then the corners table
     * through bindCornersStats. Each StatsView graph receives, in order: the odd (or label), the
     * local team's percentage and logo, the visitor's percentage and logo, and an optional title
     * sentence. It returns at once when mFixture is null. If either team is null, the first
     * getLocalTeam() or getVisitorTeam() dereference throws, the catch logs it, and the rows from
     * that point on keep their earlier values.
     */
    private void bindStatsOdds() {
        try {
            if (mFixture == null) {
                return;
            }

            // Each under/over line binds the under odd with both teams' under percentages into
            // graph 1, and the over odd with the over percentages into graph 2. These rows get no
            // title sentence, so null is passed.
            mStatsUnderOver05.bindGraph1(mFixture.getOddUnder05(), mFixture.getLocalTeam().getUnder05Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getUnder05Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsUnderOver05.bindGraph2(mFixture.getOddOver05(), mFixture.getLocalTeam().getOver05Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getOver05Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            mStatsUnderOver1.bindGraph1(mFixture.getOddUnder15(), mFixture.getLocalTeam().getUnder15Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getUnder15Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsUnderOver1.bindGraph2(mFixture.getOddOver15(), mFixture.getLocalTeam().getOver15Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getOver15Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            mStatsUnderOver2.bindGraph1(mFixture.getOddUnder25(), mFixture.getLocalTeam().getUnder25Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getUnder25Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsUnderOver2.bindGraph2(mFixture.getOddOver25(), mFixture.getLocalTeam().getOver25Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getOver25Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            mStatsUnderOver3.bindGraph1(mFixture.getOddUnder35(), mFixture.getLocalTeam().getUnder35Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getUnder35Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsUnderOver3.bindGraph2(mFixture.getOddOver35(), mFixture.getLocalTeam().getOver35Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getOver35Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            mStatsUnderOver4.bindGraph1(mFixture.getOddUnder45(), mFixture.getLocalTeam().getUnder45Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getUnder45Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsUnderOver4.bindGraph2(mFixture.getOddOver45(), mFixture.getLocalTeam().getOver45Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getOver45Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            // The corner lines use the fixture's corner getters as their odds and the teams'
            // corner-specific percentages. The argument order is the same as for the goal lines.
            mStatsCornersUnderOver95.bindGraph1(mFixture.getCornerUnder95(), mFixture.getLocalTeam().getUnder95CornerPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getUnder95CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsCornersUnderOver95.bindGraph2(mFixture.getCornerOver95(), mFixture.getLocalTeam().getOver95CornerPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getOver95CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            mStatsCornersUnderOver105.bindGraph1(mFixture.getCornerUnder105(), mFixture.getLocalTeam().getUnder105CornerPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getUnder105CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsCornersUnderOver105.bindGraph2(mFixture.getCornerOver105(), mFixture.getLocalTeam().getOver105CornerPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getOver105CornerPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            // Half-time lines take the fixture's HT odds and the teams' HT percentages. HT1 is the
            // 0.5 line and HT2 is the 1.5 line.
            mStatsUnderOverHT1.bindGraph1(mFixture.getOddUnder05HT(), mFixture.getLocalTeam().getUnder05HTPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getUnder05HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsUnderOverHT1.bindGraph2(mFixture.getOddOver05HT(), mFixture.getLocalTeam().getOver05HTPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getOver05HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            mStatsUnderOverHT2.bindGraph1(mFixture.getOddUnder15HT(), mFixture.getLocalTeam().getUnder15HTPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getUnder15HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsUnderOverHT2.bindGraph2(mFixture.getOddOver15HT(), mFixture.getLocalTeam().getOver15HTPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getOver15HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            // Builds the per-team percentage text for the sentence. For a Double value of 66.7,
            // intValue() gives 66 and "%s%%" turns it into "66%", so the fraction is dropped
            // rather than rounded. For this double-chance group a null percentage becomes "0",
            // with no percent sign.
            String localTeamPercentage = mFixture.getLocalTeam().getTotal1xPercentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotal1xPercentage().intValue()) : "0";
            String visitorTeamPercentage = mFixture.getVisitorTeam().getTotal1xPercentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotal1xPercentage().intValue()) : "0";

            // The sentence template takes four arguments in this order: local name, local
            // percentage text, visitor name, visitor percentage text. With names A and B at 66 and
            // 40, the template receives A, "66%", B and "40%". The template must keep this
            // argument order.
            String title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_1X),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            // The sentence built just above goes into the last argument, while the raw percentages
            // still go in separately for the graph itself.
            mStatsDoubleChance1.bindGraph1(mFixture.getOdd1x(), mFixture.getLocalTeam().getTotal1xPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotal1xPercentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            // localTeamPercentage, visitorTeamPercentage and title are reused for every outcome.
            // Each pair must be rebuilt immediately before its own bind call, or a graph would
            // receive the previous outcome's sentence.
            localTeamPercentage = mFixture.getLocalTeam().getTotalx2Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalx2Percentage().intValue()) : "0";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalx2Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalx2Percentage().intValue()) : "0";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_X2),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStatsDoubleChance1.bindGraph2(mFixture.getOddx2(), mFixture.getLocalTeam().getTotalx2Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalx2Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotal12Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotal12Percentage().intValue()) : "0";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotal12Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotal12Percentage().intValue()) : "0";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_12),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStatsDoubleChance2.bindGraph1(mFixture.getOdd12(), mFixture.getLocalTeam().getTotal12Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotal12Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            // From the 1X2 outcomes onward, a null percentage falls back to "0%" instead of the
            // "0" used for double chance.
            localTeamPercentage = mFixture.getLocalTeam().getTotal1Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotal1Percentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotal1Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotal1Percentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_1),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X21.bindGraph1(mFixture.getOdd1(), mFixture.getLocalTeam().getTotal1Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotal1Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalXPercentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalXPercentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalXPercentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalXPercentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_X),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X21.bindGraph2(mFixture.getOddx(), mFixture.getLocalTeam().getTotalXPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalXPercentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotal2Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotal2Percentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotal2Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotal2Percentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_2),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X22.bindGraph1(mFixture.getOdd2(), mFixture.getLocalTeam().getTotal2Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotal2Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            // Half-time 1X2 reuses the full-time templates (msg_graph_1, msg_graph_X, msg_graph_2)
            // but fills them with the HT percentages, so the sentence wording is the same as for
            // full time.
            localTeamPercentage = mFixture.getLocalTeam().getTotal1HTPercentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotal1HTPercentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotal1HTPercentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotal1HTPercentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_1),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT1.bindGraph1(mFixture.getOdd1HT(), mFixture.getLocalTeam().getTotal1HTPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotal1HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalXHTPercentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalXHTPercentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalXHTPercentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalXHTPercentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_X),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT1.bindGraph2(mFixture.getOddxHT(), mFixture.getLocalTeam().getTotalXHTPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalXHTPercentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotal2HTPercentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotal2HTPercentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotal2HTPercentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotal2HTPercentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_2),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT2.bindGraph1(mFixture.getOdd2HT(), mFixture.getLocalTeam().getTotal2HTPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotal2HTPercentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            // Half-time/full-time outcomes each have their own template and odd getter. The
            // outcomes are bound two per row in the fixed order HT1-FT1, HT1-FTX, HT1-FT2,
            // HTX-FT1, HTX-FTX, HTX-FT2, HT2-FT1, HT2-FTX, HT2-FT2.
            localTeamPercentage = mFixture.getLocalTeam().getTotalHT1FT1Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalHT1FT1Percentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalHT1FT1Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalHT1FT1Percentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_ht1_ft1),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT_FT1.bindGraph1(mFixture.getHT1FT1(), mFixture.getLocalTeam().getTotalHT1FT1Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalHT1FT1Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalHT1FTxPercentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalHT1FTxPercentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalHT1FTxPercentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalHT1FTxPercentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_ht1_ftx),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT_FT1.bindGraph2(mFixture.getHT1FTx(), mFixture.getLocalTeam().getTotalHT1FTxPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalHT1FTxPercentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalHT1FT2Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalHT1FT2Percentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalHT1FT2Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalHT1FT2Percentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_ht1_ft2),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT_FT2.bindGraph1(mFixture.getHT1FT2(), mFixture.getLocalTeam().getTotalHT1FT2Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalHT1FT2Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalHTxFT1Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalHTxFT1Percentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalHTxFT1Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalHTxFT1Percentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_htx_ft1),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT_FT2.bindGraph2(mFixture.getHTxFT1(), mFixture.getLocalTeam().getTotalHTxFT1Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalHTxFT1Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalHTxFTxPercentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalHTxFTxPercentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalHTxFTxPercentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalHTxFTxPercentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_htx_ftx),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT_FT3.bindGraph1(mFixture.getHTxFTx(), mFixture.getLocalTeam().getTotalHTxFTxPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalHTxFTxPercentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalHTxFT2Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalHTxFT2Percentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalHTxFT2Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalHTxFT2Percentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_htx_ft2),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT_FT3.bindGraph2(mFixture.getHTxFT2(), mFixture.getLocalTeam().getTotalHTxFT2Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalHTxFT2Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalHT2FT1Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalHT2FT1Percentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalHT2FT1Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalHT2FT1Percentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_ht2_ft1),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT_FT4.bindGraph1(mFixture.getHT2FT1(), mFixture.getLocalTeam().getTotalHT2FT1Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalHT2FT1Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalHT2FTxPercentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalHT2FTxPercentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalHT2FTxPercentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalHT2FTxPercentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_ht2_ftx),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            mStats1X2HT_FT4.bindGraph2(mFixture.getHT2FTx(), mFixture.getLocalTeam().getTotalHT2FTxPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalHT2FTxPercentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            localTeamPercentage = mFixture.getLocalTeam().getTotalHT2FT2Percentage() != null ? String.format("%s%%", mFixture.getLocalTeam().getTotalHT2FT2Percentage().intValue()) : "0%";
            visitorTeamPercentage = mFixture.getVisitorTeam().getTotalHT2FT2Percentage() != null ? String.format("%s%%", mFixture.getVisitorTeam().getTotalHT2FT2Percentage().intValue()) : "0%";

            title = String.format(Locale.getDefault(),
                    getString(R.string.msg_graph_ht2_ft2),
                    AppUtils.getSafeString(mFixture.getLocalTeam().getName()),
                    AppUtils.getSafeString(localTeamPercentage),
                    AppUtils.getSafeString(mFixture.getVisitorTeam().getName()),
                    AppUtils.getSafeString(visitorTeamPercentage));

            // The ninth outcome fills only graph 1 of the fifth row, which matches setupStats
            // labelling only that graph.
            mStats1X2HT_FT5.bindGraph1(mFixture.getHT2FT2(), mFixture.getLocalTeam().getTotalHT2FT2Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalHT2FT2Percentage(), mFixture.getVisitorTeam().getLogoPath(), title);

            // GG goes into graph 1 and NG into graph 2, both without a sentence.
            mStatsGGNG1.bindGraph1(mFixture.getOddGoal(), mFixture.getLocalTeam().getTotalGGPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalGGPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsGGNG1.bindGraph2(mFixture.getOddNoGoal(), mFixture.getLocalTeam().getTotalNGPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalNGPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            // No odd is given for the goal-count bands, so the first argument is an empty string.
            // Only the two teams' percentages and logos carry data.
            mStatsResult1.bindGraph1("", mFixture.getLocalTeam().getTotalGols01Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalGols01Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);
            mStatsResult1.bindGraph2("", mFixture.getLocalTeam().getTotalGols23Percentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalGols23Percentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            mStatsResult2.bindGraph1("", mFixture.getLocalTeam().getTotalGols4PlusPercentage(),
                    mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getTotalGols4PlusPercentage(), mFixture.getVisitorTeam().getLogoPath(), null);

            // The clean-sheet circle uses team-level percentages, not season stats, so it is
            // filled even when bindStats later shows the empty message.
            mStatsCleanSheets.bindGraph(mFixture.getLocalTeam().getCleanSheetPercentage(), mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getCleanSheetPercentage(), mFixture.getVisitorTeam().getLogoPath());

            // Called last, so the corners table is filled only if every odds row above bound
            // without throwing. It applies its own season-stats guard.
            bindCornersStats();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Handles the season-stats half of the screen. When data is missing, it hides every season
     * expander together with its content and shows the empty message. Otherwise it shows the
     * expanders and fills possession, attacks, periods, clean sheets, shots, fouls and cards. The
     * expanded or collapsed state of each content block is left to its expander.
     */
    private void bindStats() {
        try {
            // The short-circuit order matters: mFixture is checked before anything is
            // dereferenced. The block is hidden whenever even one team lacks season stats, because
            // every table below reads both teams.
            if (mFixture == null || mFixture.getLocalTeam().getSeasonStats() == null || mFixture.getVisitorTeam().getSeasonStats() == null) {
                // Both the expander and its content are hidden, so an already expanded block
                // cannot stay on screen without its header.
                mTextStatsEmpty.setVisibility(View.VISIBLE);
                mExpanderBallPossession.setVisibility(View.GONE);
                mLayoutStatsBallPossession.setVisibility(View.GONE);
                mExpanderStatsAttacks.setVisibility(View.GONE);
                mLayoutStatsAttacks.setVisibility(View.GONE);
                mExpanderStatsShots.setVisibility(View.GONE);
                mStatsShots.setVisibility(View.GONE);
                mExpanderStatsFouls.setVisibility(View.GONE);
                mStatsFouls.setVisibility(View.GONE);
                mExpanderStatsPeriods.setVisibility(View.GONE);
                mLayoutStatsPeriods.setVisibility(View.GONE);
                mExpanderCleanSheets.setVisibility(View.GONE);
                mStatsCleanSheetsDomestic.setVisibility(View.GONE);
                mExpanderStatsCards.setVisibility(View.GONE);
                mStatsCards.setVisibility(View.GONE);
                return;
            }

            // Only the expanders are made visible here. The content blocks keep whatever
            // visibility their expander listener last set.
            mTextStatsEmpty.setVisibility(View.GONE);
            mExpanderBallPossession.setVisibility(View.VISIBLE);
            mExpanderStatsAttacks.setVisibility(View.VISIBLE);
            mExpanderStatsShots.setVisibility(View.VISIBLE);
            mExpanderStatsFouls.setVisibility(View.VISIBLE);
            mExpanderStatsPeriods.setVisibility(View.VISIBLE);
            mExpanderCleanSheets.setVisibility(View.VISIBLE);
            mExpanderStatsCards.setVisibility(View.VISIBLE);

            // Possession graph: the local average percentage and logo come first, then the
            // visitor's.
            mGraphBallPossession.bindGraph(mFixture.getLocalTeam().getSeasonStats().getAvgBallPossessionPercentage(), mFixture.getLocalTeam().getLogoPath(),
                    mFixture.getVisitorTeam().getSeasonStats().getAvgBallPossessionPercentage(), mFixture.getVisitorTeam().getLogoPath());

            mStatsAttacks.setAttacks(mFixture.getLocalTeam(), mFixture.getVisitorTeam());

            // Both helpers repeat the season-stats null check themselves, so they can also be
            // called on their own.
            bindPeriods();
            bindCleanSheets();

            // Titles are positional and must line up with the four column values added below:
            // on-target total, on-target average, off-target total, off-target average.
            List<String> titles = new ArrayList<>();
            titles.add(getString(R.string.stats_shots_on_target).toUpperCase());
            titles.add(getString(R.string.average_goals_scored).toUpperCase());
            titles.add(getString(R.string.stats_shots_off_target).toUpperCase());
            titles.add(getString(R.string.average_goals_scored).toUpperCase());
            mStatsShots.setTitles(titles);

            // Text shown for any missing numeric value in the shots, fouls and card-average
            // columns.
            String notAvailable = getString(R.string.not_available);

            // Shot totals are shown as whole numbers through intValue(). A Double value of 12.0 is
            // shown as "12".
            String shotsOnTarget1 = mFixture.getLocalTeam().getSeasonStats().getShotsOnTarget() == null ?
                    notAvailable :
                    String.valueOf(mFixture.getLocalTeam().getSeasonStats().getShotsOnTarget().intValue());

            String shotsOffTarget1 = mFixture.getLocalTeam().getSeasonStats().getShotsOffTarget() == null ?
                    notAvailable :
                    String.valueOf(mFixture.getLocalTeam().getSeasonStats().getShotsOffTarget().intValue());

            String shotsOnTarget2 = mFixture.getVisitorTeam().getSeasonStats().getShotsOnTarget() == null ?
                    notAvailable :
                    String.valueOf(mFixture.getVisitorTeam().getSeasonStats().getShotsOnTarget().intValue());

            String shotsOffTarget2 = mFixture.getVisitorTeam().getSeasonStats().getShotsOffTarget() == null ?
                    notAvailable :
                    String.valueOf(mFixture.getVisitorTeam().getSeasonStats().getShotsOffTarget().intValue());

            // Column order for the local team. It must match the titles list and the visitor's
            // columns2 order.
            List<String> columns1 = new ArrayList<>();
            columns1.add(shotsOnTarget1);
            // The per-game averages are added as they are, since they are already strings. Only
            // null is replaced with the not-available text.
            columns1.add(mFixture.getLocalTeam().getSeasonStats().getAvgShotsOnTargetPerGame() == null
                    ? notAvailable :
                    mFixture.getLocalTeam().getSeasonStats().getAvgShotsOnTargetPerGame());
            columns1.add(shotsOffTarget1);
            columns1.add(mFixture.getLocalTeam().getSeasonStats().getAvgShotsOffTargetPerGame() == null
                    ? notAvailable :
                    mFixture.getLocalTeam().getSeasonStats().getAvgShotsOffTargetPerGame());

            List<String> columns2 = new ArrayList<>();
            columns2.add(shotsOnTarget2);
            columns2.add(mFixture.getVisitorTeam().getSeasonStats().getAvgShotsOnTargetPerGame() == null
                    ? notAvailable :
                    mFixture.getVisitorTeam().getSeasonStats().getAvgShotsOnTargetPerGame());
            columns2.add(shotsOffTarget2);
            columns2.add(mFixture.getVisitorTeam().getSeasonStats().getAvgShotsOffTargetPerGame() == null
                    ? notAvailable :
                    mFixture.getVisitorTeam().getSeasonStats().getAvgShotsOffTargetPerGame());
            // Arguments are the local logo, the visitor logo, the local columns and the visitor
            // columns. Swapping the lists swaps which team's numbers sit beside which logo.
            mStatsShots.setDataSource(mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getLogoPath(),
                    columns1, columns2);

            // Fouls use two columns: the season total and the per-game average.
            titles = new ArrayList<>();
            titles.add(getString(R.string.stats_fouls_detail).toUpperCase());
            titles.add(getString(R.string.average_goals_scored).toUpperCase());
            mStatsFouls.setTitles(titles);

            String fouls1 = mFixture.getLocalTeam().getSeasonStats().getFouls() == null ?
                    notAvailable :
                    String.valueOf(mFixture.getLocalTeam().getSeasonStats().getFouls().intValue());

            String fouls2 = mFixture.getVisitorTeam().getSeasonStats().getFouls() == null ?
                    notAvailable :
                    String.valueOf(mFixture.getVisitorTeam().getSeasonStats().getFouls().intValue());

            columns1 = new ArrayList<>();
            columns1.add(fouls1);
            columns1.add(mFixture.getLocalTeam().getSeasonStats().getAvgFoulsPerGame() == null
                    ? notAvailable :
                    mFixture.getLocalTeam().getSeasonStats().getAvgFoulsPerGame());

            columns2 = new ArrayList<>();
            columns2.add(fouls2);
            columns2.add(mFixture.getVisitorTeam().getSeasonStats().getAvgFoulsPerGame() == null
                    ? notAvailable :
                    mFixture.getVisitorTeam().getSeasonStats().getAvgFoulsPerGame());
            mStatsFouls.setDataSource(mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getLogoPath(),
                    columns1, columns2);

            // Card titles follow the same count/average layout as shots. The yellow and red card
            // icons are set on the title columns numbered 1 and 3 by the view's own setters.
            titles = new ArrayList<>();
            titles.add(getString(R.string.stats_yellow_cards).toUpperCase());
            titles.add(getString(R.string.average_goals_scored).toUpperCase());
            titles.add(getString(R.string.stats_red_cards).toUpperCase());
            titles.add(getString(R.string.average_goals_scored).toUpperCase());
            mStatsCards.setTitles(titles);

            mStatsCards.setTitleColumn1Image(R.drawable.ic_yellow_card);
            mStatsCards.setTitleColumn3Image(R.drawable.ic_red_card);

            // Missing card averages show the not-available text.
            String localAvgYellowCards = mFixture.getLocalTeam().getSeasonStats().getAvgYellowCards() == null ?
                    notAvailable :
                    mFixture.getLocalTeam().getSeasonStats().getAvgYellowCards();

            String localAvgRedCards = mFixture.getLocalTeam().getSeasonStats().getAvgRedCards() == null ?
                    notAvailable :
                    mFixture.getLocalTeam().getSeasonStats().getAvgRedCards();

            String visitorAvgYellowCards = mFixture.getVisitorTeam().getSeasonStats().getAvgYellowCards() == null ?
                    notAvailable :
                    mFixture.getVisitorTeam().getSeasonStats().getAvgYellowCards();

            String visitorAvgRedCards = mFixture.getVisitorTeam().getSeasonStats().getAvgRedCards() == null ?
                    notAvailable :
                    mFixture.getVisitorTeam().getSeasonStats().getAvgRedCards();

            columns1 = new ArrayList<>();

            // Missing card counts show "0" instead of the not-available text, unlike the averages
            // and the shot and foul totals.
            String yellowCards = mFixture.getLocalTeam().getSeasonStats().getYellowcards() == null ?
                    "0" :
                    String.valueOf(mFixture.getLocalTeam().getSeasonStats().getYellowcards().intValue());
            columns1.add(yellowCards);
            columns1.add(localAvgYellowCards);

            String redCards = mFixture.getLocalTeam().getSeasonStats().getRedcards() == null ?
                    "0" :
                    String.valueOf(mFixture.getLocalTeam().getSeasonStats().getRedcards().intValue());

            columns1.add(redCards);
            columns1.add(localAvgRedCards);

            columns2 = new ArrayList<>();
            yellowCards = mFixture.getVisitorTeam().getSeasonStats().getYellowcards() == null ?
                    "0" :
                    String.valueOf(mFixture.getVisitorTeam().getSeasonStats().getYellowcards().intValue());
            columns2.add(yellowCards);
            columns2.add(visitorAvgYellowCards);

            redCards = mFixture.getVisitorTeam().getSeasonStats().getRedcards() == null ?
                    "0" :
                    String.valueOf(mFixture.getVisitorTeam().getSeasonStats().getRedcards().intValue());
            columns2.add(redCards);
            columns2.add(visitorAvgRedCards);

            // Same argument order as the shots table: the local logo and columns first, then the
            // visitor's.
            mStatsCards.setDataSource(mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getLogoPath(),
                    columns1, columns2);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Fills the three period rows from each team's scoring-minute list. Each row pairs two
     * fifteen-minute bands. Rows are hidden only when no data exists for them, and a band found
     * for just one team is still drawn with null for the other team's percentage.
     */
    private void bindPeriods() {
        try {
            if (mFixture == null || mFixture.getLocalTeam().getSeasonStats() == null || mFixture.getVisitorTeam().getSeasonStats() == null) {
                return;
            }

            List<TeamStatsPeriod> localPeriods = mFixture.getLocalTeam().getSeasonStats().getScoringMinutesPeriods();
            List<TeamStatsPeriod> visitorPeriods = mFixture.getVisitorTeam().getSeasonStats().getScoringMinutesPeriods();

            // With no period data for either team, all three rows are hidden and no lookups are
            // made.
            if ((localPeriods == null || localPeriods.size() == 0) && (visitorPeriods == null || visitorPeriods.size() == 0)) {
                mStatsPeriodFirstRow.setVisibility(View.GONE);
                mStatsPeriodSecondRow.setVisibility(View.GONE);
                mStatsPeriodThirdRow.setVisibility(View.GONE);
                return;
            }

            // The keys must match TeamStatsPeriod.getMinute text, compared ignoring case, for
            // example "0-15" or "15-30". A list holding "0-15 " with a trailing space would not
            // match.
            TeamStatsPeriod localGoalsPeriod15 = getPeriodByMinute(localPeriods, "0-15");
            TeamStatsPeriod visitorGoalsPeriod15 = getPeriodByMinute(visitorPeriods, "0-15");

            TeamStatsPeriod localGoalsPeriod30 = getPeriodByMinute(localPeriods, "15-30");
            TeamStatsPeriod visitorGoalsPeriod30 = getPeriodByMinute(visitorPeriods, "15-30");

            // A row is hidden only when all four lookups for it are missing. Otherwise each of its
            // two graphs is bound when at least one team has that band; a band that neither team
            // has leaves that graph unbound.
            if (localGoalsPeriod15 == null && visitorGoalsPeriod15 == null && localGoalsPeriod30 == null && visitorGoalsPeriod30 == null) {
                mStatsPeriodFirstRow.setVisibility(View.GONE);
            } else {
                if (localGoalsPeriod15 != null || visitorGoalsPeriod15 != null) {
                    mStatsPeriodFirstRow.bindGraph1(getString(R.string.stats_periods_0_15), localGoalsPeriod15 != null ? localGoalsPeriod15.getPercentage() : null, mFixture.getLocalTeam().getLogoPath(),
                            visitorGoalsPeriod15 != null ? visitorGoalsPeriod15.getPercentage() : null, mFixture.getVisitorTeam().getLogoPath(), null);
                }

                if (localGoalsPeriod30 != null || visitorGoalsPeriod30 != null) {
                    mStatsPeriodFirstRow.bindGraph2(getString(R.string.stats_periods_15_30), localGoalsPeriod30 != null ? localGoalsPeriod30.getPercentage() : null, mFixture.getLocalTeam().getLogoPath(),
                            visitorGoalsPeriod30 != null ? visitorGoalsPeriod30.getPercentage() : null, mFixture.getVisitorTeam().getLogoPath(), null);
                }
            }

            // Second row: 30-45 in graph 1 and 45-60 in graph 2, with the same hide and bind rules
            // as the first row.
            TeamStatsPeriod localGoalsPeriod45 = getPeriodByMinute(localPeriods, "30-45");
            TeamStatsPeriod visitorGoalsPeriod45 = getPeriodByMinute(visitorPeriods, "30-45");

            TeamStatsPeriod localGoalsPeriod60 = getPeriodByMinute(localPeriods, "45-60");
            TeamStatsPeriod visitorGoalsPeriod60 = getPeriodByMinute(visitorPeriods, "45-60");

            if (localGoalsPeriod45 == null && visitorGoalsPeriod45 == null && localGoalsPeriod60 == null && visitorGoalsPeriod60 == null) {
                mStatsPeriodSecondRow.setVisibility(View.GONE);
            } else {
                if (localGoalsPeriod45 != null || visitorGoalsPeriod45 != null) {
                    mStatsPeriodSecondRow.bindGraph1(getString(R.string.stats_periods_30_45), localGoalsPeriod45 != null ? localGoalsPeriod45.getPercentage() : null, mFixture.getLocalTeam().getLogoPath(),
                            visitorGoalsPeriod45 != null ? visitorGoalsPeriod45.getPercentage() : null, mFixture.getVisitorTeam().getLogoPath(), null);
                }

                if (localGoalsPeriod60 != null || visitorGoalsPeriod60 != null) {
                    mStatsPeriodSecondRow.bindGraph2(getString(R.string.stats_periods_45_60), localGoalsPeriod60 != null ? localGoalsPeriod60.getPercentage() : null, mFixture.getLocalTeam().getLogoPath(),
                            visitorGoalsPeriod60 != null ? visitorGoalsPeriod60.getPercentage() : null, mFixture.getVisitorTeam().getLogoPath(), null);
                }
            }

            // Third row: 60-75 in graph 1 and 75-90 in graph 2.
            TeamStatsPeriod localGoalsPeriod75 = getPeriodByMinute(localPeriods, "60-75");
            TeamStatsPeriod visitorGoalsPeriod75 = getPeriodByMinute(visitorPeriods, "60-75");

            TeamStatsPeriod localGoalsPeriod90 = getPeriodByMinute(localPeriods, "75-90");
            TeamStatsPeriod visitorGoalsPeriod90 = getPeriodByMinute(visitorPeriods, "75-90");

            if (localGoalsPeriod75 == null && visitorGoalsPeriod75 == null && localGoalsPeriod90 == null && visitorGoalsPeriod90 == null) {
                mStatsPeriodThirdRow.setVisibility(View.GONE);
            } else {
                if (localGoalsPeriod75 != null || visitorGoalsPeriod75 != null) {
                    mStatsPeriodThirdRow.bindGraph1(getString(R.string.stats_periods_60_75), localGoalsPeriod75 != null ? localGoalsPeriod75.getPercentage() : null, mFixture.getLocalTeam().getLogoPath(),
                            visitorGoalsPeriod75 != null ? visitorGoalsPeriod75.getPercentage() : null, mFixture.getVisitorTeam().getLogoPath(), null);
                }

                if (localGoalsPeriod90 != null || visitorGoalsPeriod90 != null) {
                    mStatsPeriodThirdRow.bindGraph2(getString(R.string.stats_periods_75_90), localGoalsPeriod90 != null ? localGoalsPeriod90.getPercentage() : null, mFixture.getLocalTeam().getLogoPath(),
                            visitorGoalsPeriod90 != null ? visitorGoalsPeriod90.getPercentage() : null, mFixture.getVisitorTeam().getLogoPath(), null);
                }
            }

            if (mStatsPeriodFirstRow.getVisibility() == View.GONE && mStatsPeriodSecondRow.getVisibility() == View.GONE) {
                mStatsPeriodThirdRow.getVisibility();
            }
        } catch (Exception ex) {
            // A throw part way through leaves the rows bound so far as they are; later rows keep
            // their previous values.
            Logger.e(this, ex);
        }
    }

    /**
     * Returns the first period whose minute label equals the key, ignoring case. It returns null
     * for a null or empty list, for a key that AppUtils.hasValue rejects, when nothing matches, or
     * when an item throws. With duplicate labels, the earlier entry wins.
     */
    private TeamStatsPeriod getPeriodByMinute(List<TeamStatsPeriod> periods, String minute) {
        try {
            if (periods == null || periods.size() == 0) {
                return null;
            }

            if (!AppUtils.hasValue(minute)) {
                return null;
            }

            for (TeamStatsPeriod item : periods) {
                // The label is passed through AppUtils.getSafeString before equalsIgnoreCase, and
                // the key itself is already known to have a value at this point.
                if (AppUtils.getSafeString(item.getMinute()).equalsIgnoreCase(minute)) {
                    return item;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return null;
    }

    /**
     * Fills the three-column clean-sheet table (home, away, total) for both teams from season
     * stats. If a team's getCleanSheet() returns null, the first call on it throws and the catch
     * logs it, leaving the table unfilled.
     */
    private void bindCleanSheets() {
        try {
            if (mFixture == null || mFixture.getLocalTeam().getSeasonStats() == null || mFixture.getVisitorTeam().getSeasonStats() == null) {
                return;
            }

            // Titles must stay in the home, away, total order used by texts1 and texts2 below.
            List<String> titles = new ArrayList<>();
            titles.add(getString(R.string.stats_clean_sheets_home).toUpperCase());
            titles.add(getString(R.string.stats_clean_sheets_away).toUpperCase());
            titles.add(getString(R.string.stats_clean_sheets_total).toUpperCase());
            mStatsCleanSheetsDomestic.setTitles(titles);

            String notAvailable = getString(R.string.not_available);

            // "%.1f" with the default locale rounds to one decimal and may use a comma as the
            // separator. The replace turns it into a dot, so 1.46 becomes "1,5" under such a
            // locale and is shown as "1.5".
            String home1 = mFixture.getLocalTeam().getSeasonStats().getCleanSheet().getHomeAsDouble() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getLocalTeam().getSeasonStats().getCleanSheet().getHomeAsDouble()).replace(",", ".");

            String away1 = mFixture.getLocalTeam().getSeasonStats().getCleanSheet().getAwayAsDouble() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getLocalTeam().getSeasonStats().getCleanSheet().getAwayAsDouble()).replace(",", ".");

            String total1 = mFixture.getLocalTeam().getSeasonStats().getCleanSheet().getTotalAsDouble() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getLocalTeam().getSeasonStats().getCleanSheet().getTotalAsDouble()).replace(",", ".");

            String home2 = mFixture.getVisitorTeam().getSeasonStats().getCleanSheet().getHomeAsDouble() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getVisitorTeam().getSeasonStats().getCleanSheet().getHomeAsDouble()).replace(",", ".");

            String away2 = mFixture.getVisitorTeam().getSeasonStats().getCleanSheet().getAwayAsDouble() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getVisitorTeam().getSeasonStats().getCleanSheet().getAwayAsDouble()).replace(",", ".");

            String total2 = mFixture.getVisitorTeam().getSeasonStats().getCleanSheet().getTotalAsDouble() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getVisitorTeam().getSeasonStats().getCleanSheet().getTotalAsDouble()).replace(",", ".");

            // Each list is positional: home, away, total, matching the titles.
            List<String> texts1 = new ArrayList<>();
            texts1.add(home1);
            texts1.add(away1);
            texts1.add(total1);

            List<String> texts2 = new ArrayList<>();
            texts2.add(home2);
            texts2.add(away2);
            texts2.add(total2);

            mStatsCleanSheetsDomestic.setDataSource(mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getLogoPath(),
                    texts1, texts2);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Fills the corners table with last-ten-match averages for corners won, corners conceded and
     * total corners. The values come from team-level getters, yet the method still returns early
     * unless both teams have season stats. It is called from the end of bindStatsOdds.
     */
    private void bindCornersStats() {
        try {
            if (mFixture == null || mFixture.getLocalTeam().getSeasonStats() == null || mFixture.getVisitorTeam().getSeasonStats() == null) {
                return;
            }

            // The third title reuses the clean-sheets total string as the label for the
            // total-corners column.
            List<String> titles = new ArrayList<>();
            titles.add(getString(R.string.stats_corners_won).toUpperCase());
            titles.add(getString(R.string.stats_corners_conceded).toUpperCase());
            titles.add(getString(R.string.stats_clean_sheets_total).toUpperCase());
            mStatsCorners.setTitles(titles);

            String notAvailable = getString(R.string.not_available);

            // Same one-decimal formatting as the clean-sheet table: under a comma locale, 10.25
            // becomes "10,3" and then "10.3".
            String cornersWon1 = mFixture.getLocalTeam().getAvgCornerLast10Matches() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getLocalTeam().getAvgCornerLast10Matches()).replace(",", ".");

            String cornersConceded1 = mFixture.getLocalTeam().getAvgCornerLast10MatchesConceded() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getLocalTeam().getAvgCornerLast10MatchesConceded()).replace(",", ".");

            String cornersTotal1 = mFixture.getLocalTeam().getAvgTotalCornerLast10Matches() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getLocalTeam().getAvgTotalCornerLast10Matches()).replace(",", ".");

            String cornersWon2 = mFixture.getVisitorTeam().getAvgCornerLast10Matches() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getVisitorTeam().getAvgCornerLast10Matches()).replace(",", ".");

            String cornersConceded2 = mFixture.getVisitorTeam().getAvgCornerLast10MatchesConceded() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getVisitorTeam().getAvgCornerLast10MatchesConceded()).replace(",", ".");

            String cornersTotal2 = mFixture.getVisitorTeam().getAvgTotalCornerLast10Matches() == null ?
                    notAvailable :
                    String.format(Locale.getDefault(), "%.1f", mFixture.getVisitorTeam().getAvgTotalCornerLast10Matches()).replace(",", ".");


            // The column order is won, conceded, total for each team, matching the titles.
            List<String> texts1 = new ArrayList<>();
            texts1.add(cornersWon1);
            texts1.add(cornersConceded1);
            texts1.add(cornersTotal1);

            List<String> texts2 = new ArrayList<>();
            texts2.add(cornersWon2);
            texts2.add(cornersConceded2);
            texts2.add(cornersTotal2);

            mStatsCorners.setDataSource(mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getLogoPath(), texts1, texts2);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Loads an image by path into the given view with Picasso. The view is shown only after a
     * successful load.
     */
    private void setImage(final ImageView imageView, String imagePath) {
        try {
            // The view is hidden first, so it stays hidden while loading and after any failure;
            // only onSuccess reveals it.
            imageView.setVisibility(View.INVISIBLE);

            // A path that AppUtils.hasValue rejects starts no request and leaves the view hidden.
            if (!AppUtils.hasValue(imagePath)) {
                return;
            }

            // Picasso loads asynchronously and calls back on the main thread. onError keeps the
            // view invisible, so a broken path shows nothing rather than a partial image.
            Picasso.get().load(imagePath).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFragmentShown() {

    }

    private ScrollView getTopScrollView() {
        return null;
    }
}
