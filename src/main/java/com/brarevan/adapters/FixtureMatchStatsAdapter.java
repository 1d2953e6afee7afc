/*
 * Feeds a RecyclerView with a match's statistics: an optional top row holding period tabs and the
 * momentum and live 1x2 graphs, then title, stat and live-prediction rows, then a footer. The
 * constructor and updateMode rebuild the row list (mItems) from a Fixture for the selected period.
 * updateMomentumData refreshes only the graph data and redraws the top row through a payload.
 * Whenever hasHeader is true, adapter positions map to mItems shifted by one. Tab taps travel from
 * FixtureMatchStatTabLayoutHolder to the listener's onModeChanged; failures inside preparation and
 * binding are logged through Logger and swallowed rather than thrown.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureDetailMomentum;
import com.brarevan.models.FixtureDetailStats;
import com.brarevan.models.FixtureEvent;
import com.brarevan.models.FixtureLivePrediction;
import com.brarevan.models.PressurePoint;
import com.brarevan.utils.AppUtils;
import com.brarevan.widgets.Live1x2PredictionBarView;
import com.brarevan.widgets.Live1x2PredictionChartView;
import com.brarevan.widgets.MatchStatsMomtentumView;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class FixtureMatchStatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * View type codes; getItemViewType and onCreateViewHolder use the same numbers as literals: 0
    * top row, 1 section title, 2 stat row, 3 footer, 4 live prediction row.
    */
   private static final int VIEW_TYPE_HEADER = 1;
   private static final int VIEW_TYPE_ITEM = 2;
   private static final int VIEW_TYPE_LIVE_PREDICTION = 4;
   private static final int VIEW_TYPE_TAB_LAYOUT = 0;
   /**
    * Payload sent with notifyItemChanged(0, ...) so the top row redraws its graphs without a full
    * rebind, which would reset the tabs and the chosen graph.
    */
   private static final String PAYLOAD_MATCH_GRAPH_UPDATE = "PAYLOAD_MATCH_GRAPH_UPDATE";
   private static final int VIEW_TYPE_FOOTER = 3;
   private Context mContext;
   /**
    * Row models in display order, excluding the top row and the footer; prepareData rebuilds the
    * list from scratch.
    */
   private List<FixtureMatchStatsAdapter.StatRowItem> mItems;
   /**
    * Taken from the fixture, and decides whether the per-period stats and the extra sections
    * exist. It is separate from mHasStatsByPeriod, which comes from the caller and only controls
    * the tab row.
    */
   private boolean hasStatsByPeriod;
   private FixtureMatchStatsAdapter.FixtureMatchStatsAdapterListener mListener;
   private FixtureMatchStatsAdapter.FixtureMatchStatsMode currentMode;
   /**
    * Graph state shared with the top row holder. prepareDataMomentum and prepareLivePredictions
    * rewrite these in place, and both bind paths pass them on unchanged.
    */
   private boolean mDrawHalfTime;
   private boolean mHasStatsByPeriod;
   private boolean mHasMomentum;
   private boolean mHasLive1x2Predictions;
   private boolean mHasExtraTime;
   private List<FixtureEvent> mMomentumEvents;
   private List<PressurePoint> mMomentumPoints;
   private List<FixtureLivePrediction> mLivePredictions;
   private FixtureLivePrediction mLatestLivePrediction;
   private String mLivePredictionHomeTeamName;
   private String mLivePredictionAwayTeamName;
   private boolean mLivePredictionHalfTimeFinished;

   /**
    * Fields get defaults first, so a failure while copying the arguments still leaves a usable
    * adapter, and the finally block then always builds the data. prepareLivePredictions must run
    * before prepareData, because the live prediction row inserted at the end of prepareData reads
    * mLatestLivePrediction.
    */
   public FixtureMatchStatsAdapter(Context context, Fixture fixture, FixtureMatchStatsAdapter.FixtureMatchStatsMode mode, boolean hasStatsByPeriod, boolean hasMomentum, boolean hasLivePredictions, FixtureMatchStatsAdapter.FixtureMatchStatsAdapterListener listener) {
      mContext = null;
      mItems = null;
      this.hasStatsByPeriod = false;
      mListener = null;
      currentMode = FixtureMatchStatsAdapter.FixtureMatchStatsMode.total;
      mDrawHalfTime = false;
      mHasStatsByPeriod = false;
      mHasMomentum = false;
      mHasLive1x2Predictions = false;
      mHasExtraTime = false;
      mMomentumEvents = new ArrayList<>();
      mMomentumPoints = new ArrayList<>();
      mLivePredictions = new ArrayList<>();
      mLatestLivePrediction = null;
      mLivePredictionHomeTeamName = "";
      mLivePredictionAwayTeamName = "";
      mLivePredictionHalfTimeFinished = false;

      try {
         mContext = context;
         currentMode = mode;
         mHasStatsByPeriod = hasStatsByPeriod;
         mHasMomentum = hasMomentum;
         mHasLive1x2Predictions = hasLivePredictions;
         mListener = listener;
         // A null fixture keeps per-period stats off and gives the 13 base rows, with every value
         // shown as 0.
         if (fixture != null) {
            this.hasStatsByPeriod = fixture.getHasStatsByPeriod();
         }
      } catch (Exception e) {
         Logger.e(this, e);
      } finally {
         prepareLivePredictions(fixture);
         prepareData(fixture);
         // The hasMomentum argument only gates the scan; mHasMomentum ends up true only if the
         // fixture has momentum entries.
         prepareDataMomentum(fixture, hasMomentum);
      }

   }

   /**
    * Refreshes only the graph data for live updates. Momentum is re-read whenever the fixture
    * carries momentum entries, whatever the constructor flag was, and live predictions are
    * rebuilt. mItems is not rebuilt here.
    */
   public void updateMomentumData(Fixture fixture) {
      try {
         // Captured before the refresh so the two states can be compared; hasHeader depends on the
         // momentum and prediction flags that the next two calls rewrite.
         boolean hadHeader = this.hasHeader();
         prepareDataMomentum(fixture, fixtureHasMomentum(fixture));
         prepareLivePredictions(fixture);
         if (hadHeader != this.hasHeader()) {
            // The tab row appeared or vanished, so every position after it has shifted.
            this.notifyDataSetChanged();
            return;
         }
         // With the header unchanged, only position 0 is notified, and the payload routes
         // onBindViewHolder to updateMatchGraphsOnly, so the selected tab and the chosen graph
         // survive. Without a header, position 0 is a list row, and the payload bind leaves it as
         // it is.
         this.notifyItemChanged(0, "PAYLOAD_MATCH_GRAPH_UPDATE");
      } catch (Exception e) {
         Logger.e(this, e);
      }

   }

   /**
    * Switches the displayed period and rebuilds the rows; predictions are rebuilt first for the
    * same ordering reason as in the constructor.
    */
   public void updateMode(Fixture fixture, FixtureMatchStatsAdapter.FixtureMatchStatsMode activeMode) {
      try {
         int oldItemCount = this.getItemCount();
         currentMode = activeMode;
         prepareLivePredictions(fixture);
         prepareData(fixture);
         int newItemCount = this.getItemCount();
         // A change in count needs a full refresh. For example, leaving total drops the expected
         // goals and live prediction rows, since both appear only in total mode. Otherwise every
         // position from 1 on is rebound, and position 0 stays bound as before.
         if (oldItemCount != newItemCount) {
            this.notifyDataSetChanged();
         } else if (newItemCount > 1) {
            this.notifyItemRangeChanged(1, newItemCount - 1);
         }
      } catch (Exception e) {
         Logger.e(this, e);
      }

   }

   /**
    * Picks the home side's stats for the current mode. Without per-period data, the full-match
    * stats are used for every mode; with it, total, firstHalf and secondHalf map to the matching
    * getter. Returns null for a null fixture or when an exception is thrown.
    */
   private FixtureDetailStats getTotalStatsHome(Fixture fixture) {
      if (fixture == null) {
         return null;
      } else {
         try {
            if (!hasStatsByPeriod) {
               return fixture.getFixtureStatsLocalTeam();
            }

            if (currentMode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.total) {
               return fixture.getFixtureStatsLocalTeam();
            }

            if (currentMode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.firstHalf) {
               return fixture.getFixtureStatsFirstHalfLocalTeam();
            }

            if (currentMode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.secondHalf) {
               return fixture.getFixtureStatsSecondHalfLocalTeam();
            }
         } catch (Exception e) {
            Logger.e(this, e);
         }

         return null;
      }
   }

   /**
    * Away counterpart of getTotalStatsHome, with the same mode mapping and the same null cases.
    */
   private FixtureDetailStats getTotalStatsAway(Fixture fixture) {
      if (fixture == null) {
         return null;
      } else {
         try {
            if (!hasStatsByPeriod) {
               return fixture.getFixtureStatsVisitorTeam();
            }

            if (currentMode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.total) {
               return fixture.getFixtureStatsVisitorTeam();
            }

            if (currentMode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.firstHalf) {
               return fixture.getFixtureStatsFirstHalfVisitorTeam();
            }

            if (currentMode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.secondHalf) {
               return fixture.getFixtureStatsSecondHalfVisitorTeam();
            }
         } catch (Exception e) {
            Logger.e(this, e);
         }

         return null;
      }
   }

   /**
    * Builds the row list in two phases: first all labels in a fixed order with empty values, then
    * values written into fixed indices. With per-period stats the list has 38 rows (13 base rows,
    * then the shots, passes, defence and duels sections); without them it has 13. The index
    * numbers below assume exactly this order, so adding or moving a label means shifting every
    * later index.
    */
   private void prepareData(Fixture fixture) {
      try {
         mItems = new ArrayList<>();
         // Index 0 is a section title and index 1, possession, is a percentage row; each row built
         // with isLast true closes a section with the bottom background.
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(this.getString(R.string.match_match_stats_top_title), true));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_possession_time), true, false));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_total_shots)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_shots_on_target)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_goal_attempts)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_corners)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_fouls)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_passes_accurate)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_substitutions)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_yellow_cards)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_stat_red_cards)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_big_chances_created)));
         mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_big_chances_missed), false, true));
         if (hasStatsByPeriod) {
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(this.getString(R.string.match_match_stats_shots_title), true));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_shots_total)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_shots_off_target)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_shots_on_target)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_shots_blocked)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_shots_inside_box)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_shots_outside_box)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_shots_hit_woodwork), false, true));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(this.getString(R.string.match_match_stats_passes_title), true));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_passes_total)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_passes_accurate)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_passes_successful_long_passes)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_passes_total_crosses)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_passes_accurate_crosses)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_passes_offsides), false, true));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(this.getString(R.string.match_match_stats_defence_title), true));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_defence_tackles)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_defence_interceptions)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_defence_saves)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_defence_blocks)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_defence_goal_kicks), false, true));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(this.getString(R.string.match_match_stats_duels_title), true));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_duels_duels_won)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_duels_dribbles_attempts)));
            mItems.add(new FixtureMatchStatsAdapter.StatRowItem(null, null, this.getString(R.string.match_match_stats_duels_successful_dribbles), false, true));
         }

         FixtureDetailStats localStats = this.getTotalStatsHome(fixture);
         FixtureDetailStats visitorStats = this.getTotalStatsAway(fixture);
         // Without both sides' stats, the labels keep null values, which render as 0, and no live
         // prediction row is added.
         if (localStats == null || visitorStats == null) {
            return;
         }

         Double homeExpectedGoals = this.getHomeExpectedGoals(fixture);
         Double awayExpectedGoals = this.getAwayExpectedGoals(fixture);
         // Expected goals appear only in total mode and only when at least one side has a value;
         // the missing side then shows 0.0.
         boolean hasExpectedGoals = currentMode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.total && (homeExpectedGoals != null || awayExpectedGoals != null);
         // The expected goals row is inserted at index 2 and shifts the following rows by one
         int offset = hasExpectedGoals ? 1 : 0;
         // Possession sits at index 1, which the expected goals insertion at index 2 does not
         // move, so it needs no offset.
         mItems.get(1).setValueHome(localStats.getPossessiontime());
         mItems.get(1).setValueAway(visitorStats.getPossessiontime());
         if (hasExpectedGoals) {
            FixtureMatchStatsAdapter.StatRowItem expectedGoalsRow = FixtureMatchStatsAdapter.StatRowItem.decimal(this.getSafeExpectedGoalsValue(homeExpectedGoals), this.getSafeExpectedGoalsValue(awayExpectedGoals), this.getString(R.string.match_stat_expected_goals));
            expectedGoalsRow.setTooltipText(this.getString(R.string.match_stat_expected_goals_tooltip));
            mItems.add(2, expectedGoalsRow);
         }

         // Each nested group (shots, attacks, passes) is written only when both sides have it;
         // otherwise those rows keep null values and show 0.
         if (localStats.getShots() != null && visitorStats.getShots() != null) {
            mItems.get(2 + offset).setValueHome(localStats.getShots().getTotal());
            mItems.get(2 + offset).setValueAway(visitorStats.getShots().getTotal());
            mItems.get(3 + offset).setValueHome(localStats.getShots().getOngoal());
            mItems.get(3 + offset).setValueAway(visitorStats.getShots().getOngoal());
         }

         if (localStats.getAttacks() != null && visitorStats.getAttacks() != null) {
            mItems.get(4 + offset).setValueHome(localStats.getAttacks().getDangerousAttacks());
            mItems.get(4 + offset).setValueAway(visitorStats.getAttacks().getDangerousAttacks());
         }

         mItems.get(5 + offset).setValueHome(localStats.getCorners());
         mItems.get(5 + offset).setValueAway(visitorStats.getCorners());
         mItems.get(6 + offset).setValueHome(localStats.getFouls());
         mItems.get(6 + offset).setValueAway(visitorStats.getFouls());
         if (localStats.getPasses() != null && visitorStats.getPasses() != null) {
            mItems.get(7 + offset).setValueHome(localStats.getPasses().getAccurate());
            mItems.get(7 + offset).setValueAway(visitorStats.getPasses().getAccurate());
         }

         mItems.get(8 + offset).setValueHome(localStats.getSubstitutions());
         mItems.get(8 + offset).setValueAway(visitorStats.getSubstitutions());
         mItems.get(9 + offset).setValueHome(localStats.getYellowcards());
         mItems.get(9 + offset).setValueAway(visitorStats.getYellowcards());
         mItems.get(10 + offset).setValueHome(localStats.getRedcards());
         mItems.get(10 + offset).setValueAway(visitorStats.getRedcards());
         mItems.get(11 + offset).setValueHome(localStats.getBigChancesCreated());
         mItems.get(11 + offset).setValueAway(visitorStats.getBigChancesCreated());
         mItems.get(12 + offset).setValueHome(localStats.getBigChancesMissed());
         mItems.get(12 + offset).setValueAway(visitorStats.getBigChancesMissed());
         // Without per-period stats the list ends at index 12+offset, so the live prediction row
         // is inserted here and the method ends before touching the section indices.
         if (!hasStatsByPeriod) {
            this.insertLivePredictionStatsRowIfNeeded(fixture);
            return;
         }

         // Without expected goals, the shots section title is at 13 and shots total lands at 14;
         // with expected goals both move one place down, to 14 and 15.
         if (localStats.getShots() != null && visitorStats.getShots() != null) {
            mItems.get(14 + offset).setValueHome(localStats.getShots().getTotal());
            mItems.get(14 + offset).setValueAway(visitorStats.getShots().getTotal());
            mItems.get(15 + offset).setValueHome(localStats.getShots().getOffgoal());
            mItems.get(15 + offset).setValueAway(visitorStats.getShots().getOffgoal());
            mItems.get(16 + offset).setValueHome(localStats.getShots().getOngoal());
            mItems.get(16 + offset).setValueAway(visitorStats.getShots().getOngoal());
            mItems.get(17 + offset).setValueHome(localStats.getShots().getBlocked());
            mItems.get(17 + offset).setValueAway(visitorStats.getShots().getBlocked());
            mItems.get(18 + offset).setValueHome(localStats.getShots().getInsidebox());
            mItems.get(18 + offset).setValueAway(visitorStats.getShots().getInsidebox());
            mItems.get(19 + offset).setValueHome(localStats.getShots().getOutsidebox());
            mItems.get(19 + offset).setValueAway(visitorStats.getShots().getOutsidebox());
         }

         mItems.get(20 + offset).setValueHome(localStats.getHitWoodwork());
         mItems.get(20 + offset).setValueAway(visitorStats.getHitWoodwork());
         if (localStats.getPasses() != null && visitorStats.getPasses() != null) {
            mItems.get(22 + offset).setValueHome(localStats.getPasses().getTotal());
            mItems.get(22 + offset).setValueAway(visitorStats.getPasses().getTotal());
            mItems.get(23 + offset).setValueHome(localStats.getPasses().getAccurate());
            mItems.get(23 + offset).setValueAway(visitorStats.getPasses().getAccurate());
            // Accurate passes show a trailing percentage, for example 412 (86%), and the highlight
            // then compares 86 with the away percentage instead of comparing the counts.
            mItems.get(23 + offset).setExtraPercentageHome(localStats.getPasses().getPercentage());
            mItems.get(23 + offset).setExtraPercentageAway(visitorStats.getPasses().getPercentage());
            mItems.get(24 + offset).setValueHome(localStats.getPasses().getSuccessfulLongPasses());
            mItems.get(24 + offset).setValueAway(visitorStats.getPasses().getSuccessfulLongPasses());
            mItems.get(24 + offset).setExtraPercentageHome(localStats.getPasses().getSuccessfulLongPassesPercentage());
            mItems.get(24 + offset).setExtraPercentageAway(visitorStats.getPasses().getSuccessfulLongPassesPercentage());
            mItems.get(25 + offset).setValueHome(localStats.getPasses().getTotalCrossesValue());
            mItems.get(25 + offset).setValueAway(visitorStats.getPasses().getTotalCrossesValue());
            mItems.get(26 + offset).setValueHome(localStats.getPasses().getAccurateCrosses());
            mItems.get(26 + offset).setValueAway(visitorStats.getPasses().getAccurateCrosses());
         }

         mItems.get(27 + offset).setValueHome(localStats.getOffsides());
         mItems.get(27 + offset).setValueAway(visitorStats.getOffsides());
         mItems.get(29 + offset).setValueHome(localStats.getTackles());
         mItems.get(29 + offset).setValueAway(visitorStats.getTackles());
         if (localStats.getPasses() != null && visitorStats.getPasses() != null) {
            mItems.get(30 + offset).setValueHome(localStats.getPasses().getInterceptions());
            mItems.get(30 + offset).setValueAway(visitorStats.getPasses().getInterceptions());
         }

         mItems.get(31 + offset).setValueHome(localStats.getSaves());
         mItems.get(31 + offset).setValueAway(visitorStats.getSaves());
         if (localStats.getShots() != null && visitorStats.getShots() != null) {
            // The defence blocks row reuses the blocked shots figure from the shots group.
            mItems.get(32 + offset).setValueHome(localStats.getShots().getBlocked());
            mItems.get(32 + offset).setValueAway(visitorStats.getShots().getBlocked());
         }

         mItems.get(33 + offset).setValueHome(localStats.getGoalKick());
         mItems.get(33 + offset).setValueAway(visitorStats.getGoalKick());
         mItems.get(35 + offset).setValueHome(localStats.getDuelsWon());
         mItems.get(35 + offset).setValueAway(visitorStats.getDuelsWon());
         mItems.get(36 + offset).setValueHome(localStats.getDribblesAttempts());
         mItems.get(36 + offset).setValueAway(visitorStats.getDribblesAttempts());
         mItems.get(37 + offset).setValueHome(localStats.getSuccessfulDribbles());
         mItems.get(37 + offset).setValueAway(visitorStats.getSuccessfulDribbles());
         mItems.get(37 + offset).setExtraPercentageHome(localStats.getSuccessfulDribblesPercentage());
         mItems.get(37 + offset).setExtraPercentageAway(visitorStats.getSuccessfulDribblesPercentage());
         // The live prediction row is inserted last, at index 1, because inserting it earlier
         // would shift every fixed index used above.
         this.insertLivePredictionStatsRowIfNeeded(fixture);
      } catch (Exception e) {
         Logger.e(this, e);
      }

   }

   /**
    * Adds the latest live prediction directly under the main title. This happens only in total
    * mode, for a fixture that has not ended and whose newest prediction passes isValid. The row
    * shows HT instead of a minute when the fixture is at half time.
    */
   private void insertLivePredictionStatsRowIfNeeded(Fixture fixture) {
      try {
         if (currentMode != FixtureMatchStatsAdapter.FixtureMatchStatsMode.total) {
            return;
         }

         if (fixture == null || fixture.isMatchTerminated() || mLatestLivePrediction == null || !mLatestLivePrediction.isValid()) {
            return;
         }

         mItems.add(1, FixtureMatchStatsAdapter.StatRowItem.livePrediction(mLatestLivePrediction, fixture.isMatchHT()));
      } catch (Exception e) {
         Logger.e(this, e);
      }

   }

   /**
    * Home expected goals from the fixture's additional data; null when the fixture or that data is
    * missing, or when an exception is thrown.
    */
   private Double getHomeExpectedGoals(Fixture fixture) {
      try {
         if (fixture != null && fixture.getAdditionalData() != null) {
            return fixture.getAdditionalData().getHomeXg();
         }
      } catch (Exception e) {
         Logger.e(this, e);
      }

      return null;
   }

   /**
    * Away counterpart of getHomeExpectedGoals.
    */
   private Double getAwayExpectedGoals(Fixture fixture) {
      try {
         if (fixture != null && fixture.getAdditionalData() != null) {
            return fixture.getAdditionalData().getAwayXg();
         }
      } catch (Exception e) {
         Logger.e(this, e);
      }

      return null;
   }

   /**
    * Maps a missing side to 0.0, so the decimal row always has two values and hasDecimalValues
    * holds.
    */
   private Double getSafeExpectedGoalsValue(Double value) {
      return value == null ? 0.0D : value;
   }

   /**
    * Rebuilds the momentum graph inputs. Every output is reset first, so an early return leaves an
    * empty, hidden graph rather than stale points. Goal-like events (goal, own-goal, penalty,
    * missed_penalty, in any case) are kept and sorted by sortCriteria, and every momentum entry
    * becomes a PressurePoint indexed by its list position.
    */
   private void prepareDataMomentum(Fixture fixture, boolean hasMomentum) {
      try {
         mMomentumEvents.clear();
         mMomentumPoints.clear();
         mHasExtraTime = false;
         mDrawHalfTime = false;
         mHasMomentum = false;
         if (!hasMomentum || fixture == null) {
            return;
         }

         if (fixture.getEventsList() != null) {
            for (FixtureEvent event : fixture.getEventsList()) {
               String eventType = AppUtils.getSafeString(event.getType()).toLowerCase();
               if (eventType.equalsIgnoreCase("goal") || eventType.equalsIgnoreCase("own-goal") || eventType.equalsIgnoreCase("penalty") || eventType.equalsIgnoreCase("missed_penalty")) {
                  mMomentumEvents.add(event);
               }
            }

            Collections.sort(mMomentumEvents, new Comparator<FixtureEvent>() {
               @Override
               public int compare(FixtureEvent event, FixtureEvent otherEvent) {
                  return event.sortCriteria().compareTo(otherEvent.sortCriteria());
               }
            });
         }

         if (fixture.getMomentumData() != null && !fixture.getMomentumData().isEmpty()) {
            mHasMomentum = true;
            // Whether the half-time marker is drawn comes from the first entry only.
            mDrawHalfTime = ((FixtureDetailMomentum)fixture.getMomentumData().get(0)).isDrawHalftime();

            for(int i = 0; i < fixture.getMomentumData().size(); ++i) {
               FixtureDetailMomentum momentum = (FixtureDetailMomentum)fixture.getMomentumData().get(i);
               // A null pressure, minute or period type becomes 0, so an incomplete entry still
               // yields a point and the indices stay contiguous.
               PressurePoint point = new PressurePoint(i, momentum.getPressure() == null ? 0.0F : momentum.getPressure().floatValue(), momentum.isHalftime(), momentum.getId().getMinute() == null ? 0 : momentum.getId().getMinute().intValue(), momentum.getId().getPeriodTypeId() == null ? 0 : momentum.getId().getPeriodTypeId().intValue());
               mMomentumPoints.add(point);
               // Any entry with period type id 3 sets mHasExtraTime, which is passed on to the
               // momentum view; nothing in the loop clears it again.
               if (momentum.getId().getPeriodTypeId() != null && momentum.getId().getPeriodTypeId().intValue() == 3) {
                  mHasExtraTime = true;
               }
            }

            return;
         }

         // Reached when the momentum list is null or empty. The events gathered above are kept,
         // but the graph stays off.
         mHasMomentum = false;
      } catch (Exception e) {
         Logger.e(this, e);
      }

   }

   /**
    * Rebuilds the live 1x2 chart inputs. It clears everything, takes the team names and the
    * first-half flag from any non-null fixture, then keeps the non-null predictions that pass
    * isValid, sorted by chart minute, and mLatestLivePrediction is the last one after sorting.
    * Example: minutes 10, 55, 30 sort to 10, 30, 55, so the minute 55 prediction becomes the
    * latest.
    */
   private void prepareLivePredictions(Fixture fixture) {
      try {
         mLivePredictions.clear();
         mLatestLivePrediction = null;
         mLivePredictionHomeTeamName = "";
         mLivePredictionAwayTeamName = "";
         mLivePredictionHalfTimeFinished = false;
         mHasLive1x2Predictions = false;
         if (fixture == null) {
            return;
         }

         mLivePredictionHomeTeamName = fixture.getLocalTeamNameForDetail();
         mLivePredictionAwayTeamName = fixture.getVisitorTeamNameForDetail();
         mLivePredictionHalfTimeFinished = this.fixtureHasFinishedFirstHalf(fixture);
         // The team names and the first-half flag are kept even when the fixture has no
         // predictions list.
         if (fixture.getLivePredictions() == null) {
            return;
         }

         for (FixtureLivePrediction prediction : fixture.getLivePredictions()) {
            if (prediction != null && prediction.isValid()) {
               mLivePredictions.add(prediction);
            }
         }

         Collections.sort(mLivePredictions, new Comparator<FixtureLivePrediction>() {
            // Orders by ascending chart minute; equal minutes keep their list order, since
            // Collections.sort is stable.
            @Override
            public int compare(FixtureLivePrediction first, FixtureLivePrediction second) {
               return first.getChartMinute() - second.getChartMinute();
            }
         });
         // The presence flag is derived from the filtered list, so a fixture with only invalid
         // predictions shows no chart and no prediction row.
         mHasLive1x2Predictions = !mLivePredictions.isEmpty();
         if (mHasLive1x2Predictions) {
            mLatestLivePrediction = mLivePredictions.get(mLivePredictions.size() - 1);
         }
      } catch (Exception e) {
         Logger.e(this, e);
      }

   }

   /**
    * True only for a non-null fixture with a non-empty momentum list; updateMomentumData uses it
    * in place of the constructor flag.
    */
   private boolean fixtureHasMomentum(Fixture fixture) {
      try {
         return fixture != null && fixture.getMomentumData() != null && !fixture.getMomentumData().isEmpty();
      } catch (Exception e) {
         Logger.e(this, e);
         return false;
      }
   }

   /**
    * Decides whether the prediction chart treats the first half as over. Half time and a finished
    * match count as over; otherwise the live minute text is cleaned of apostrophes and spaces and
    * then parsed. For example, 45 gives false, 46 gives true, 90+2 gives true through the part
    * before the plus, and any text that fails to parse is logged and gives false.
    */
   private boolean fixtureHasFinishedFirstHalf(Fixture fixture) {
      if (fixture == null) {
         return false;
      } else {
         try {
            if (fixture.isMatchHT() || fixture.isMatchTerminated()) {
               return true;
            }

            String liveMinute = fixture.getLiveMinute();
            if (liveMinute == null) {
               return false;
            }

            // Both the ASCII apostrophe and the typographic right single quote are removed, so 67'
            // and 67’ both become 67.
            liveMinute = liveMinute.replace("'", "").replace("\u2019", "").replace(" ", "").trim();
            // First-half stoppage time ("45+x") still belongs to the first half
            if (liveMinute.startsWith("45+")) {
               return false;
            }

            if (liveMinute.contains("+")) {
               String[] parts = liveMinute.split("\\+");
               if (parts.length > 0) {
                  return Integer.parseInt(parts[0]) > 45;
               }
            }

            return Integer.parseInt(liveMinute) > 45;
         } catch (Exception e) {
            Logger.e(this, e);
            return false;
         }
      }
   }

   /**
    * Resource lookup that falls back to an empty string when mContext is null or the id is
    * missing, so a bad label never stops the rows from being built.
    */
   private String getString(int resId) {
      String value = "";

      try {
         value = mContext.getString(resId);
      } catch (Exception e) {
         Logger.e(this, e);
      }

      return value;
   }

   /**
    * Every list has a footer, plus the top row when hasHeader is true. Example: 13 rows with a
    * header give 15 positions, with 0 for the top row, 1 to 13 for the rows and 14 for the footer.
    * A null list still yields the footer and the top row if there is one.
    */
   @Override
   public int getItemCount() {
      if (this.hasHeader()) {
         return mItems == null ? 2 : mItems.size() + 2;
      } else {
         return mItems == null ? 1 : mItems.size() + 1;
      }
   }

   /**
    * With a header, position 0 is the top row. Positions past the end of mItems, or any position
    * when mItems is null or empty, are the footer. The live prediction flag is checked before the
    * title flag, and an exception falls back to a stat row (2).
    */
   @Override
   public int getItemViewType(int position) {
      int returnedValue = 2;

      try {
         if (this.hasHeader()) {
            if (position == 0) {
               return 0;
            } else {
               if (mItems != null && !mItems.isEmpty()) {
                  int itemPosition = position - 1;
                  if (itemPosition >= mItems.size()) {
                     return 3;
                  } else {
                     FixtureMatchStatsAdapter.StatRowItem item = mItems.get(itemPosition);
                     if (item.getIsLivePredictionStats()) {
                        return 4;
                     } else {
                        return item.getIsTitle() ? 1 : 2;
                     }
                  }
               } else {
                  return 3;
               }
            }
         } else if (mItems != null && !mItems.isEmpty()) {
            if (position >= mItems.size()) {
               return 3;
            } else {
               FixtureMatchStatsAdapter.StatRowItem item = mItems.get(position);
               if (item.getIsLivePredictionStats()) {
                  return 4;
               } else {
                  return item.getIsTitle() ? 1 : 2;
               }
            }
         } else {
            return 3;
         }
      } catch (Exception e) {
         Logger.e(this, e);
         return returnedValue;
      }
   }

   /**
    * The top row appears when the caller's per-period flag is set or when there is momentum data
    * or a valid live prediction; the last two are recomputed on every refresh.
    */
   private boolean hasHeader() {
      try {
         return mHasStatsByPeriod || mHasMomentum || mHasLive1x2Predictions;
      } catch (Exception e) {
         Logger.e(this, e);
         return false;
      }
   }

   /**
    * Maps an adapter position to its row, undoing the top-row shift. Returns null for an empty
    * list and, after logging the exception, for positions outside the list such as the footer.
    */
   public FixtureMatchStatsAdapter.StatRowItem getItemAtPosition(int position) {
      try {
         if (mItems != null && !mItems.isEmpty()) {
            return this.hasHeader() ? mItems.get(position - 1) : mItems.get(position);
         }
      } catch (Exception e) {
         Logger.e(this, e);
      }

      return null;
   }

   /**
    * Inflates one layout per view type, and any other type falls back to the stat row layout. The
    * top row holder also receives the adapter context for its string and colour lookups.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder = null;

      try {
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         if (viewType == 0) {
            viewHolder = new FixtureMatchStatsAdapter.FixtureMatchStatTabLayoutHolder(mContext, inflater.inflate(R.layout.view_fixture_match_stats_list_tab, parent, false));
         } else if (viewType == 1) {
            viewHolder = new FixtureMatchStatsAdapter.FixtureMatchStatHeaderHolder(inflater.inflate(R.layout.view_fixture_match_stats_list_header, parent, false));
         } else if (viewType == 4) {
            viewHolder = new FixtureMatchStatsAdapter.FixtureMatchLivePredictionHolder(inflater.inflate(R.layout.view_fixture_match_stats_live_prediction, parent, false));
         } else if (viewType == 3) {
            viewHolder = new FixtureMatchStatsAdapter.FixtureMatchStatFooterHolder(inflater.inflate(R.layout.view_fixture_match_stats_list_footer, parent, false));
         } else {
            viewHolder = new FixtureMatchStatsAdapter.FixtureMatchStatHolder(inflater.inflate(R.layout.view_fixture_match_stats_list_item, parent, false));
         }
      } catch (Exception e) {
         Logger.e(this, e);
      }

      return viewHolder;
   }

   /**
    * Handles partial binds. A graph-update payload redraws only the top row's charts and returns,
    * skipping the full bind for any holder; other payloads, or none, go through super, which calls
    * the two-argument onBindViewHolder.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
      try {
         if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
               if (payload instanceof String && payload.equals("PAYLOAD_MATCH_GRAPH_UPDATE")) {
                  if (holder instanceof FixtureMatchStatsAdapter.FixtureMatchStatTabLayoutHolder) {
                     ((FixtureMatchStatsAdapter.FixtureMatchStatTabLayoutHolder)holder).updateMatchGraphsOnly(mHasMomentum, mMomentumPoints, mMomentumEvents, mDrawHalfTime, mHasExtraTime, mHasLive1x2Predictions, mLivePredictions, mLivePredictionHomeTeamName, mLivePredictionAwayTeamName, mLivePredictionHalfTimeFinished);
                  }

                  return;
               }
            }
         }

         super.onBindViewHolder(holder, position, payloads);
      } catch (Exception e) {
         Logger.e(this, e);
      }

   }

   /**
    * Full bind, dispatched on getItemViewType. The top row gets the whole shared graph state plus
    * the mode and the listener, which resets its chosen graph; stat, title and prediction rows get
    * their StatRowItem.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      try {
         int itemType = this.getItemViewType(position);
         if (itemType == 1) {
            ((FixtureMatchStatsAdapter.FixtureMatchStatHeaderHolder)holder).bindView(this.getItemAtPosition(position));
         } else if (itemType == 0) {
            ((FixtureMatchStatsAdapter.FixtureMatchStatTabLayoutHolder)holder).bindView(currentMode, mListener, mHasStatsByPeriod, mHasMomentum, mMomentumPoints, mMomentumEvents, mDrawHalfTime, mHasExtraTime, mHasLive1x2Predictions, mLivePredictions, mLivePredictionHomeTeamName, mLivePredictionAwayTeamName, mLivePredictionHalfTimeFinished);
         } else if (itemType == 4) {
            ((FixtureMatchStatsAdapter.FixtureMatchLivePredictionHolder)holder).bindView(mContext, this.getItemAtPosition(position));
         } else if (itemType == 3) {
            ((FixtureMatchStatsAdapter.FixtureMatchStatFooterHolder)holder).bindView();
         } else {
            ((FixtureMatchStatsAdapter.FixtureMatchStatHolder)holder).bindView(mContext, this.getItemAtPosition(position));
         }
      } catch (Exception e) {
         Logger.e(this, e);
      }

   }

   /**
    * Footer row; it shows only its inflated layout and has nothing to bind.
    */
   public static class FixtureMatchStatFooterHolder extends RecyclerView.ViewHolder {
      public FixtureMatchStatFooterHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }

      public void bindView() {
      }
   }

   /**
    * Top row with the period tabs and a switch between the momentum and live 1x2 charts. Its own
    * state (mode, listener, chosen graph, data flags) is reset by every full bind, and only
    * payload updates keep the chosen graph.
    */
   public static class FixtureMatchStatTabLayoutHolder extends RecyclerView.ViewHolder {
      private static final String GRAPH_MOMENTUM = "momentum";
      private static final String GRAPH_LIVE_1X2 = "live_1x2";
      @BindView(R.id.layout_main)
      RelativeLayout mLayoutMain;
      @BindView(R.id.layout_momentum)
      RelativeLayout mLayoutMomentum;
      @BindView(R.id.layout_match_graph_switcher)
      LinearLayout mGraphSwitcher;
      @BindView(R.id.layout_match_graph_switcher_container)
      LinearLayout mGraphSwitcherContainer;
      @BindView(R.id.button_graph_momentum)
      TextView mButtonGraphMomentum;
      @BindView(R.id.button_graph_predictions)
      TextView mButtonGraphPredictions;
      @BindView(R.id.layout_live_1x2_legend)
      LinearLayout mLive1x2Legend;
      @BindView(R.id.momentumView)
      MatchStatsMomtentumView mMomentumView;
      @BindView(R.id.live1x2PredictionView)
      Live1x2PredictionChartView mLive1x2PredictionView;
      @BindView(R.id.tabLayoutStats)
      TabLayout mTabLayout;
      private Context mContext;
      private FixtureMatchStatsAdapter.FixtureMatchStatsMode currentMode;
      private FixtureMatchStatsAdapter.FixtureMatchStatsAdapterListener mListener;
      /**
       * Either momentum or live_1x2, naming the chart shown when both have data.
       */
      private String activeGraph;
      private boolean currentHasMomentum;
      private boolean currentHasLive1x2Predictions;
      private TabLayout.OnTabSelectedListener mOnTabListener;

      public FixtureMatchStatTabLayoutHolder(Context context, View itemView) {
         super(itemView);
         mContext = null;
         currentMode = FixtureMatchStatsAdapter.FixtureMatchStatsMode.total;
         mListener = null;
         activeGraph = "momentum";
         currentHasMomentum = false;
         currentHasLive1x2Predictions = false;
         // Tab positions map to modes in the order the tabs are added below: 0 total, 1 first
         // half, 2 second half. The listener is told only when the mode actually changes, and
         // currentMode is updated first, so selecting the same tab again is ignored.
         mOnTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               try {
                  FixtureMatchStatsAdapter.FixtureMatchStatsMode mode = FixtureMatchStatsAdapter.FixtureMatchStatsMode.total;
                  if (tab.getPosition() == 0) {
                     mode = FixtureMatchStatsAdapter.FixtureMatchStatsMode.total;
                  } else if (tab.getPosition() == 1) {
                     mode = FixtureMatchStatsAdapter.FixtureMatchStatsMode.firstHalf;
                  } else if (tab.getPosition() == 2) {
                     mode = FixtureMatchStatsAdapter.FixtureMatchStatsMode.secondHalf;
                  }

                  if (currentMode == mode) {
                     return;
                  }

                  currentMode = mode;
                  if (mListener != null) {
                     mListener.onModeChanged(currentMode);
                  }
               } catch (Exception e) {
                  Logger.e(this, e);
               }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
         };
         mContext = context;
         ButterKnife.bind(this, itemView);
         // The three tabs are added once per holder with total selected; bindView later moves the
         // selection to match the adapter's mode.
         mTabLayout.addTab(mTabLayout.newTab().setText(context.getString(R.string.stats_clean_sheets_total)), 0, true);
         mTabLayout.addTab(mTabLayout.newTab().setText(context.getString(R.string.match_tabs_odds_filters_first)), 1, false);
         mTabLayout.addTab(mTabLayout.newTab().setText(context.getString(R.string.match_tabs_odds_filters_second)), 2, false);
         // Rounded 14 dp background for the switcher container.
         mGraphSwitcherContainer.setBackground(createRoundedDrawable(Color.parseColor("#EAEAEA"), 14));
         // A click only requests a graph; setActiveGraph ignores a graph with no data or the one
         // already shown.
         mButtonGraphMomentum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               FixtureMatchStatsAdapter.FixtureMatchStatTabLayoutHolder.this.setActiveGraph("momentum");
            }
         });
         mButtonGraphPredictions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               FixtureMatchStatsAdapter.FixtureMatchStatTabLayoutHolder.this.setActiveGraph("live_1x2");
            }
         });
      }

      /**
       * Payload path: redraws the charts without resetView, so the tab selection, the listener and
       * the user's chosen graph are kept.
       */
      public void updateMatchGraphsOnly(boolean hasMomentum, List<PressurePoint> momentumPoints, List<FixtureEvent> momentumEvents, boolean drawHalfTime, boolean hasExtraTime, boolean hasLive1x2Predictions, List<FixtureLivePrediction> livePredictions, String homeTeamName, String awayTeamName, boolean halfTimeFinished) {
         try {
            bindMatchGraphs(hasMomentum, momentumPoints, momentumEvents, drawHalfTime, hasExtraTime, hasLive1x2Predictions, livePredictions, homeTeamName, awayTeamName, halfTimeFinished);
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Full bind, where hasMode is the adapter's per-period flag and controls whether the tabs
       * show. The order matters: resetView detaches the tab listener, the matching tab is
       * selected, and only then is the listener reattached. This way the selection made in code
       * never calls onModeChanged, and rebinding never adds a second listener.
       */
      public void bindView(FixtureMatchStatsAdapter.FixtureMatchStatsMode mode, FixtureMatchStatsAdapter.FixtureMatchStatsAdapterListener listener, boolean hasMode, boolean hasMomentum, List<PressurePoint> momentumPoints, List<FixtureEvent> momentumEvents, boolean drawHalfTime, boolean hasExtraTime, boolean hasLive1x2Predictions, List<FixtureLivePrediction> livePredictions, String homeTeamName, String awayTeamName, boolean halfTimeFinished) {
         try {
            resetView();
            // With nothing to show, the whole top row collapses (8 is View.GONE and 0 is
            // View.VISIBLE).
            if (!hasMode && !hasMomentum && !hasLive1x2Predictions) {
               mTabLayout.setVisibility(8);
               mLayoutMain.setVisibility(8);
               return;
            }

            mLayoutMain.setVisibility(0);
            currentMode = mode;
            mListener = listener;
            if (hasMode) {
               if (mode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.total) {
                  // mode and currentMode are equal here, so the three branches just pick the tab
                  // for the adapter's mode.
                  mTabLayout.getTabAt(0).select();
               } else if (currentMode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.firstHalf) {
                  mTabLayout.getTabAt(1).select();
               } else if (currentMode == FixtureMatchStatsAdapter.FixtureMatchStatsMode.secondHalf) {
                  mTabLayout.getTabAt(2).select();
               }

               mTabLayout.addOnTabSelectedListener(mOnTabListener);
               mTabLayout.setVisibility(0);
            } else {
               mTabLayout.setVisibility(8);
            }

            bindMatchGraphs(hasMomentum, momentumPoints, momentumEvents, drawHalfTime, hasExtraTime, hasLive1x2Predictions, livePredictions, homeTeamName, awayTeamName, halfTimeFinished);
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Pushes data into both chart widgets and chooses the visible one. With both charts present,
       * a previous live_1x2 choice is kept and anything else defaults to momentum; a single data
       * set forces its own chart. Example: after the user picks predictions, a payload update with
       * both data sets keeps predictions, and if the predictions then disappear, momentum is
       * forced.
       */
      private void bindMatchGraphs(boolean hasMomentum, List<PressurePoint> momentumPoints, List<FixtureEvent> momentumEvents, boolean drawHalfTime, boolean hasExtraTime, boolean hasLive1x2Predictions, List<FixtureLivePrediction> livePredictions, String homeTeamName, String awayTeamName, boolean halfTimeFinished) {
         try {
            currentHasMomentum = hasMomentum;
            currentHasLive1x2Predictions = hasLive1x2Predictions;
            boolean hasGraphData = currentHasMomentum || currentHasLive1x2Predictions;
            // Without any data, the whole graph block is hidden and the chart widgets are not
            // touched.
            mLayoutMomentum.setVisibility(hasGraphData ? 0 : 8);
            if (!hasGraphData) {
               return;
            }

            if (currentHasMomentum) {
               mMomentumView.setData(momentumPoints, momentumEvents, drawHalfTime, hasExtraTime);
            } else {
               mMomentumView.reset();
            }

            if (currentHasLive1x2Predictions) {
               mLive1x2PredictionView.setTeamNames(homeTeamName, awayTeamName);
               mLive1x2PredictionView.setHalfTimeFinished(halfTimeFinished);
               mLive1x2PredictionView.setPredictions(livePredictions);
            } else {
               mLive1x2PredictionView.reset();
            }

            if (currentHasMomentum && currentHasLive1x2Predictions) {
               if (!"live_1x2".equals(activeGraph)) {
                  activeGraph = "momentum";
               }
            } else if (currentHasMomentum) {
               activeGraph = "momentum";
            } else {
               activeGraph = "live_1x2";
            }

            updateGraphVisibility();
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      private void setActiveGraph(String graphType) {
         try {
            if ("live_1x2".equals(graphType) && !currentHasLive1x2Predictions) {
               return;
            }

            if ("momentum".equals(graphType) && !currentHasMomentum) {
               return;
            }

            if (activeGraph.equals(graphType)) {
               return;
            }

            activeGraph = graphType;
            updateGraphVisibility();
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Applies activeGraph to the views. The switcher appears only when both charts have data,
       * and the legend and the prediction chart appear only when live_1x2 is active and has data;
       * otherwise momentum is shown if it has data. The momentum button is styled as selected
       * whenever predictions are not shown.
       */
      private void updateGraphVisibility() {
         try {
            boolean hasDualGraphs = currentHasMomentum && currentHasLive1x2Predictions;
            boolean showPredictions = "live_1x2".equals(activeGraph) && currentHasLive1x2Predictions;
            mGraphSwitcher.setVisibility(hasDualGraphs ? 0 : 8);
            mLive1x2Legend.setVisibility(showPredictions ? 0 : 8);
            mMomentumView.setVisibility(!showPredictions && currentHasMomentum ? 0 : 8);
            mLive1x2PredictionView.setVisibility(showPredictions ? 0 : 8);
            applySwitchButtonStyle(mButtonGraphMomentum, !showPredictions);
            applySwitchButtonStyle(mButtonGraphPredictions, showPredictions);
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Builds a fresh rounded drawable on every call, so the two buttons never share one
       * background object; the unselected state uses colour 0 for the fill.
       */
      private void applySwitchButtonStyle(TextView textView, boolean selected) {
         try {
            int backgroundColor = selected ? Color.parseColor("#0A5C5F") : 0;
            textView.setTextColor(selected ? -1 : ContextCompat.getColor(mContext, R.color.colorBlackBlack));
            textView.setBackground(createRoundedDrawable(backgroundColor, 12));
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Rectangle with rounded corners; the radius is given in dp and passed through
       * AppUtils.dpToPx before use.
       */
      private GradientDrawable createRoundedDrawable(int color, int cornerRadiusDp) {
         GradientDrawable drawable = new GradientDrawable();
         drawable.setShape(GradientDrawable.RECTANGLE);
         drawable.setColor(color);
         drawable.setCornerRadius((float)AppUtils.dpToPx(cornerRadiusDp));
         return drawable;
      }

      /**
       * Returns the holder to its constructed state before a full bind. Removing the listener here
       * is what the ordering in bindView relies on, and the tab selection itself is left for
       * bindView to set.
       */
      private void resetView() {
         try {
            mTabLayout.removeOnTabSelectedListener(mOnTabListener);
            currentMode = FixtureMatchStatsAdapter.FixtureMatchStatsMode.total;
            mMomentumView.reset();
            mLive1x2PredictionView.reset();
            mGraphSwitcher.setVisibility(8);
            mLive1x2Legend.setVisibility(8);
            currentHasMomentum = false;
            currentHasLive1x2Predictions = false;
            activeGraph = "momentum";
            mListener = null;
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }
   }

   /**
    * Row showing the newest live 1x2 prediction: a minute label with a blinking apostrophe (or
    * HT), a three-part bar and three percentages.
    */
   public static class FixtureMatchLivePredictionHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.text_title)
      TextView mTextTitle;
      @BindView(R.id.text_minute)
      TextView mTextMinute;
      @BindView(R.id.text_minute_apostrophe)
      TextView mTextMinuteApostrophe;
      @BindView(R.id.livePredictionBarView)
      Live1x2PredictionBarView mLivePredictionBarView;
      @BindView(R.id.text_home_value)
      TextView mTextHomeValue;
      @BindView(R.id.text_draw_value)
      TextView mTextDrawValue;
      @BindView(R.id.text_away_value)
      TextView mTextAwayValue;
      private Context mContext;

      public FixtureMatchLivePredictionHolder(View itemView) {
         super(itemView);
         mContext = null;
         ButterKnife.bind(this, itemView);
         // Runs right after binding, so a new holder starts blank before its first bindView.
         this.resetView();
      }

      /**
       * Clears everything a previous bind set, including stopping the apostrophe blink, because
       * holders are recycled across rows.
       */
      private void resetView() {
         try {
            mTextMinute.setText("");
            mTextMinuteApostrophe.clearAnimation();
            mTextMinuteApostrophe.setVisibility(View.VISIBLE);
            mTextHomeValue.setText("");
            mTextDrawValue.setText("");
            mTextAwayValue.setText("");
            mLivePredictionBarView.setValues(0.0D, 0.0D, 0.0D);
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      public void bindView(Context context, FixtureMatchStatsAdapter.StatRowItem item) {
         try {
            mContext = context;
            resetView();
            // A missing item or prediction leaves the row in its reset, empty state.
            if (item == null || item.getLivePrediction() == null) {
               return;
            }

            FixtureLivePrediction prediction = item.getLivePrediction();
            // At half time the label reads HT and the apostrophe is hidden and does not blink;
            // otherwise the blink restarts on each bind after resetView has cleared it.
            mTextMinute.setText(item.getIsHalfTimePrediction() ? "HT" : prediction.getDisplayMinuteLabel());
            mTextMinuteApostrophe.setVisibility(item.getIsHalfTimePrediction() ? View.GONE : View.VISIBLE);
            if (!item.getIsHalfTimePrediction()) {
               startApostropheBlink();
            }

            // The probabilities are cleaned up before both the bar and the text use them, so the
            // two always agree.
            double home = getSafeProbability(prediction.getHome());
            double draw = getSafeProbability(prediction.getDraw());
            double away = getSafeProbability(prediction.getAway());
            mLivePredictionBarView.setValues(home, draw, away);
            mTextHomeValue.setText(formatPercent(home));
            mTextDrawValue.setText(formatPercent(draw));
            mTextAwayValue.setText(formatPercent(away));
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Fades the apostrophe between full and 0.15 opacity, 650 ms each way, reversing endlessly
       * until clearAnimation in resetView.
       */
      private void startApostropheBlink() {
         try {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.15F);
            alphaAnimation.setDuration(650L);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            mTextMinuteApostrophe.startAnimation(alphaAnimation);
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Null, NaN and infinite values become 0 and negatives are clamped to 0; large values pass
       * unchanged.
       */
      private double getSafeProbability(Double value) {
         if (value == null || value.isNaN() || value.isInfinite()) {
            return 0.0D;
         }

         return Math.max(0.0D, value);
      }

      /**
       * Rounds to one decimal and prints with pattern 0.#, the locale's decimal separator and a
       * percent sign, without scaling the value. Examples: 47.26 gives 47.3% and 50.04 gives 50%.
       * Returns - if formatting throws.
       */
      private String formatPercent(double value) {
         try {
            double rounded = 10.0D * value;
            rounded = (double)Math.round(rounded) / 10.0D;
            DecimalFormat formatter = (DecimalFormat)DecimalFormat.getInstance(Locale.getDefault());
            formatter.applyPattern("0.#");
            return String.format(Locale.getDefault(), "%s%%", new Object[]{formatter.format(rounded)});
         } catch (Exception e) {
            Logger.e(this, e);
            return "-";
         }
      }
   }

   /**
    * Single stat row: home value, label, optional info icon and away value, with the highlight
    * drawable kept on the leading side.
    */
   public static class FixtureMatchStatHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.layout_main)
      RelativeLayout mMainLayout;
      @BindView(R.id.text_home_value)
      TextView mTextHomeValue;
      @BindView(R.id.text_description)
      TextView mTextDescription;
      @BindView(R.id.text_info)
      TextView mTextInfo;
      @BindView(R.id.text_away_value)
      TextView mTextAwayValue;
      @BindDrawable(R.drawable.green_new_rounded_button)
      Drawable greenBackground;
      private Context mContext;

      public FixtureMatchStatHolder(View view) {
         super(view);
         mContext = null;
         ButterKnife.bind(this, view);
         this.resetView();
      }

      /**
       * Restores both highlight backgrounds and hides the info icon, because bindView only ever
       * removes a highlight and a recycled holder may have lost one.
       */
      private void resetView() {
         try {
            mTextHomeValue.setText("");
            mTextDescription.setText("");
            mTextInfo.setVisibility(View.GONE);
            mTextInfo.setOnClickListener(null);
            mTextAwayValue.setText("");
            mTextAwayValue.setBackground(greenBackground);
            mTextHomeValue.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.green_new_rounded_button));
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      public void bindView(Context context, FixtureMatchStatsAdapter.StatRowItem item) {
         try {
            mContext = context;
            resetView();
            if (item == null) {
               return;
            }

            // Rows that close a section use the bottom background, and every other row is set back
            // to the plain colour, so a recycled row never keeps the bottom background.
            if (item.isLast) {
               mMainLayout.setBackgroundResource(R.drawable.match_stat_bottom_background);
            } else {
               mMainLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorCompetitionItemBackground));
            }

            mTextHomeValue.setText(item.getValueHomeAsString());
            mTextDescription.setText(AppUtils.getSafeString(item.getDescription()));
            mTextAwayValue.setText(item.getValueAwayAsString());
            bindTooltip(item);
            // The highlight rule is checked in this order: extra percentages when both exist, then
            // decimal values, then integer values. Equal values clear both highlights; otherwise
            // the smaller side loses its highlight. Example: 412 (86%) against 380 (88%) compares
            // 86 with 88, so the home value is cleared even though 412 is higher.
            if (item.getExtraPercentageHome() != null && item.getExtraPercentageAway() != null) {
               if (Objects.equals(item.getExtraPercentageHome(), item.getExtraPercentageAway())) {
                  mTextAwayValue.setBackgroundColor(0);
                  mTextHomeValue.setBackgroundColor(0);
                  return;
               }

               if (item.getExtraPercentageHome() > item.getExtraPercentageAway()) {
                  mTextAwayValue.setBackgroundColor(0);
                  return;
               }

               mTextHomeValue.setBackgroundColor(0);
               return;
            }

            // In this adapter, the only decimal row is expected goals, where a missing side has
            // already become 0.0.
            if (item.hasDecimalValues()) {
               if (Objects.equals(item.getDecimalValueHome(), item.getDecimalValueAway())) {
                  mTextAwayValue.setBackgroundColor(0);
                  mTextHomeValue.setBackgroundColor(0);
                  return;
               }

               if (item.getDecimalValueHome() > item.getDecimalValueAway()) {
                  mTextAwayValue.setBackgroundColor(0);
                  return;
               }

               mTextHomeValue.setBackgroundColor(0);
               return;
            }

            // Stat rows without figures hold null on both sides, which Objects.equals treats as
            // equal, so both highlights are cleared.
            if (Objects.equals(item.getValueHome(), item.getValueAway())) {
               mTextAwayValue.setBackgroundColor(0);
               mTextHomeValue.setBackgroundColor(0);
               return;
            }

            if (item.getValueHome() > item.getValueAway()) {
               mTextAwayValue.setBackgroundColor(0);
            } else {
               mTextHomeValue.setBackgroundColor(0);
            }
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Shows the info icon only for rows with non-empty tooltip text, and in this adapter only
       * the expected goals row sets any; the text also becomes the icon's content description.
       */
      private void bindTooltip(FixtureMatchStatsAdapter.StatRowItem item) {
         try {
            final String tooltipText = AppUtils.getSafeString(item.getTooltipText());
            if (tooltipText.length() == 0) {
               return;
            }

            mTextInfo.setVisibility(View.VISIBLE);
            mTextInfo.setContentDescription(tooltipText);
            mTextInfo.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  FixtureMatchStatsAdapter.FixtureMatchStatHolder.this.showTooltip(view, tooltipText);
               }
            });
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Shows the tooltip as a focusable popup centred on the window root, not beside the icon,
       * and needs the context captured by bindView. The width is the screen width minus 48 dp,
       * capped at 340 dp: on a 1080 px screen at 3x density that is min(1080 - 144, 1020) = 936
       * px.
       */
      private void showTooltip(View anchor, String tooltipText) {
         try {
            if (mContext == null || anchor == null) {
               return;
            }

            TextView textView = new TextView(mContext);
            textView.setText(tooltipText);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorMatchStatsTooltipText));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
            textView.setGravity(Gravity.CENTER);
            textView.setLineSpacing(0.0F, 1.15F);
            textView.setPadding(dp(16), dp(12), dp(16), dp(12));
            textView.setBackgroundResource(R.drawable.match_stats_tooltip_background);
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int tooltipWidth = Math.min(screenWidth - dp(48), dp(340));
            PopupWindow popupWindow = new PopupWindow(textView, tooltipWidth, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setElevation((float)dp(8));
            popupWindow.showAtLocation(anchor.getRootView(), Gravity.CENTER, 0, 0);
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      /**
       * Converts dp to whole pixels with the display density, truncating the result, and falls
       * back to the raw value if mContext is null.
       */
      private int dp(int value) {
         try {
            return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
         } catch (Exception e) {
            Logger.e(this, e);
            return value;
         }
      }
   }

   /**
    * Section title row that shows the StatRowItem description, and stays blank for a null item.
    */
   public static class FixtureMatchStatHeaderHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.text_description)
      TextView mTextDescription;

      public FixtureMatchStatHeaderHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
         this.resetView();
      }

      private void resetView() {
         try {
            mTextDescription.setText("");
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }

      public void bindView(FixtureMatchStatsAdapter.StatRowItem item) {
         try {
            resetView();
            if (item == null) {
               return;
            }

            mTextDescription.setText(AppUtils.getSafeString(item.getDescription()));
         } catch (Exception e) {
            Logger.e(this, e);
         }

      }
   }

   /**
    * Receives the new mode when the user picks a different tab; the adapter itself changes mode
    * only through updateMode.
    */
   public interface FixtureMatchStatsAdapterListener {
      void onModeChanged(FixtureMatchStatsMode mode);
   }

   /**
    * The declaration order matches tab positions 0, 1 and 2 as used by the tab listener and
    * bindView.
    */
   public static enum FixtureMatchStatsMode {
      total,
      firstHalf,
      secondHalf;
   }

   /**
    * Model for each row in mItems: a section title, an integer or decimal stat pair, or a live
    * prediction. Integer values may carry an extra percentage, and when decimal values are present
    * the string getters use them first.
    */
   private static class StatRowItem {
      private Integer valueHome = null;
      private Integer valueAway = null;
      private Double decimalValueHome = null;
      private Double decimalValueAway = null;
      private String description = null;
      private Boolean isPercentage = false;
      private Boolean isTitle = false;
      /**
       * Optional percentages shown after the count; they are compared first when choosing which
       * side keeps the highlight.
       */
      private Integer extraPercentageHome = null;
      private Integer extraPercentageAway = null;
      private String tooltipText = null;
      private FixtureLivePrediction livePrediction = null;
      private boolean isLivePredictionStats = false;
      private boolean isHalfTimePrediction = false;
      /**
       * Marks the last row of a section; FixtureMatchStatHolder reads it directly.
       */
      private boolean isLast = false;

      public StatRowItem() {
      }

      public StatRowItem(Integer aValueHome, Integer aValueAway, String aDescription) {
         valueHome = aValueHome;
         valueAway = aValueAway;
         description = aDescription;
         isPercentage = false;
         isLast = false;
      }

      public StatRowItem(Integer aValueHome, Integer aValueAway, String aDescription, Boolean isPercent) {
         valueHome = aValueHome;
         valueAway = aValueAway;
         description = aDescription;
         isPercentage = isPercent;
         isLast = false;
      }

      /**
       * Full form, used for the possession percentage row and for the rows that close a section.
       */
      public StatRowItem(Integer aValueHome, Integer aValueAway, String aDescription, Boolean isPercent, boolean aIsLast) {
         valueHome = aValueHome;
         valueAway = aValueAway;
         description = aDescription;
         isPercentage = isPercent;
         isLast = aIsLast;
      }

      /**
       * Section title constructor; decimal() also builds on it.
       */
      public StatRowItem(String aDescription, Boolean isTitle) {
         description = aDescription;
         isPercentage = false;
         this.isTitle = isTitle;
         isLast = false;
      }

      /**
       * Row built through the title constructor with isTitle false, so only the decimal fields
       * hold values.
       */
      public static FixtureMatchStatsAdapter.StatRowItem decimal(Double aValueHome, Double aValueAway, String aDescription) {
         FixtureMatchStatsAdapter.StatRowItem item = new FixtureMatchStatsAdapter.StatRowItem(aDescription, false);
         item.decimalValueHome = aValueHome;
         item.decimalValueAway = aValueAway;
         return item;
      }

      /**
       * Live prediction row; getItemViewType checks its flag before isTitle.
       */
      public static FixtureMatchStatsAdapter.StatRowItem livePrediction(FixtureLivePrediction prediction, boolean halfTimePrediction) {
         FixtureMatchStatsAdapter.StatRowItem item = new FixtureMatchStatsAdapter.StatRowItem();
         item.livePrediction = prediction;
         item.isLivePredictionStats = true;
         item.isHalfTimePrediction = halfTimePrediction;
         return item;
      }

      public Integer getValueHome() {
         return valueHome;
      }

      public void setValueHome(Integer aValueHome) {
         valueHome = aValueHome;
      }

      public Integer getValueAway() {
         return valueAway;
      }

      public void setValueAway(Integer aValueAway) {
         valueAway = aValueAway;
      }

      public String getDescription() {
         return description;
      }

      public void setDescription(String aDescription) {
         description = aDescription;
      }

      /**
       * Builds the home cell text. A decimal value wins and is formatted with one or two decimals,
       * and a null or negative integer shows 0; otherwise it prints the number, with % for
       * percentage rows and the extra percentage in brackets. Examples: 2.0 gives 2.0, 1.234 gives
       * 1.23, 412 with 86 gives 412 (86%), and possession 55 gives 55%.
       */
      public String getValueHomeAsString() {
         String value = "0";

         try {
            if (decimalValueHome != null) {
               return this.getDecimalFormatter().format(decimalValueHome);
            }

            if (valueHome == null) {
               return "0";
            }

            if (valueHome < 0) {
               return "0";
            }

            value = String.valueOf(valueHome);
            if (isPercentage) {
               value = value + "%";
            }

            if (extraPercentageHome != null) {
               value = String.format("%s (%d%%)", value, extraPercentageHome);
            }
         } catch (Exception e) {
            Logger.e(this, e);
         }

         return value;
      }

      /**
       * Away mirror of getValueHomeAsString, with the same rules.
       */
      public String getValueAwayAsString() {
         String value = "0";

         try {
            if (decimalValueAway != null) {
               return this.getDecimalFormatter().format(decimalValueAway);
            }

            if (valueAway == null) {
               return "0";
            }

            if (valueAway < 0) {
               return "0";
            }

            value = String.valueOf(valueAway);
            if (isPercentage) {
               value = value + "%";
            }

            if (extraPercentageAway != null) {
               value = String.format("%s (%d%%)", value, extraPercentageAway);
            }
         } catch (Exception e) {
            Logger.e(this, e);
         }

         return value;
      }

      /**
       * True only when both decimals are set; FixtureMatchStatHolder needs both before comparing
       * them.
       */
      public Boolean hasDecimalValues() {
         return decimalValueHome != null && decimalValueAway != null;
      }

      public Double getDecimalValueHome() {
         return decimalValueHome;
      }

      public Double getDecimalValueAway() {
         return decimalValueAway;
      }

      /**
       * Creates a new formatter per call, in the default locale. Pattern 0.## with at least one
       * fraction digit means whole values keep .0 and anything finer is rounded to two places.
       */
      private DecimalFormat getDecimalFormatter() {
         DecimalFormat decimalFormat = (DecimalFormat)DecimalFormat.getInstance(Locale.getDefault());
         decimalFormat.applyPattern("0.##");
         decimalFormat.setMinimumFractionDigits(1);
         decimalFormat.setMaximumFractionDigits(2);
         return decimalFormat;
      }

      public Boolean getPercentage() {
         return isPercentage;
      }

      public void setPercentage(Boolean aPercentage) {
         isPercentage = aPercentage;
      }

      /**
       * A null title flag reads as false.
       */
      public boolean getIsTitle() {
         return isTitle == null ? false : isTitle;
      }

      public void setTitle(Boolean aTitle) {
         isTitle = aTitle;
      }

      public Integer getExtraPercentageHome() {
         return extraPercentageHome;
      }

      public void setExtraPercentageHome(Integer aExtra) {
         extraPercentageHome = aExtra;
      }

      public Integer getExtraPercentageAway() {
         return extraPercentageAway;
      }

      public void setExtraPercentageAway(Integer aExtra) {
         extraPercentageAway = aExtra;
      }

      public String getTooltipText() {
         return tooltipText;
      }

      public void setTooltipText(String tooltipText) {
         this.tooltipText = tooltipText;
      }

      public FixtureLivePrediction getLivePrediction() {
         return livePrediction;
      }

      public boolean getIsLivePredictionStats() {
         return isLivePredictionStats;
      }

      public boolean getIsHalfTimePrediction() {
         return isHalfTimePrediction;
      }
   }
}
