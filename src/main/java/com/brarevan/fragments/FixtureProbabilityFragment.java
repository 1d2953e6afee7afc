/*
 * Shows a fixture's predicted probabilities as collapsible groups: full-time and half-time 1X2,
 * total goals overall and per team, both-teams-score overall and per half, double chance, goals
 * per half, corners and correct score. Each group is an ExpanderNew header over a LinearLayout
 * body. The fixture arrives through an activity-scoped SharedFixtureViewModel. Each emission
 * stores it, rebuilds headers and listeners through setupView and setupOdds, and, when it carries
 * a FixtureProbability, caches that and calls bindProbability to fill the views and hide empty
 * headers and rows. onCreateView repeats setup and binding from the cached fields, so a recreated
 * view shows the last data without a new emission. Almost every step catches and logs its own
 * exceptions, so one failing group leaves the rest of the screen as it was.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureProbability;
import com.brarevan.models.SharedFixtureViewModel;
import com.brarevan.whowins.WhoWinsView;
import com.brarevan.widgets.CorrectScoreView;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.MatchProbabilityView;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as MatchOddViewListener on every probability view in setupOdds. Its onClicked
 * body is empty, so taps on those views have no effect here.
 */
public class FixtureProbabilityFragment extends BaseFragment implements MatchProbabilityView.MatchOddViewListener {

    /**
     * Full-time 1X2 group: a header, a body, and home, draw and away views. bindData highlights at
     * most one of the three, and only when it is strictly larger than both others.
     */
    @BindView(R.id.expander_1X2) ExpanderNew mExpander1X2;
    @BindView(R.id.layout_1X2) LinearLayout mLayout1X2;
    @BindView(R.id.view_odd_1) MatchProbabilityView mViewOdd1;
    @BindView(R.id.view_odd_X) MatchProbabilityView mViewOddX;
    @BindView(R.id.view_odd_2) MatchProbabilityView mViewOdd2;

    /**
     * Half-time 1X2 group, laid out like the full-time one and fed from the _ht probability
     * fields.
     */
    @BindView(R.id.expander_1X2HT) ExpanderNew mExpander1X2HT;
    @BindView(R.id.layout_1X2HT) LinearLayout mLayout1X2HT;
    @BindView(R.id.view_odd_1HT) MatchProbabilityView mViewOdd1HT;
    @BindView(R.id.view_odd_XHT) MatchProbabilityView mViewOddXHT;
    @BindView(R.id.view_odd_2HT) MatchProbabilityView mViewOdd2HT;

    /**
     * Total goals group. Each under/over pair sits in its own row layout, from mLayoutTotalGoals05
     * up to mLayoutTotalGoals45, and setProabilityRowVisibility hides a row when either side of
     * its pair is missing.
     */
    @BindView(R.id.expander_total_goals) ExpanderNew mExpanderTotalGoals;
    @BindView(R.id.layout_total_goals) LinearLayout mLayoutTotalGoals;
    @BindView(R.id.view_odd_total_goals_U05) MatchProbabilityView mViewOddTotalGoalsU05;
    @BindView(R.id.view_odd_total_goals_O05) MatchProbabilityView mViewOddTotalGoalsO05;
    @BindView(R.id.layout_total_goals_0_5) LinearLayout mLayoutTotalGoals05;
    @BindView(R.id.view_odd_total_goals_U15) MatchProbabilityView mViewOddTotalGoalsU15;
    @BindView(R.id.view_odd_total_goals_O15) MatchProbabilityView mViewOddTotalGoalsO15;
    @BindView(R.id.layout_total_goals_1_5) LinearLayout mLayoutTotalGoals15;
    @BindView(R.id.view_odd_total_goals_U25) MatchProbabilityView mViewOddTotalGoalsU25;
    @BindView(R.id.view_odd_total_goals_O25) MatchProbabilityView mViewOddTotalGoalsO25;
    @BindView(R.id.layout_total_goals_2_5) LinearLayout mLayoutTotalGoals25;
    @BindView(R.id.view_odd_total_goals_U35) MatchProbabilityView mViewOddTotalGoalsU35;
    @BindView(R.id.view_odd_total_goals_O35) MatchProbabilityView mViewOddTotalGoalsO35;
    @BindView(R.id.layout_total_goals_3_5) LinearLayout mLayoutTotalGoals35;
    @BindView(R.id.view_odd_total_goals_U45) MatchProbabilityView mViewOddTotalGoalsU45;
    @BindView(R.id.view_odd_total_goals_O45) MatchProbabilityView mViewOddTotalGoalsO45;
    @BindView(R.id.layout_total_goals_4_5) LinearLayout mLayoutTotalGoals45;

    /**
     * Home-team totals cover only the 0.5, 1.5 and 2.5 lines, each pair with its own row layout.
     */
    @BindView(R.id.expander_total_goals_home) ExpanderNew mExpanderTotalGoalsHome;
    @BindView(R.id.layout_total_goals_home) LinearLayout mLayoutTotalGoalsHome;
    @BindView(R.id.view_odd_total_goals_U05_home) MatchProbabilityView mViewOddTotalGoalsU05Home;
    @BindView(R.id.view_odd_total_goals_O05_home) MatchProbabilityView mViewOddTotalGoalsO05Home;
    @BindView(R.id.layout_total_goals_0_5_home) LinearLayout mLayoutTotalGoals05Home;
    @BindView(R.id.view_odd_total_goals_U15_home) MatchProbabilityView mViewOddTotalGoalsU15Home;
    @BindView(R.id.view_odd_total_goals_O15_home) MatchProbabilityView mViewOddTotalGoalsO15Home;
    @BindView(R.id.layout_total_goals_1_5_home) LinearLayout mLayoutTotalGoals15Home;
    @BindView(R.id.view_odd_total_goals_U25_home) MatchProbabilityView mViewOddTotalGoalsU25Home;
    @BindView(R.id.view_odd_total_goals_O25_home) MatchProbabilityView mViewOddTotalGoalsO25Home;
    @BindView(R.id.layout_total_goals_2_5_home) LinearLayout mLayoutTotalGoals25Home;

    /**
     * Away-team totals mirror the home block, with the same three lines and one row layout per
     * pair.
     */
    @BindView(R.id.expander_total_goals_away) ExpanderNew mExpanderTotalGoalsAway;
    @BindView(R.id.layout_total_goals_away) LinearLayout mLayoutTotalGoalsAway;
    @BindView(R.id.view_odd_total_goals_U05_away) MatchProbabilityView mViewOddTotalGoalsU05Away;
    @BindView(R.id.view_odd_total_goals_O05_away) MatchProbabilityView mViewOddTotalGoalsO05Away;
    @BindView(R.id.layout_total_goals_0_5_away) LinearLayout mLayoutTotalGoals05Away;
    @BindView(R.id.view_odd_total_goals_U15_away) MatchProbabilityView mViewOddTotalGoalsU15Away;
    @BindView(R.id.view_odd_total_goals_O15_away) MatchProbabilityView mViewOddTotalGoalsO15Away;
    @BindView(R.id.layout_total_goals_1_5_away) LinearLayout mLayoutTotalGoals15Away;
    @BindView(R.id.view_odd_total_goals_U25_away) MatchProbabilityView mViewOddTotalGoalsU25Away;
    @BindView(R.id.view_odd_total_goals_O25_away) MatchProbabilityView mViewOddTotalGoalsO25Away;
    @BindView(R.id.layout_total_goals_2_5_away) LinearLayout mLayoutTotalGoals25Away;

    /**
     * Both-teams-score group. Only the GG value comes from the model; bindData computes NG as 100
     * minus it.
     */
    @BindView(R.id.expander_gg_ng) ExpanderNew mExpanderGGNG;
    @BindView(R.id.layout_gg_ng) LinearLayout mLayoutGGNG;
    @BindView(R.id.view_odd_gg) MatchProbabilityView mViewOddGG;
    @BindView(R.id.view_odd_ng) MatchProbabilityView mViewOddNG;

    /**
     * Double-chance group. Its three values have no fields of their own; bindData sums pairs of
     * the full-time 1X2 values.
     */
    @BindView(R.id.expander_double_result) ExpanderNew mExpanderDoubleResult;
    @BindView(R.id.layout_double_result) LinearLayout mLayoutDoubleResult;
    @BindView(R.id.view_odd_1X) MatchProbabilityView mViewOdd1X;
    @BindView(R.id.view_odd_12) MatchProbabilityView mViewOdd12;
    @BindView(R.id.view_odd_X2) MatchProbabilityView mViewOddX2;

    /**
     * Receives the child fragment manager and the fixture in setupView, and the fixture again
     * straight from the observer.
     */
    @BindView(R.id.who_wins) WhoWinsView mWhoWins;

    /**
     * First-half goals group: row Sub1 holds the 0.5 pair and row Sub2 holds the 1.5 pair.
     */
    @BindView(R.id.expander_total_goals_first_half) ExpanderNew mExpanderGoals1stHalf;
    @BindView(R.id.layout_total_goals_first_half) LinearLayout mLayoutGoals1stHalf;
    @BindView(R.id.layout_total_goals_first_half_1) LinearLayout mLayoutGoals1stHalfSub1;
    @BindView(R.id.view_total_goals_first_half_U05) MatchProbabilityView mViewOddTotalGoals1stHalfU05;
    @BindView(R.id.view_total_goals_first_half_O05) MatchProbabilityView mViewOddTotalGoals1stHalfO05;
    @BindView(R.id.layout_total_goals_first_half_2) LinearLayout mLayoutGoals1stHalfSub2;
    @BindView(R.id.view_total_goals_first_half_U15) MatchProbabilityView mViewOddTotalGoals1stHalfU15;
    @BindView(R.id.view_total_goals_first_half_O15) MatchProbabilityView mViewOddTotalGoals1stHalfO15;

    /**
     * Second-half goals group, with the same two-row layout as the first half.
     */
    @BindView(R.id.expander_total_goals_second_half) ExpanderNew mExpanderGoals2ndHalf;
    @BindView(R.id.layout_total_goals_second_half) LinearLayout mLayoutGoals2ndHalf;
    @BindView(R.id.layout_total_goals_second_half_1) LinearLayout mLayoutGoals2ndHalfSub1;
    @BindView(R.id.view_total_goals_second_half_U05) MatchProbabilityView mViewOddTotalGoals2ndHalfU05;
    @BindView(R.id.view_total_goals_second_half_O05) MatchProbabilityView mViewOddTotalGoals2ndHalfO05;
    @BindView(R.id.layout_total_goals_second_half_2) LinearLayout mLayoutGoals2ndHalfSub2;
    @BindView(R.id.view_total_goals_second_half_U15) MatchProbabilityView mViewOddTotalGoals2ndHalfU15;
    @BindView(R.id.view_total_goals_second_half_O15) MatchProbabilityView mViewOddTotalGoals2ndHalfO15;

    /**
     * First-half GG/NG pair, derived from a single gg_ht value the same way as the full-time pair.
     */
    @BindView(R.id.expander_gg_ng_first_half) ExpanderNew mExpanderGGNG1stHalf;
    @BindView(R.id.layout_gg_ng_first_half) LinearLayout mLayoutGGNG1stHalf;
    @BindView(R.id.view_odd_gg_first_half) MatchProbabilityView mViewOddGG1stHalf;
    @BindView(R.id.view_odd_ng_first_half) MatchProbabilityView mViewOddNG1stHalf;

    /**
     * Second-half GG/NG pair, derived from the gg_2nd_half value.
     */
    @BindView(R.id.expander_gg_ng_second_half) ExpanderNew mExpanderGGNG2ndHalf;
    @BindView(R.id.layout_gg_ng_second_half) LinearLayout mLayoutGGNG2ndHalf;
    @BindView(R.id.view_odd_gg_second_half) MatchProbabilityView mViewOddGG2ndHalf;
    @BindView(R.id.view_odd_ng_second_half) MatchProbabilityView mViewOddNG2ndHalf;

    /**
     * Corners group: four rows for the 7.5, 8.5, 9.5 and 10.5 lines. Views 1 to 8 alternate under
     * and over, so odd numbers are unders and even numbers are overs.
     */
    @BindView(R.id.expander_total_corners) ExpanderNew mExpanderTotalCorners;
    @BindView(R.id.layout_total_corners) LinearLayout mLayoutTotalCorners;
    @BindView(R.id.layout_total_corners_1) LinearLayout mLayoutTotalCornersSub1;
    @BindView(R.id.view_odd_total_corners_1) MatchProbabilityView mViewOddTotalCorners1;
    @BindView(R.id.view_odd_total_corners_2) MatchProbabilityView mViewOddTotalCorners2;
    @BindView(R.id.layout_total_corners_2) LinearLayout mLayoutTotalCornersSub2;
    @BindView(R.id.view_odd_total_corners_3) MatchProbabilityView mViewOddTotalCorners3;
    @BindView(R.id.view_odd_total_corners_4) MatchProbabilityView mViewOddTotalCorners4;
    @BindView(R.id.layout_total_corners_3) LinearLayout mLayoutTotalCornersSub3;
    @BindView(R.id.view_odd_total_corners_5) MatchProbabilityView mViewOddTotalCorners5;
    @BindView(R.id.view_odd_total_corners_6) MatchProbabilityView mViewOddTotalCorners6;
    @BindView(R.id.layout_total_corners_4) LinearLayout mLayoutTotalCornersSub4;
    @BindView(R.id.view_odd_total_corners_7) MatchProbabilityView mViewOddTotalCorners7;
    @BindView(R.id.view_odd_total_corners_8) MatchProbabilityView mViewOddTotalCorners8;

    /**
     * Correct-score group. Its body holds a CorrectScoreView, which bindCorrectScore fills and
     * which getMatchOddViews does not include.
     */
    @BindView(R.id.expander_correct_score) ExpanderNew mExpanderCorrectScore;
    @BindView(R.id.layout_correct_score) LinearLayout mLayoutCorrectScore;
    @BindView(R.id.view_correct_score) CorrectScoreView mCorrectScoreView;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Assigned in onCreateView and released in onDestroyView. After unbind, ButterKnife sets the
     * bound view fields back to null.
     */
    private Unbinder unbinder;
    /**
     * Fixture being shown. The observer and setCurrentFixture write it, and every
     * setDataPercentage call reads its id. While it is null, setupView does nothing.
     */
    private Fixture mFixture = null;
    /**
     * Cached probability. Only the observer assigns it, and only when the fixture carries a
     * non-null one, so a later fixture without probability leaves the previous value in place.
     */
    private FixtureProbability mProbability = null;

    /**
     * Scoped to the activity, so every fragment that asks the same activity for
     * SharedFixtureViewModel gets this same instance and fixture.
     */
    private SharedFixtureViewModel sharedViewModel;

    /**
     * Sets no arguments bundle. The fixture reaches the fragment through the shared view model or
     * setCurrentFixture.
     */
    public static FixtureProbabilityFragment newInstance() {
        FixtureProbabilityFragment fragment = new FixtureProbabilityFragment();

        return fragment;
    }

    public FixtureProbabilityFragment() { }

    public void onFragmentShown() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is fetched in onCreate with requireActivity, so it needs an attached
        // activity and outlives this fragment's views.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedFixtureViewModel.class);

        // The observer's lifecycle owner is the fragment, not its view. Deliveries can therefore
        // come while no view is bound, before onCreateView or after onDestroyView. The bound
        // fields are then null, and the null checks and try/catch blocks downstream absorb that.
        // LiveData also replays the latest value when the observer becomes active.
        sharedViewModel.getFixture().observe(this, fixture -> {
            mFixture = fixture;

            // Rebuilds headers and listeners on every delivery. It returns at once for a null
            // fixture, and logs and skips when views are missing.
            setupView();

            // The fixture was already handed over inside setupView. This repeat is guarded because
            // mWhoWins is null whenever no view is bound.
            if (mWhoWins != null && mFixture != null) {
                mWhoWins.setFixture(fixture);
            }

            // Bind
            if (mFixture != null && mFixture.getProbability() != null) {
                // Only a non-null probability replaces the cache. Binding then redraws every group
                // from it, and fixtures without probability keep whatever was shown before.
                mProbability = mFixture.getProbability();
                bindProbability();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_fixture_probability, container, false);

        try {
            // Binding has to come before setupView and bindProbability, which both dereference the
            // bound fields. If it throws, those two are skipped and an empty layout is returned.
            unbinder = ButterKnife.bind(this, view);
            setupView();
            // Redraws from the cached probability. This covers data that arrived while no view
            // existed, and views recreated after onDestroyView.
            if (mProbability != null) {
                bindProbability();
            }

        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return view;
    }

    /**
     * Unbinds before calling super, which leaves every bound field null from here on. Any
     * exception is logged, including a null unbinder when binding failed in onCreateView.
     */
    public void onDestroyView() {
        try {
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
     * Required by MatchOddViewListener. Every probability view registered in setupOdds reports its
     * taps here, and nothing is done with them.
     */
    @Override
    public void onClicked(String result, Double odd, boolean isAwayTeamOdd) {

    }

    /**
     * Only stores the fixture. It runs no setup or binding, so nothing on screen changes until
     * setupView or bindProbability runs again.
     */
    public void setCurrentFixture(Fixture fixture) {
        mFixture = fixture;
    }

    /**
     * Needs both a fixture and bound views. The early return covers a missing fixture; a missing
     * view surfaces as an exception that the catch logs.
     */
    private void setupView() {
        if (mFixture == null) { return; }

        try {
            // getChildFragmentManager throws IllegalStateException when the fragment is not
            // attached. That exception is caught below and skips the rest of the setup.
            mWhoWins.setFragmentManager(getChildFragmentManager());
            mWhoWins.setFixture(mFixture);

            setupOdds();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Resets every group body to GONE, then gives each header an upper-cased title and a listener
     * that shows its body on expand and hides it on collapse. Finally it registers this fragment
     * on all 53 probability views. It runs on every fixture emission, so bodies are hidden again
     * each time. Header visibility is left to bindData and bindCorrectScore.
     */
    private void setupOdds() {
        try {
            // All thirteen bodies start hidden, and only the expander listeners reveal them. If a
            // later line throws, the bodies stay hidden and the remaining headers keep their
            // previous titles and listeners.
            mLayout1X2.setVisibility(View.GONE);
            mLayout1X2HT.setVisibility(View.GONE);
            mLayoutTotalGoals.setVisibility(View.GONE);
            mLayoutTotalGoalsHome.setVisibility(View.GONE);
            mLayoutTotalGoalsAway.setVisibility(View.GONE);
            mLayoutGGNG.setVisibility(View.GONE);
            mLayoutDoubleResult.setVisibility(View.GONE);
            mLayoutGoals1stHalf.setVisibility(View.GONE);
            mLayoutGoals2ndHalf.setVisibility(View.GONE);
            mLayoutGGNG1stHalf.setVisibility(View.GONE);
            mLayoutGGNG2ndHalf.setVisibility(View.GONE);
            mLayoutTotalCorners.setVisibility(View.GONE);
            mLayoutCorrectScore.setVisibility(View.GONE);

            // Full time
            mExpander1X2.setTitle(getString(R.string.match_detail_1_x_2).toUpperCase());
            // Each listener toggles only its own body and nothing else; every group below repeats
            // this pattern.
            mExpander1X2.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayout1X2.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayout1X2.setVisibility(View.GONE);
                }
            });

            // First half
            mExpander1X2HT.setTitle(getString(R.string.match_detail_1_x_2_HT).toUpperCase());
            mExpander1X2HT.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayout1X2HT.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayout1X2HT.setVisibility(View.GONE);
                }
            });

            // Total goals
            mExpanderTotalGoals.setTitle(getString(R.string.match_detail_results_ht_ft).toUpperCase());
            // The header text comes from a string resource, while the body holds the five
            // total-goals rows bound in bindData.
            mExpanderTotalGoals.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutTotalGoals.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutTotalGoals.setVisibility(View.GONE);
                }
            });

            // Total goals Home
            mExpanderTotalGoalsHome.setTitle(getString(R.string.total_goals).toUpperCase() + " " + getString(R.string.filter_local_team).toUpperCase());
            // The title is two upper-cased strings joined by a single space; the away header below
            // is built the same way.
            mExpanderTotalGoalsHome.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutTotalGoalsHome.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutTotalGoalsHome.setVisibility(View.GONE);
                }
            });

            // Total goals Away
            mExpanderTotalGoalsAway.setTitle(getString(R.string.total_goals).toUpperCase() + " " + getString(R.string.filter_visitor_team).toUpperCase());
            mExpanderTotalGoalsAway.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutTotalGoalsAway.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutTotalGoalsAway.setVisibility(View.GONE);
                }
            });

            // GG NG
            mExpanderGGNG.setTitle(getString(R.string.fixture_bet_group_ggng).toUpperCase());
            // The GG/NG body shows the yes and no views whose values bindData derives from one
            // field.
            mExpanderGGNG.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutGGNG.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutGGNG.setVisibility(View.GONE);
                }
            });

            // Double chance
            mExpanderDoubleResult.setTitle(getString(R.string.menu_item_best_odds_double_chance).toUpperCase());
            // The double-chance body holds the three summed views 1X, 12 and X2.
            mExpanderDoubleResult.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutDoubleResult.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutDoubleResult.setVisibility(View.GONE);
                }
            });

            // 1st half goals
            mExpanderGoals1stHalf.setTitle(getString(R.string.fixture_bet_group_uo_ht).toUpperCase());
            // The first-half goals body contains two row layouts, and each row hides itself when
            // its pair is incomplete.
            mExpanderGoals1stHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutGoals1stHalf.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutGoals1stHalf.setVisibility(View.GONE);
                }
            });
            // 2nd half goals
            mExpanderGoals2ndHalf.setTitle(getString(R.string.total_goals_2ndhalf).toUpperCase());
            mExpanderGoals2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutGoals2ndHalf.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutGoals2ndHalf.setVisibility(View.GONE);
                }
            });

            // GG NG first half
            String firstHalfTitle =
                    String.format("%s %s",
                            getString(R.string.match_detail_gg_ng),
                            getString(R.string.match_tabs_odds_filters_first));

            // String.format and toUpperCase both use the default locale, so this title follows the
            // device language. The second-half title is built the same way.
            mExpanderGGNG1stHalf.setTitle(firstHalfTitle.toUpperCase());
            mExpanderGGNG1stHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutGGNG1stHalf.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutGGNG1stHalf.setVisibility(View.GONE);
                }
            });

            // GG NG second half
            String secondHalfTitle =
                    String.format("%s %s",
                            getString(R.string.match_detail_gg_ng),
                            getString(R.string.match_tabs_odds_filters_second));

            mExpanderGGNG2ndHalf.setTitle(secondHalfTitle.toUpperCase());
            mExpanderGGNG2ndHalf.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutGGNG2ndHalf.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutGGNG2ndHalf.setVisibility(View.GONE);
                }
            });

            // Total corners
            mExpanderTotalCorners.setTitle(getString(R.string.fixture_bet_group_corners_total).toUpperCase());
            // The corners body contains four row layouts, one per line from 7.5 to 10.5.
            mExpanderTotalCorners.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutTotalCorners.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutTotalCorners.setVisibility(View.GONE);
                }
            });

            // Correct score
            mExpanderCorrectScore.setTitle(getString(R.string.odds_correctScore).toUpperCase());
            // bindCorrectScore sets this body to GONE again after each bind, so it only becomes
            // visible through this listener.
            mExpanderCorrectScore.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutCorrectScore.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutCorrectScore.setVisibility(View.GONE);
                }
            });

            // The CorrectScoreView is not in this list, so it gets no MatchOddViewListener here.
            for (MatchProbabilityView matchPredView : getMatchOddViews()) {
                matchPredView.setListener(this);
            }

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Builds a new list of the 53 MatchProbabilityView fields in group order on each call. The
     * list is used only to attach listeners.
     */
    private List<MatchProbabilityView> getMatchOddViews() {
        List<MatchProbabilityView> matchPredViews = new ArrayList<>();

        matchPredViews.add(mViewOdd1);
        matchPredViews.add(mViewOddX);
        matchPredViews.add(mViewOdd2);
        matchPredViews.add(mViewOdd1HT);
        matchPredViews.add(mViewOddXHT);
        matchPredViews.add(mViewOdd2HT);
        matchPredViews.add(mViewOddTotalGoalsU05);
        matchPredViews.add(mViewOddTotalGoalsO05);
        matchPredViews.add(mViewOddTotalGoalsU15);
        matchPredViews.add(mViewOddTotalGoalsO15);
        matchPredViews.add(mViewOddTotalGoalsU25);
        matchPredViews.add(mViewOddTotalGoalsO25);
        matchPredViews.add(mViewOddTotalGoalsU35);
        matchPredViews.add(mViewOddTotalGoalsO35);
        matchPredViews.add(mViewOddTotalGoalsU45);
        matchPredViews.add(mViewOddTotalGoalsO45);
        matchPredViews.add(mViewOddTotalGoalsU05Home);
        matchPredViews.add(mViewOddTotalGoalsO05Home);
        matchPredViews.add(mViewOddTotalGoalsU15Home);
        matchPredViews.add(mViewOddTotalGoalsO15Home);
        matchPredViews.add(mViewOddTotalGoalsU25Home);
        matchPredViews.add(mViewOddTotalGoalsO25Home);
        matchPredViews.add(mViewOddTotalGoalsU05Away);
        matchPredViews.add(mViewOddTotalGoalsO05Away);
        matchPredViews.add(mViewOddTotalGoalsU15Away);
        matchPredViews.add(mViewOddTotalGoalsO15Away);
        matchPredViews.add(mViewOddTotalGoalsU25Away);
        matchPredViews.add(mViewOddTotalGoalsO25Away);
        matchPredViews.add(mViewOddGG);
        matchPredViews.add(mViewOddNG);
        matchPredViews.add(mViewOdd1X);
        matchPredViews.add(mViewOdd12);
        matchPredViews.add(mViewOddX2);
        matchPredViews.add(mViewOddTotalGoals1stHalfU05);
        matchPredViews.add(mViewOddTotalGoals1stHalfO05);
        matchPredViews.add(mViewOddTotalGoals1stHalfU15);
        matchPredViews.add(mViewOddTotalGoals1stHalfO15);
        matchPredViews.add(mViewOddTotalGoals2ndHalfU05);
        matchPredViews.add(mViewOddTotalGoals2ndHalfO05);
        matchPredViews.add(mViewOddTotalGoals2ndHalfU15);
        matchPredViews.add(mViewOddTotalGoals2ndHalfO15);
        matchPredViews.add(mViewOddGG1stHalf);
        matchPredViews.add(mViewOddNG1stHalf);
        matchPredViews.add(mViewOddGG2ndHalf);
        matchPredViews.add(mViewOddNG2ndHalf);
        matchPredViews.add(mViewOddTotalCorners1);
        matchPredViews.add(mViewOddTotalCorners2);
        matchPredViews.add(mViewOddTotalCorners3);
        matchPredViews.add(mViewOddTotalCorners4);
        matchPredViews.add(mViewOddTotalCorners5);
        matchPredViews.add(mViewOddTotalCorners6);
        matchPredViews.add(mViewOddTotalCorners7);
        matchPredViews.add(mViewOddTotalCorners8);

        return matchPredViews;
    }

    /**
     * Public entry point for redrawing from mProbability. bindData runs before bindCorrectScore,
     * and each catches its own errors, so a failure in one still lets the other run.
     */
    public void bindProbability() {
        try {
            bindData();
            bindCorrectScore();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Header rule shared by every isGroup*Visibile method: false when no probability is cached or
     * every field of the group is null, and true as soon as one is present. For example, home 40
     * with draw and away null gives true. An exception is logged and yields false.
     */
    private boolean isGroup1Visibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getHome() == null && mProbability.getDraw() == null && mProbability.getAway() == null) {
                return false;
            }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Same rule over the three half-time 1X2 fields, home_ht, draw_ht and away_ht.
     */
    private boolean isGroup1HTVisibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getHome_ht() == null && mProbability.getDraw_ht() == null && mProbability.getAway_ht() == null) {
                return false;
            }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Checks all ten total-goals fields, 0.5 through 4.5. A single present value is enough to show
     * the header, even if every row below it is hidden for lacking its partner.
     */
    private boolean isGroup2Visibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getUnder_0_5() == null && mProbability.getOver_0_5() == null &&
                    mProbability.getUnder_1_5() == null && mProbability.getOver_1_5() == null &&
                    mProbability.getUnder25() == null && mProbability.getOver25() == null &&
                    mProbability.getUnder35() == null && mProbability.getOver35() == null &&
                    mProbability.getUnder45() == null && mProbability.getOver45() == null) {
                return false;
            }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Checks the six home-team fields for the 0.5, 1.5 and 2.5 lines.
     */
    private boolean isGroup2HomeVisibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.gethTUnder05() == null && mProbability.gethTOver05() == null &&
                    mProbability.gethTUnder15() == null && mProbability.gethTOver15() == null &&
                    mProbability.gethTUnder25() == null && mProbability.gethTOver25() == null) {
                return false;
            }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Checks the six away-team fields, mirroring the home check.
     */
    private boolean isGroup2AwayVisibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getaTUnder05() == null && mProbability.getaTOver05() == null &&
                    mProbability.getaTUnder15() == null && mProbability.getaTOver15() == null &&
                    mProbability.getaTUnder25() == null && mProbability.getaTOver25() == null) {
                return false;
            }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Checks only the btts field. NG has no field of its own because bindData derives it.
     */
    private boolean isGroup3Visibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getBtts() == null) { return false; }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Uses the same three fields as isGroup1Visibile, because the double-chance values are built
     * from the full-time 1X2 values.
     */
    private boolean isGroup4Visibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getHome() == null && mProbability.getDraw() == null && mProbability.getAway() == null) {
                return false;
            }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Checks the four first-half under/over fields for the 0.5 and 1.5 lines.
     */
    private boolean isGroup5Visibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getUnder_0_5_ht() == null && mProbability.getOver_0_5_ht() == null &&
                    mProbability.getUnder_1_5_ht() == null && mProbability.getOver_1_5_ht() == null) {
                return false;
            }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Checks the four second-half under/over fields, mirroring the first-half check.
     */
    private boolean isGroup6Visibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getUnder_0_5_2nd_half() == null && mProbability.getOver_0_5_2nd_half() == null &&
                    mProbability.getUnder_1_5_2nd_half() == null && mProbability.getOver_1_5_2nd_half() == null) {
                return false;
            }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Checks only gg_ht, the single source of the first-half GG/NG pair.
     */
    private boolean isGroup7Visibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getGg_ht() == null) { return false; }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Checks only gg_2nd_half, the single source of the second-half GG/NG pair.
     */
    private boolean isGroup8Visibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getGg_2nd_half() == null) { return false; }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * Checks the eight corner fields for the 7.5 to 10.5 lines.
     */
    private boolean isGroup9Visibile() {
        boolean visible = false;
        try {
            if (mProbability == null) { return false; }
            if (mProbability.getUnder75Corner() == null && mProbability.getOver75Corner() == null &&
                    mProbability.getUnder85Corner() == null && mProbability.getOver85Corner() == null &&
                    mProbability.getUnder95Corner() == null && mProbability.getOver95Corner() == null &&
                    mProbability.getUnder105Corner() == null && mProbability.getOver105Corner() == null) {
                return false;
            }

            visible = true;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return visible;
    }

    /**
     * A row is visible only when both sides are present. For example, under 70 with over null
     * hides the row, while its header can still show through the group check. The test uses the
     * raw Integer values, not the zero-defaulted ints.
     */
    private void setProabilityRowVisibility(LinearLayout layout, Integer under, Integer over) {
        try {
            if (under == null || over == null) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * With no cached probability or no scores, the whole group is hidden. Otherwise the view is
     * filled and the header is shown, always collapsed with the body GONE.
     */
    private void bindCorrectScore() {
        try {
            if (mProbability == null || !mProbability.hasScores()) {
                // Forced collapsed before hiding, so that when a later fixture has scores, its
                // header appears closed.
                mExpanderCorrectScore.setExpanded(false, false);
                mExpanderCorrectScore.setVisibility(View.GONE);
                mLayoutCorrectScore.setVisibility(View.GONE);
                return;
            }

            // The view is bound before the header is shown. The body stays GONE until the user
            // expands the header, even if it was open before this bind.
            mCorrectScoreView.bindData(mFixture, mProbability);
            mExpanderCorrectScore.setExpanded(false, false);
            mExpanderCorrectScore.setVisibility(View.VISIBLE);
            mLayoutCorrectScore.setVisibility(View.GONE);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Called from bindData between the total-goals and GG/NG groups. It has its own catch, so a
     * failure here does not stop bindData. Null counts as 0 only for the highlight comparisons;
     * the views receive the raw values, which may be null.
     */
    private void bindTotalGoalsHome() {
        try {
            if (mProbability == null) { return; }

            // Goals
            int tGoalsHomeU05 = mProbability.gethTUnder05() == null ? 0 : mProbability.gethTUnder05();
            int tGoalsHomeO05 = mProbability.gethTOver05() == null ? 0 : mProbability.gethTOver05();
            int tGoalsHomeU15 = mProbability.gethTUnder15() == null ? 0 : mProbability.gethTUnder15();
            int tGoalsHomeO15 = mProbability.gethTOver15() == null ? 0 : mProbability.gethTOver15();
            int tGoalsHomeU25 = mProbability.gethTUnder25() == null ? 0 : mProbability.gethTUnder25();
            int tGoalsHomeO25 = mProbability.gethTOver25() == null ? 0 : mProbability.gethTOver25();

            // Each side is highlighted only when strictly larger than its partner. For example,
            // U05 30 and O05 70 highlight only the over. A 50/50 split, or both values null (0
            // against 0), highlights neither.
            mViewOddTotalGoalsU05Home.setDataPercentage(mFixture.getId(), "-0.5", "Home_U05", mProbability.gethTUnder05(), false, tGoalsHomeU05 > tGoalsHomeO05);
            mViewOddTotalGoalsO05Home.setDataPercentage(mFixture.getId(), "+0.5", "Home_O05", mProbability.gethTOver05(), false, tGoalsHomeO05 > tGoalsHomeU05);

            // The row hides when either raw value is null, independently of the highlight flags
            // above.
            setProabilityRowVisibility(mLayoutTotalGoals05Home, mProbability.gethTUnder05(), mProbability.gethTOver05());

            mViewOddTotalGoalsU15Home.setDataPercentage(mFixture.getId(), "-1.5", "Home_U15", mProbability.gethTUnder15(), false, tGoalsHomeU15 > tGoalsHomeO15);
            mViewOddTotalGoalsO15Home.setDataPercentage(mFixture.getId(), "+1.5", "Home_O15", mProbability.gethTOver15(), false, tGoalsHomeO15 > tGoalsHomeU15);

            setProabilityRowVisibility(mLayoutTotalGoals15Home, mProbability.gethTUnder15(), mProbability.gethTOver15());

            mViewOddTotalGoalsU25Home.setDataPercentage(mFixture.getId(), "-2.5", "Home_U25", mProbability.gethTUnder25(), false, tGoalsHomeU25 > tGoalsHomeO25);
            mViewOddTotalGoalsO25Home.setDataPercentage(mFixture.getId(), "+2.5", "Home_O25", mProbability.gethTOver25(), false, tGoalsHomeO25 > tGoalsHomeU25);

            setProabilityRowVisibility(mLayoutTotalGoals25Home, mProbability.gethTUnder25(), mProbability.gethTOver25());

            // Header visibility is set last, after the rows; it needs at least one of the six home
            // fields.
            mExpanderTotalGoalsHome.setVisibility(isGroup2HomeVisibile() ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Same flow as bindTotalGoalsHome, over the away-team fields and Away_ labels, called right
     * after it.
     */
    private void bindTotalGoalAway() {
        try {
            if (mProbability == null) { return; }

            // Goals
            int tGoalsAwayU05 = mProbability.getaTUnder05() == null ? 0 : mProbability.getaTUnder05();
            int tGoalsAwayO05 = mProbability.getaTOver05() == null ? 0 : mProbability.getaTOver05();
            int tGoalsAwayU15 = mProbability.getaTUnder15() == null ? 0 : mProbability.getaTUnder15();
            int tGoalsAwayO15 = mProbability.getaTOver15() == null ? 0 : mProbability.getaTOver15();
            int tGoalsAwayU25 = mProbability.getaTUnder25() == null ? 0 : mProbability.getaTUnder25();
            int tGoalsAwayO25 = mProbability.getaTOver25() == null ? 0 : mProbability.getaTOver25();

            // Each pair is compared only with its own partner, never with other lines.
            mViewOddTotalGoalsU05Away.setDataPercentage(  mFixture.getId(), "-0.5", "Away_U05", mProbability.getaTUnder05(), false, tGoalsAwayU05 > tGoalsAwayO05);
            mViewOddTotalGoalsO05Away.setDataPercentage( mFixture.getId(), "+0.5", "Away_O05", mProbability.getaTOver05(), false, tGoalsAwayO05 > tGoalsAwayU05);

            setProabilityRowVisibility(mLayoutTotalGoals05Away, mProbability.getaTUnder05(), mProbability.getaTOver05());

            mViewOddTotalGoalsU15Away.setDataPercentage(mFixture.getId(), "-1.5", "Away_U15", mProbability.getaTUnder15(), false, tGoalsAwayU15 > tGoalsAwayO15);
            mViewOddTotalGoalsO15Away.setDataPercentage( mFixture.getId(), "+1.5", "Away_O15", mProbability.getaTOver15(), false, tGoalsAwayO15 > tGoalsAwayU15);

            setProabilityRowVisibility(mLayoutTotalGoals15Away, mProbability.getaTUnder15(), mProbability.getaTOver15());

            mViewOddTotalGoalsU25Away.setDataPercentage(mFixture.getId(), "-2.5", "Away_U25", mProbability.getaTUnder25(), false, tGoalsAwayU25 > tGoalsAwayO25);
            mViewOddTotalGoalsO25Away.setDataPercentage( mFixture.getId(), "+2.5", "Away_O25", mProbability.getaTOver25(), false, tGoalsAwayO25 > tGoalsAwayU25);

            setProabilityRowVisibility(mLayoutTotalGoals25Away, mProbability.getaTUnder25(), mProbability.getaTOver25());

            // Shows the header when any of the six away fields is present, even if every row is
            // hidden.
            mExpanderTotalGoalsAway.setVisibility(isGroup2AwayVisibile() ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Fills every group except correct score, in screen order, and sets each header's visibility
     * after its views. One try covers the whole method, so an exception skips every group after
     * the failing line. The home and away blocks are the exception, since they catch their own
     * errors.
     */
    private void bindData() {
        try {
            // Each setDataPercentage call reads mFixture.getId(). With a null fixture the first
            // call throws, and the catch below skips every group.
            if (mProbability == null) { return; }

            // 1X2
            int prob1 = mProbability.getHome() == null ? 0 : mProbability.getHome();
            int probX = mProbability.getDraw() == null ? 0 : mProbability.getDraw();
            int prob2 = mProbability.getAway() == null ? 0 : mProbability.getAway();

            // A value is highlighted only if it strictly beats both others. Home 45, draw 30, away
            // 25 highlights 1. Home 40, draw 40, away 20 highlights none.
            mViewOdd1.setDataPercentage(mFixture.getId(), "1", "1", mProbability.getHome(), false, prob1 > probX && prob1 > prob2);
            mViewOddX.setDataPercentage( mFixture.getId(), "X", "X", mProbability.getDraw(), false, probX > prob1 && probX > prob2);
            mViewOdd2.setDataPercentage( mFixture.getId(), "2", "2", mProbability.getAway(), true, prob2 > prob1 && prob2 > probX);

            // Shows the header when at least one of home, draw or away is present.
            mExpander1X2.setVisibility(isGroup1Visibile() ? View.VISIBLE : View.GONE);

            // 1X2 HT
            int prob1HT = mProbability.getHome_ht() == null ? 0 : mProbability.getHome_ht();
            int probXHT = mProbability.getDraw_ht() == null ? 0 : mProbability.getDraw_ht();
            int prob2HT = mProbability.getAway_ht() == null ? 0 : mProbability.getAway_ht();

            // Same three-way comparison as full time, over the _ht fields.
            mViewOdd1HT.setDataPercentage( mFixture.getId(), "1", "1 HT", mProbability.getHome_ht(), false, prob1HT > probXHT && prob1HT > prob2HT);
            mViewOddXHT.setDataPercentage( mFixture.getId(), "X", "X HT", mProbability.getDraw_ht(), false, probXHT > prob1HT && probXHT > prob2HT);
            mViewOdd2HT.setDataPercentage( mFixture.getId(), "2", "2 HT", mProbability.getAway_ht(), true, prob2HT > prob1HT && prob2HT > probXHT);

            mExpander1X2HT.setVisibility(isGroup1HTVisibile() ? View.VISIBLE : View.GONE);

            // Goals
            int tGoalsU05 = mProbability.getUnder_0_5() == null ? 0 : mProbability.getUnder_0_5();
            int tGoalsO05 = mProbability.getOver_0_5() == null ? 0 : mProbability.getOver_0_5();
            int tGoalsU15 = mProbability.getUnder_1_5() == null ? 0 : mProbability.getUnder_1_5();
            int tGoalsO15 = mProbability.getOver_1_5() == null ? 0 : mProbability.getOver_1_5();
            int tGoalsU25 = mProbability.getUnder25() == null ? 0 : mProbability.getUnder25();
            int tGoalsO25 = mProbability.getOver25() == null ? 0 : mProbability.getOver25();
            int tGoalsU35 = mProbability.getUnder35() == null ? 0 : mProbability.getUnder35();
            int tGoalsO35 = mProbability.getOver35() == null ? 0 : mProbability.getOver35();
            int tGoalsU45 = mProbability.getUnder45() == null ? 0 : mProbability.getUnder45();
            int tGoalsO45 = mProbability.getOver45() == null ? 0 : mProbability.getOver45();

            // Each line compares only its under and over values. For example, U25 55 against O25
            // 45 highlights the under; equal values highlight neither.
            mViewOddTotalGoalsU05.setDataPercentage(mFixture.getId(), "-0.5", "U05", mProbability.getUnder_0_5(), false, tGoalsU05 > tGoalsO05);
            mViewOddTotalGoalsO05.setDataPercentage(mFixture.getId(), "+0.5", "O05", mProbability.getOver_0_5(), false, tGoalsO05 > tGoalsU05);

            // Every total-goals row hides independently, so a header can show with some of its
            // rows missing.
            setProabilityRowVisibility(mLayoutTotalGoals05, mProbability.getUnder_0_5(), mProbability.getOver_0_5());

            mViewOddTotalGoalsU15.setDataPercentage(mFixture.getId(), "-1.5", "U15", mProbability.getUnder_1_5(), false, tGoalsU15 > tGoalsO15);
            mViewOddTotalGoalsO15.setDataPercentage(mFixture.getId(), "+1.5", "O15", mProbability.getOver_1_5(), false, tGoalsO15 > tGoalsU15);

            setProabilityRowVisibility(mLayoutTotalGoals15, mProbability.getUnder_1_5(), mProbability.getOver_1_5());

            mViewOddTotalGoalsU25.setDataPercentage(mFixture.getId(), "-2.5", "U25", mProbability.getUnder25(), false, tGoalsU25 > tGoalsO25);
            mViewOddTotalGoalsO25.setDataPercentage(mFixture.getId(), "+2.5", "O25", mProbability.getOver25(), false, tGoalsO25 > tGoalsU25);

            setProabilityRowVisibility(mLayoutTotalGoals25, mProbability.getUnder25(), mProbability.getOver25());

            mViewOddTotalGoalsU35.setDataPercentage(mFixture.getId(), "-3.5", "U35", mProbability.getUnder35(), false, tGoalsU35 > tGoalsO35);
            mViewOddTotalGoalsO35.setDataPercentage(mFixture.getId(), "+3.5", "O35", mProbability.getOver35(), false, tGoalsO35 > tGoalsU35);

            setProabilityRowVisibility(mLayoutTotalGoals35, mProbability.getUnder35(), mProbability.getOver35());

            mViewOddTotalGoalsU45.setDataPercentage(mFixture.getId(), "-4.5", "U45", mProbability.getUnder45(), false, tGoalsU45 > tGoalsO45);
            mViewOddTotalGoalsO45.setDataPercentage(mFixture.getId(), "+4.5", "O45", mProbability.getOver45(), true, tGoalsO45 > tGoalsU45);

            setProabilityRowVisibility(mLayoutTotalGoals45, mProbability.getUnder45(), mProbability.getOver45());

            // The header needs any one of the ten fields, checked after all five rows are set.
            mExpanderTotalGoals.setVisibility(isGroup2Visibile() ? View.VISIBLE : View.GONE);

            // Home and away totals are bound here, inside bindData's try, and each catches its own
            // errors.
            bindTotalGoalsHome();
            bindTotalGoalAway();

            // GG NG
            int GGProb = mProbability.getBtts() == null ? 0 : mProbability.getBtts();
            // NG is derived, not read. btts 62 gives NG 38 with GG highlighted, and btts 50
            // highlights neither. A null btts gives GG 0 and NG 100, but isGroup3Visibile then
            // hides the header.
            int NGProb = 100 - GGProb;

            // The displayed texts are the localized yes and no strings, while the third argument
            // stays fixed as GG or NG.
            mViewOddGG.setDataPercentage(mFixture.getId(), getString(R.string.label_yes), "GG", GGProb, false, GGProb > NGProb);
            mViewOddNG.setDataPercentage(mFixture.getId(), getString(R.string.label_no), "NG", NGProb, true, NGProb > GGProb);

            mExpanderGGNG.setVisibility(isGroup3Visibile() ? View.VISIBLE : View.GONE);

            // Double result
            int home = mProbability.getHome() == null ? 0 : mProbability.getHome();
            // Re-reads the full-time fields instead of reusing prob1, probX and prob2; the results
            // are identical.
            int draw = mProbability.getDraw() == null ? 0 : mProbability.getDraw();
            int away = mProbability.getAway() == null ? 0 : mProbability.getAway();

            // Each value is the sum of two outcomes. Home 45, draw 30, away 25 gives 1X 75, 12 70
            // and X2 55, so 1X is highlighted. The sums are not capped at 100.
            int probi_x = home + draw;
            int probi_2 = home + away;
            int probx_2 = draw + away;

            mViewOdd1X.setDataPercentage(mFixture.getId(), getString(R.string.label_1X), "1X", probi_x, false, probi_x > probi_2 && probi_x > probx_2);
            mViewOdd12.setDataPercentage(mFixture.getId(), getString(R.string.label_12), "12", probi_2, false, probi_2 > probi_x && probi_2 > probx_2);
            mViewOddX2.setDataPercentage(mFixture.getId(), getString(R.string.label_X2), "X2", probx_2, true, probx_2 > probi_x && probx_2 > probi_2);

            // Visibility follows the full-time 1X2 fields, because those are the inputs of the
            // sums.
            mExpanderDoubleResult.setVisibility(isGroup4Visibile() ? View.VISIBLE : View.GONE);

            // 1st half goals
            int tGoalsU05ht = mProbability.getUnder_0_5_ht() == null ? 0 : mProbability.getUnder_0_5_ht();
            int tGoalsO05ht = mProbability.getOver_0_5_ht() == null ? 0 : mProbability.getOver_0_5_ht();
            int tGoalsU15ht = mProbability.getUnder_1_5_ht() == null ? 0 : mProbability.getUnder_1_5_ht();
            int tGoalsO15ht = mProbability.getOver_1_5_ht() == null ? 0 : mProbability.getOver_1_5_ht();

            // Unlike the full-time groups, these views receive the zero-defaulted int, so a
            // missing value reaches the view as 0. The row still hides through the raw values
            // passed to setProabilityRowVisibility below.
            mViewOddTotalGoals1stHalfU05.setDataPercentage(mFixture.getId(), "-0.5", "-0.5HT", tGoalsU05ht, false, tGoalsU05ht > tGoalsO05ht);
            mViewOddTotalGoals1stHalfO05.setDataPercentage(mFixture.getId(), "+0.5", "+0.5HT", tGoalsO05ht, false, tGoalsO05ht > tGoalsU05ht);

            // The 0.5 row hides when either raw first-half value is null.
            setProabilityRowVisibility(mLayoutGoals1stHalfSub1, mProbability.getUnder_0_5_ht(), mProbability.getOver_0_5_ht());

            mViewOddTotalGoals1stHalfU15.setDataPercentage(mFixture.getId(), "-1.5", "-1.5HT", tGoalsU15ht, false, tGoalsU15ht > tGoalsO15ht);
            mViewOddTotalGoals1stHalfO15.setDataPercentage(mFixture.getId(), "+1.5", "+1.5HT", tGoalsO15ht, true, tGoalsO15ht > tGoalsU15ht);

            setProabilityRowVisibility(mLayoutGoals1stHalfSub2, mProbability.getUnder_1_5_ht(), mProbability.getOver_1_5_ht());

            // Shows the header when any of the four first-half fields is present.
            mExpanderGoals1stHalf.setVisibility(isGroup5Visibile() ? View.VISIBLE : View.GONE);

            // 2nd half goals
            int tGoalsU05_2ndH = mProbability.getUnder_0_5_2nd_half() == null ? 0 : mProbability.getUnder_0_5_2nd_half();
            int tGoalsO05_2ndH = mProbability.getOver_0_5_2nd_half() == null ? 0 : mProbability.getOver_0_5_2nd_half();
            int tGoalsU15_2ndH = mProbability.getUnder_1_5_2nd_half() == null ? 0 : mProbability.getUnder_1_5_2nd_half();
            int tGoalsO15_2ndH = mProbability.getOver_1_5_2nd_half() == null ? 0 : mProbability.getOver_1_5_2nd_half();

            // These views also receive the zero-defaulted ints, and their highlights compare each
            // line's under with its over.
            mViewOddTotalGoals2ndHalfU05.setDataPercentage(mFixture.getId(), "-0.5", "-0.5 2Half", tGoalsU05_2ndH, false, tGoalsU05_2ndH > tGoalsO05_2ndH);
            mViewOddTotalGoals2ndHalfO05.setDataPercentage(mFixture.getId(), "+0.5", "+0.5 2Half", tGoalsO05_2ndH, false, tGoalsO05_2ndH > tGoalsU05_2ndH);

            setProabilityRowVisibility(mLayoutGoals2ndHalfSub1, mProbability.getUnder_0_5_2nd_half(), mProbability.getOver_0_5_2nd_half());

            mViewOddTotalGoals2ndHalfU15.setDataPercentage(mFixture.getId(), "-1.5", "-1.5 2Half", tGoalsU15_2ndH, false, tGoalsU15_2ndH > tGoalsO15_2ndH);
            mViewOddTotalGoals2ndHalfO15.setDataPercentage(mFixture.getId(), "+1.5", "+1.5 2Half", tGoalsO15_2ndH, true, tGoalsO15_2ndH > tGoalsU15_2ndH);

            setProabilityRowVisibility(mLayoutGoals2ndHalfSub2, mProbability.getUnder_1_5_2nd_half(), mProbability.getOver_1_5_2nd_half());

            // Shows the header when any of the four second-half fields is present.
            mExpanderGoals2ndHalf.setVisibility(isGroup6Visibile() ? View.VISIBLE : View.GONE);

            // GG NG first half
            int GGProbFirstHalf = mProbability.getGg_ht() == null ? 0 : mProbability.getGg_ht();
            // Derived like the full-time pair. gg_ht 30 gives NG 70 with NG highlighted; a null
            // gg_ht gives 0 and 100 but hides the header.
            int NGProbFirstHalf = 100 - GGProbFirstHalf;

            mViewOddGG1stHalf.setDataPercentage(mFixture.getId(), getString(R.string.label_yes), "GG", GGProbFirstHalf, false, GGProbFirstHalf > NGProbFirstHalf);
            mViewOddNG1stHalf.setDataPercentage(mFixture.getId(), getString(R.string.label_no), "NG", NGProbFirstHalf, true, NGProbFirstHalf > GGProbFirstHalf);

            // Visibility depends only on gg_ht being present, never on the derived NG value.
            mExpanderGGNG1stHalf.setVisibility(isGroup7Visibile() ? View.VISIBLE : View.GONE);

            // GG NG second half
            int GGProbSecondHalf = mProbability.getGg_2nd_half() == null ? 0 : mProbability.getGg_2nd_half();
            // Same derivation from gg_2nd_half. A value of 55 gives NG 45 with GG highlighted.
            int NGProbSecondHalf = 100 - GGProbSecondHalf;

            mViewOddGG2ndHalf.setDataPercentage(mFixture.getId(), getString(R.string.label_yes), "GG", GGProbSecondHalf, false, GGProbSecondHalf > NGProbSecondHalf);
            mViewOddNG2ndHalf.setDataPercentage(mFixture.getId(), getString(R.string.label_no), "NG", NGProbSecondHalf, true, NGProbSecondHalf > GGProbSecondHalf);

            mExpanderGGNG2ndHalf.setVisibility(isGroup8Visibile() ? View.VISIBLE : View.GONE);

            // Total corners
            int under75 = mProbability.getUnder75Corner() == null ? 0 : mProbability.getUnder75Corner();
            int over75 = mProbability.getOver75Corner() == null ? 0 : mProbability.getOver75Corner();
            int under85 = mProbability.getUnder85Corner() == null ? 0 : mProbability.getUnder85Corner();
            int over85 = mProbability.getOver85Corner() == null ? 0 : mProbability.getOver85Corner();
            int under95 = mProbability.getUnder95Corner() == null ? 0 : mProbability.getUnder95Corner();
            int over95 = mProbability.getOver95Corner() == null ? 0 : mProbability.getOver95Corner();
            int under105 = mProbability.getUnder105Corner() == null ? 0 : mProbability.getUnder105Corner();
            int over105 = mProbability.getOver105Corner() == null ? 0 : mProbability.getOver105Corner();

            // Corner views receive the zero-defaulted ints. The 7.5 and 8.5 labels are literal
            // strings, while the 9.5 and 10.5 labels come from string resources. For example,
            // under75 20 and over75 80 highlight the over.
            mViewOddTotalCorners1.setDataPercentage(mFixture.getId(), "-7.5", "CU75", under75, false, under75 > over75);
            mViewOddTotalCorners2.setDataPercentage(mFixture.getId(), "+7.5", "CO75", over75, false, over75 > under75);

            // The 7.5 corners row hides when either raw value is null.
            setProabilityRowVisibility(mLayoutTotalCornersSub1, mProbability.getUnder75Corner(), mProbability.getOver75Corner());

            mViewOddTotalCorners3.setDataPercentage(mFixture.getId(), "-8.5", "CU85", under85, false, under85 > over85);
            mViewOddTotalCorners4.setDataPercentage(mFixture.getId(), "+8.5", "CO85", over85, false, over85 > under85);

            setProabilityRowVisibility(mLayoutTotalCornersSub2, mProbability.getUnder85Corner(), mProbability.getOver85Corner());

            // Labels come from resources, while the third argument keeps the fixed CU95 and CO95
            // keys.
            mViewOddTotalCorners5.setDataPercentage(mFixture.getId(), getString(R.string.label_9_point_5_minus), "CU95", under95, false, under95 > over95);
            mViewOddTotalCorners6.setDataPercentage(mFixture.getId(), getString(R.string.label_9_point_5_plus), "CO95", over95, false, over95 > under95);

            setProabilityRowVisibility(mLayoutTotalCornersSub3, mProbability.getUnder95Corner(), mProbability.getOver95Corner());

            mViewOddTotalCorners7.setDataPercentage(mFixture.getId(), getString(R.string.label_10_point_5_minus), "CU105", under105, false, under105 > over105);
            mViewOddTotalCorners8.setDataPercentage(mFixture.getId(), getString(R.string.label_10_point_5_plus), "CO105", over105, false, over105 > under105);

            // The last row, for 10.5, follows the same both-present rule as the others.
            setProabilityRowVisibility(mLayoutTotalCornersSub4, mProbability.getUnder105Corner(), mProbability.getOver105Corner());

            // The corners header needs any one of the eight corner fields and is the last
            // visibility set in bindData.
            mExpanderTotalCorners.setVisibility(isGroup9Visibile() ? View.VISIBLE : View.GONE);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

}
