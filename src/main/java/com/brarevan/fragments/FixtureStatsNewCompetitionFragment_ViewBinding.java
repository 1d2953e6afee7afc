/*
 * Connects the fragment's view fields to the views in its inflated layout, and later drops those
 * references. The constructor looks up each id under source with ButterKnife's
 * Utils.findRequiredViewAsType, casts it to the declared widget type and stores it on target.
 * unbind() sets each of those same fields back to null and forgets target. The constructor must
 * run first, and unbind() may be called only once, because a second call throws. The fields fall
 * into layout containers, then 1st/2nd half, home/away and total sections, each an expander
 * followed by its StatsView rows.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.StatsView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep the instance and release every bound
 * view through one unbind() call.
 */
public class FixtureStatsNewCompetitionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses its null state to detect a repeated
   * call.
   */
  private FixtureStatsNewCompetitionFragment target;

  /**
   * source must be the root, or an ancestor, of every id below. Lookups run in order and stop at
   * the first missing or mistyped view, which throws; any fields assigned before that point stay
   * set on target. The quoted "field '…'" text is passed to the library to name the field in that
   * error.
   */
  public FixtureStatsNewCompetitionFragment_ViewBinding(FixtureStatsNewCompetitionFragment target,
      View source) {
    this.target = target;

    // These four are the containers: the per-match block with its RecyclerView, and the betting
    // block with its filter expander.
    target.mLayoutStatsPerMatch = Utils.findRequiredViewAsType(source, R.id.layout_per_match, "field 'mLayoutStatsPerMatch'", RelativeLayout.class);
    target.mRecyclerViewStatsPerMatch = Utils.findRequiredViewAsType(source, R.id.per_match_recycler_view, "field 'mRecyclerViewStatsPerMatch'", RecyclerView.class);
    target.mLayoutBetting = Utils.findRequiredViewAsType(source, R.id.layout_betting, "field 'mLayoutBetting'", LinearLayout.class);
    // This is the only expander typed ExpanderFilterNew; every other expander below is
    // ExpanderNew, so the layout element with this id must be that class or a subclass.
    target.mExpanderBetting = Utils.findRequiredViewAsType(source, R.id.expander_betting, "field 'mExpanderBetting'", ExpanderFilterNew.class);
    // Although these three fields are named scroll views, they are cast to RelativeLayout, so the
    // matching layout elements must be RelativeLayout or a subclass of it, or the lookup fails.
    target.mScrollViewTotal = Utils.findRequiredViewAsType(source, R.id.scrollview_total, "field 'mScrollViewTotal'", RelativeLayout.class);
    target.mScrollView1st2ndHalf = Utils.findRequiredViewAsType(source, R.id.scrollview_1st_2nd_half, "field 'mScrollView1st2ndHalf'", RelativeLayout.class);
    target.mScrollViewHomeAway = Utils.findRequiredViewAsType(source, R.id.scrollview_home_away, "field 'mScrollViewHomeAway'", RelativeLayout.class);
    // The 1st/2nd-half section begins here. Each expander is bound before its StatsView rows:
    // under/over (three rows), GG/NG (one row) and 1X2 (two rows).
    target.mExpanderUnderOver1st2ndHalf = Utils.findRequiredViewAsType(source, R.id.expander_under_over_1st_2nd_half, "field 'mExpanderUnderOver1st2ndHalf'", ExpanderNew.class);
    target.mStatsUnderOver05 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_05, "field 'mStatsUnderOver05'", StatsView.class);
    target.mStatsUnderOver1 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_1, "field 'mStatsUnderOver1'", StatsView.class);
    target.mStatsUnderOver2 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_2, "field 'mStatsUnderOver2'", StatsView.class);
    target.mExpanderGGNG1st2ndHalf = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_1st_2nd_half, "field 'mExpanderGGNG1st2ndHalf'", ExpanderNew.class);
    target.mStatsGGNG1 = Utils.findRequiredViewAsType(source, R.id.stats_gg_ng_1, "field 'mStatsGGNG1'", StatsView.class);
    target.mExpander1X2Half = Utils.findRequiredViewAsType(source, R.id.expander_1X2_1st_half, "field 'mExpander1X2Half'", ExpanderNew.class);
    target.mStats1X21Half = Utils.findRequiredViewAsType(source, R.id.stats_1X2_1_1st_half, "field 'mStats1X21Half'", StatsView.class);
    target.mStats1X22Half = Utils.findRequiredViewAsType(source, R.id.stats_1X2_2_1st_half, "field 'mStats1X22Half'", StatsView.class);
    // The home/away section starts here and repeats the pattern: under/over (four rows), GG/NG,
    // corners (four rows), clean sheets and 1X2 (two rows). The ids end in "home_way" while the
    // fields end in HomeAway, so any rename has to keep the id strings exactly as the layout
    // spells them.
    target.mExpanderUnderOverHomeAway = Utils.findRequiredViewAsType(source, R.id.expander_under_over_home_way, "field 'mExpanderUnderOverHomeAway'", ExpanderNew.class);
    target.mStatsUnderOver05HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_under_over_05_home_way, "field 'mStatsUnderOver05HomeAway'", StatsView.class);
    target.mStatsUnderOver1HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_under_over_1_home_way, "field 'mStatsUnderOver1HomeAway'", StatsView.class);
    target.mStatsUnderOver2HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_under_over_2_home_way, "field 'mStatsUnderOver2HomeAway'", StatsView.class);
    target.mStatsUnderOver3HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_under_over_3_home_way, "field 'mStatsUnderOver3HomeAway'", StatsView.class);
    target.mExpanderGGNGHomeAway = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_home_away, "field 'mExpanderGGNGHomeAway'", ExpanderNew.class);
    target.mStatsGGNGHomeAway = Utils.findRequiredViewAsType(source, R.id.stats_gg_ng_home_away, "field 'mStatsGGNGHomeAway'", StatsView.class);
    target.mExpanderCornersHomeAway = Utils.findRequiredViewAsType(source, R.id.expander_corners_home_away, "field 'mExpanderCornersHomeAway'", ExpanderNew.class);
    target.mStatsCorners1HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_corners_1_home_way, "field 'mStatsCorners1HomeAway'", StatsView.class);
    target.mStatsCorners2HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_corners_2_home_way, "field 'mStatsCorners2HomeAway'", StatsView.class);
    target.mStatsCorners3HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_corners_3_home_way, "field 'mStatsCorners3HomeAway'", StatsView.class);
    target.mStatsCorners4HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_corners_4_home_way, "field 'mStatsCorners4HomeAway'", StatsView.class);
    target.mExpanderCleanSheetsHomeAway = Utils.findRequiredViewAsType(source, R.id.expander_clean_sheets_home_away, "field 'mExpanderCleanSheetsHomeAway'", ExpanderNew.class);
    target.mStatsCleanSheetsHomeAway = Utils.findRequiredViewAsType(source, R.id.stats_clean_sheets_home_away, "field 'mStatsCleanSheetsHomeAway'", StatsView.class);
    target.mExpander1X2HomeAway = Utils.findRequiredViewAsType(source, R.id.expander_1X2_home_away, "field 'mExpander1X2HomeAway'", ExpanderNew.class);
    target.mStats1X21HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_1X2_1_home_away, "field 'mStats1X21HomeAway'", StatsView.class);
    target.mStats1X22HomeAway = Utils.findRequiredViewAsType(source, R.id.stats_1X2_2_home_away, "field 'mStats1X22HomeAway'", StatsView.class);
    // The total section opens with a per-match expander that has no StatsView rows bound after it.
    // It is followed by the same groups as home/away.
    target.mExpanderStatsPerMatchTotal = Utils.findRequiredViewAsType(source, R.id.expander_stats_per_match_total, "field 'mExpanderStatsPerMatchTotal'", ExpanderNew.class);
    target.mExpanderUnderOverTotal = Utils.findRequiredViewAsType(source, R.id.expander_under_over_total, "field 'mExpanderUnderOverTotal'", ExpanderNew.class);
    target.mStatsUnderOver05Total = Utils.findRequiredViewAsType(source, R.id.stats_under_over_05_total, "field 'mStatsUnderOver05Total'", StatsView.class);
    target.mStatsUnderOver1Total = Utils.findRequiredViewAsType(source, R.id.stats_under_over_1_total, "field 'mStatsUnderOver1Total'", StatsView.class);
    target.mStatsUnderOver2Total = Utils.findRequiredViewAsType(source, R.id.stats_under_over_2_total, "field 'mStatsUnderOver2Total'", StatsView.class);
    target.mStatsUnderOver3Total = Utils.findRequiredViewAsType(source, R.id.stats_under_over_3_total, "field 'mStatsUnderOver3Total'", StatsView.class);
    target.mExpanderGGNGTotal = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_total, "field 'mExpanderGGNGTotal'", ExpanderNew.class);
    target.mStatsGGNGTotal = Utils.findRequiredViewAsType(source, R.id.stats_gg_ng_total, "field 'mStatsGGNGTotal'", StatsView.class);
    target.mExpanderCornersTotal = Utils.findRequiredViewAsType(source, R.id.expander_corners_total, "field 'mExpanderCornersTotal'", ExpanderNew.class);
    target.mStatsCorners1Total = Utils.findRequiredViewAsType(source, R.id.stats_corners_1_total, "field 'mStatsCorners1Total'", StatsView.class);
    target.mStatsCorners2Total = Utils.findRequiredViewAsType(source, R.id.stats_corners_2_total, "field 'mStatsCorners2Total'", StatsView.class);
    target.mStatsCorners3Total = Utils.findRequiredViewAsType(source, R.id.stats_corners_3_total, "field 'mStatsCorners3Total'", StatsView.class);
    target.mStatsCorners4Total = Utils.findRequiredViewAsType(source, R.id.stats_corners_4_total, "field 'mStatsCorners4Total'", StatsView.class);
    target.mExpander1X2Total = Utils.findRequiredViewAsType(source, R.id.expander_1X2_total, "field 'mExpander1X2Total'", ExpanderNew.class);
    target.mStats1X21Total = Utils.findRequiredViewAsType(source, R.id.stats_1X2_1_total, "field 'mStats1X21Total'", StatsView.class);
    target.mStats1X22Total = Utils.findRequiredViewAsType(source, R.id.stats_1X2_2_total, "field 'mStats1X22Total'", StatsView.class);
    target.mExpanderCleanSheetsTotal = Utils.findRequiredViewAsType(source, R.id.expander_clean_sheets_total, "field 'mExpanderCleanSheetsTotal'", ExpanderNew.class);
    target.mStatsCleanSheetsTotal = Utils.findRequiredViewAsType(source, R.id.stats_clean_sheets_total, "field 'mStatsCleanSheetsTotal'", StatsView.class);
    // The scoring-minutes expander and its three rows carry no section suffix, so they are bound
    // once rather than per section.
    target.mExpanderScoringMinutes = Utils.findRequiredViewAsType(source, R.id.expander_scoring_minutes, "field 'mExpanderScoringMinutes'", ExpanderNew.class);
    target.mStatsScoringMinutes1 = Utils.findRequiredViewAsType(source, R.id.stats_scoring_minutes_1, "field 'mStatsScoringMinutes1'", StatsView.class);
    target.mStatsScoringMinutes2 = Utils.findRequiredViewAsType(source, R.id.stats_scoring_minutes_2, "field 'mStatsScoringMinutes2'", StatsView.class);
    target.mStatsScoringMinutes3 = Utils.findRequiredViewAsType(source, R.id.stats_scoring_minutes_3, "field 'mStatsScoringMinutes3'", StatsView.class);
  }

  /**
   * The local copy is read and this.target is cleared before any field is touched, so a second
   * unbind() reaches the null check and throws IllegalStateException instead of clearing the
   * fields twice.
   */
  @Override
  public void unbind() {
    FixtureStatsNewCompetitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order. After this the
    // fragment no longer holds the old view hierarchy, and any fragment code that reads these
    // fields must handle null.
    target.mLayoutStatsPerMatch = null;
    target.mRecyclerViewStatsPerMatch = null;
    target.mLayoutBetting = null;
    target.mExpanderBetting = null;
    target.mScrollViewTotal = null;
    target.mScrollView1st2ndHalf = null;
    target.mScrollViewHomeAway = null;
    target.mExpanderUnderOver1st2ndHalf = null;
    target.mStatsUnderOver05 = null;
    target.mStatsUnderOver1 = null;
    target.mStatsUnderOver2 = null;
    target.mExpanderGGNG1st2ndHalf = null;
    target.mStatsGGNG1 = null;
    target.mExpander1X2Half = null;
    target.mStats1X21Half = null;
    target.mStats1X22Half = null;
    target.mExpanderUnderOverHomeAway = null;
    target.mStatsUnderOver05HomeAway = null;
    target.mStatsUnderOver1HomeAway = null;
    target.mStatsUnderOver2HomeAway = null;
    target.mStatsUnderOver3HomeAway = null;
    target.mExpanderGGNGHomeAway = null;
    target.mStatsGGNGHomeAway = null;
    target.mExpanderCornersHomeAway = null;
    target.mStatsCorners1HomeAway = null;
    target.mStatsCorners2HomeAway = null;
    target.mStatsCorners3HomeAway = null;
    target.mStatsCorners4HomeAway = null;
    target.mExpanderCleanSheetsHomeAway = null;
    target.mStatsCleanSheetsHomeAway = null;
    target.mExpander1X2HomeAway = null;
    target.mStats1X21HomeAway = null;
    target.mStats1X22HomeAway = null;
    target.mExpanderStatsPerMatchTotal = null;
    target.mExpanderUnderOverTotal = null;
    target.mStatsUnderOver05Total = null;
    target.mStatsUnderOver1Total = null;
    target.mStatsUnderOver2Total = null;
    target.mStatsUnderOver3Total = null;
    target.mExpanderGGNGTotal = null;
    target.mStatsGGNGTotal = null;
    target.mExpanderCornersTotal = null;
    target.mStatsCorners1Total = null;
    target.mStatsCorners2Total = null;
    target.mStatsCorners3Total = null;
    target.mStatsCorners4Total = null;
    target.mExpander1X2Total = null;
    target.mStats1X21Total = null;
    target.mStats1X22Total = null;
    target.mExpanderCleanSheetsTotal = null;
    target.mStatsCleanSheetsTotal = null;
    target.mExpanderScoringMinutes = null;
    target.mStatsScoringMinutes1 = null;
    target.mStatsScoringMinutes2 = null;
    target.mStatsScoringMinutes3 = null;
  }
}
