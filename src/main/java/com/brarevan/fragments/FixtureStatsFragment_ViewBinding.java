/*
 * Finds each statistics widget of the fixture statistics screen in an inflated view tree and
 * stores it in a field of FixtureStatsFragment, then undoes that on request. The constructor does
 * every lookup at once, so the fragment's fields are ready when it returns. A missing or wrongly
 * typed view makes construction fail at once instead of at first use. unbind is the only other
 * method: it nulls the same fields so the fragment stops referencing the views, and it may run
 * only once per binding object.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.BigCircleGraphsView;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.StatsFourColumnsView;
import com.brarevan.widgets.StatsTablesView;
import com.brarevan.widgets.StatsThreeColumnsView;
import com.brarevan.widgets.StatsTwoColumnsView;
import com.brarevan.widgets.StatsView;

/**
 * Ties one fragment instance to one view tree. After unbind this object cannot bind again, so a
 * fresh binding is needed each time the fragment's views are recreated.
 */
public class FixtureStatsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays non-null from construction until the first
   * unbind, and unbind relies on that null to detect a second call.
   */
  private FixtureStatsFragment target;

  /**
   * source must be the root of the inflated layout, because each lookup searches source and its
   * descendants by id. Lookups run top to bottom, so if one throws, the fields above it are
   * already assigned and those below it are left untouched.
   */
  public FixtureStatsFragment_ViewBinding(FixtureStatsFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up the id and casts the view to the given class, throwing
    // IllegalStateException if the view is absent or of another class; the quoted field text only
    // makes that message name the field. Since every id is an R.id constant, removing or renaming
    // an id in the layout fails compilation here, while changing a view's class only fails at
    // runtime on this call.
    target.mTextStatsMessage = Utils.findRequiredViewAsType(source, R.id.text_stats_message, "field 'mTextStatsMessage'", TextView.class);
    target.mExpanderStats1 = Utils.findRequiredViewAsType(source, R.id.expander_stats_1, "field 'mExpanderStats1'", ExpanderNew.class);
    target.mStatsUnderOver05 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_05, "field 'mStatsUnderOver05'", StatsView.class);
    target.mStatsUnderOver1 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_1, "field 'mStatsUnderOver1'", StatsView.class);
    target.mStatsUnderOver2 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_2, "field 'mStatsUnderOver2'", StatsView.class);
    target.mStatsUnderOver3 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_3, "field 'mStatsUnderOver3'", StatsView.class);
    target.mStatsUnderOver4 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_4, "field 'mStatsUnderOver4'", StatsView.class);
    target.mExpanderStatsUnderOverHT = Utils.findRequiredViewAsType(source, R.id.expander_stats_uo_ht, "field 'mExpanderStatsUnderOverHT'", ExpanderNew.class);
    target.mStatsUnderOverHT1 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_ht_1, "field 'mStatsUnderOverHT1'", StatsView.class);
    target.mStatsUnderOverHT2 = Utils.findRequiredViewAsType(source, R.id.stats_under_over_ht_2, "field 'mStatsUnderOverHT2'", StatsView.class);
    target.mExpanderStats2 = Utils.findRequiredViewAsType(source, R.id.expander_stats_2, "field 'mExpanderStats2'", ExpanderNew.class);
    target.mStatsGGNG1 = Utils.findRequiredViewAsType(source, R.id.stats_gg_ng_1, "field 'mStatsGGNG1'", StatsView.class);
    target.mExpanderCornersUnderOver = Utils.findRequiredViewAsType(source, R.id.expander_stats_corners_under_over, "field 'mExpanderCornersUnderOver'", ExpanderNew.class);
    target.mStatsCornersUnderOver95 = Utils.findRequiredViewAsType(source, R.id.stats_corners_under_over_95, "field 'mStatsCornersUnderOver95'", StatsView.class);
    target.mStatsCornersUnderOver105 = Utils.findRequiredViewAsType(source, R.id.stats_corners_under_over_105, "field 'mStatsCornersUnderOver105'", StatsView.class);
    target.mExpanderStats3 = Utils.findRequiredViewAsType(source, R.id.expander_stats_3, "field 'mExpanderStats3'", ExpanderNew.class);
    target.mStatsDoubleChance1 = Utils.findRequiredViewAsType(source, R.id.stats_double_chance_1, "field 'mStatsDoubleChance1'", StatsView.class);
    target.mStatsDoubleChance2 = Utils.findRequiredViewAsType(source, R.id.stats_double_chance_2, "field 'mStatsDoubleChance2'", StatsView.class);
    target.mExpanderStats5 = Utils.findRequiredViewAsType(source, R.id.expander_stats_5, "field 'mExpanderStats5'", ExpanderNew.class);
    // R.id names are case-sensitive, so the layout must spell these ids with an upper-case X as in
    // stats_1X2_1, even though the expander ids above and below use lower-case 1x2.
    target.mStats1X21 = Utils.findRequiredViewAsType(source, R.id.stats_1X2_1, "field 'mStats1X21'", StatsView.class);
    target.mStats1X22 = Utils.findRequiredViewAsType(source, R.id.stats_1X2_2, "field 'mStats1X22'", StatsView.class);
    target.mExpanderStats1X2HT = Utils.findRequiredViewAsType(source, R.id.expander_stats_1x2_ht, "field 'mExpanderStats1X2HT'", ExpanderNew.class);
    target.mStats1X2HT1 = Utils.findRequiredViewAsType(source, R.id.stats_1X2HT_1, "field 'mStats1X2HT1'", StatsView.class);
    target.mStats1X2HT2 = Utils.findRequiredViewAsType(source, R.id.stats_1X2HT_2, "field 'mStats1X2HT2'", StatsView.class);
    target.mExpanderStats1X2HT_FT = Utils.findRequiredViewAsType(source, R.id.expander_stats_1x2_ht_ft, "field 'mExpanderStats1X2HT_FT'", ExpanderNew.class);
    target.mStats1X2HT_FT1 = Utils.findRequiredViewAsType(source, R.id.stats_1X2HT_FT1, "field 'mStats1X2HT_FT1'", StatsView.class);
    target.mStats1X2HT_FT2 = Utils.findRequiredViewAsType(source, R.id.stats_1X2HT_FT2, "field 'mStats1X2HT_FT2'", StatsView.class);
    target.mStats1X2HT_FT3 = Utils.findRequiredViewAsType(source, R.id.stats_1X2HT_FT3, "field 'mStats1X2HT_FT3'", StatsView.class);
    target.mStats1X2HT_FT4 = Utils.findRequiredViewAsType(source, R.id.stats_1X2HT_FT4, "field 'mStats1X2HT_FT4'", StatsView.class);
    target.mStats1X2HT_FT5 = Utils.findRequiredViewAsType(source, R.id.stats_1X2HT_FT5, "field 'mStats1X2HT_FT5'", StatsView.class);
    target.mExpanderStats4 = Utils.findRequiredViewAsType(source, R.id.expander_stats_4, "field 'mExpanderStats4'", ExpanderNew.class);
    target.mStatsResult1 = Utils.findRequiredViewAsType(source, R.id.stats_results_1, "field 'mStatsResult1'", StatsView.class);
    target.mStatsResult2 = Utils.findRequiredViewAsType(source, R.id.stats_results_2, "field 'mStatsResult2'", StatsView.class);
    target.mExpanderStats6 = Utils.findRequiredViewAsType(source, R.id.expander_stats_6, "field 'mExpanderStats6'", ExpanderNew.class);
    target.mExpanderStats7 = Utils.findRequiredViewAsType(source, R.id.expander_stats_7, "field 'mExpanderStats7'", ExpanderNew.class);
    // mStatsCleanSheets takes stats_clean_sheets_7 as a BigCircleGraphsView, while the similarly
    // named mStatsCleanSheetsDomestic further down takes stats_clean_sheets as a
    // StatsThreeColumnsView; swapping the two ids would fail the class check.
    target.mStatsCleanSheets = Utils.findRequiredViewAsType(source, R.id.stats_clean_sheets_7, "field 'mStatsCleanSheets'", BigCircleGraphsView.class);
    // Class.cast accepts subclasses, so the layout element with this id may be
    // StatsThreeColumnsView or any subclass of it, but not a sibling widget class such as
    // StatsFourColumnsView.
    target.mStatsCorners = Utils.findRequiredViewAsType(source, R.id.stats_avg_corners, "field 'mStatsCorners'", StatsThreeColumnsView.class);
    target.mLayoutStats = Utils.findRequiredViewAsType(source, R.id.layout_stats, "field 'mLayoutStats'", LinearLayout.class);
    target.mTextStatsEmpty = Utils.findRequiredViewAsType(source, R.id.text_stats_empty, "field 'mTextStatsEmpty'", TextView.class);
    target.mTextStatsWarning = Utils.findRequiredViewAsType(source, R.id.text_stats_warning, "field 'mTextStatsWarning'", TextView.class);
    target.mExpanderBallPossession = Utils.findRequiredViewAsType(source, R.id.expander_stats_ball_possession, "field 'mExpanderBallPossession'", ExpanderNew.class);
    target.mLayoutStatsBallPossession = Utils.findRequiredViewAsType(source, R.id.layout_stats_ball_possession, "field 'mLayoutStatsBallPossession'", LinearLayout.class);
    target.mGraphBallPossession = Utils.findRequiredViewAsType(source, R.id.graph_ball_possession, "field 'mGraphBallPossession'", BigCircleGraphsView.class);
    target.mExpanderStatsAttacks = Utils.findRequiredViewAsType(source, R.id.expander_stats_attacks, "field 'mExpanderStatsAttacks'", ExpanderNew.class);
    target.mLayoutStatsAttacks = Utils.findRequiredViewAsType(source, R.id.layout_stats_attacks, "field 'mLayoutStatsAttacks'", LinearLayout.class);
    // Attacks, shots, fouls and cards each use their own table widget class, so each of these ids
    // is checked against a different class and the layout element types cannot be swapped between
    // sections.
    target.mStatsAttacks = Utils.findRequiredViewAsType(source, R.id.stats_attacks, "field 'mStatsAttacks'", StatsTablesView.class);
    target.mExpanderStatsShots = Utils.findRequiredViewAsType(source, R.id.expander_stats_shots, "field 'mExpanderStatsShots'", ExpanderNew.class);
    target.mStatsShots = Utils.findRequiredViewAsType(source, R.id.stats_shots, "field 'mStatsShots'", StatsFourColumnsView.class);
    target.mExpanderStatsFouls = Utils.findRequiredViewAsType(source, R.id.expander_stats_fouls, "field 'mExpanderStatsFouls'", ExpanderNew.class);
    target.mStatsFouls = Utils.findRequiredViewAsType(source, R.id.stats_fouls, "field 'mStatsFouls'", StatsTwoColumnsView.class);
    target.mExpanderStatsPeriods = Utils.findRequiredViewAsType(source, R.id.expander_stats_periods, "field 'mExpanderStatsPeriods'", ExpanderNew.class);
    target.mLayoutStatsPeriods = Utils.findRequiredViewAsType(source, R.id.layout_stats_periods, "field 'mLayoutStatsPeriods'", LinearLayout.class);
    target.mStatsPeriodFirstRow = Utils.findRequiredViewAsType(source, R.id.stats_period_first_row, "field 'mStatsPeriodFirstRow'", StatsView.class);
    target.mStatsPeriodSecondRow = Utils.findRequiredViewAsType(source, R.id.stats_period_second_row, "field 'mStatsPeriodSecondRow'", StatsView.class);
    target.mStatsPeriodThirdRow = Utils.findRequiredViewAsType(source, R.id.stats_period_third_row, "field 'mStatsPeriodThirdRow'", StatsView.class);
    target.mExpanderCleanSheets = Utils.findRequiredViewAsType(source, R.id.expander_stats_clean_sheets, "field 'mExpanderCleanSheets'", ExpanderNew.class);
    target.mStatsCleanSheetsDomestic = Utils.findRequiredViewAsType(source, R.id.stats_clean_sheets, "field 'mStatsCleanSheetsDomestic'", StatsThreeColumnsView.class);
    target.mExpanderStatsCards = Utils.findRequiredViewAsType(source, R.id.expander_stats_cards, "field 'mExpanderStatsCards'", ExpanderNew.class);
    target.mStatsCards = Utils.findRequiredViewAsType(source, R.id.stats_cards, "field 'mStatsCards'", StatsFourColumnsView.class);
  }

  /**
   * Reverses the constructor by detaching the fragment from this binding and nulling each view
   * field on it.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first so the fragment can still be reached for clearing after
    // this.target is set to null.
    FixtureStatsFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing, so callers must
    // call unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so that from here on this binding keeps no reference to the
    // fragment.
    this.target = null;

    // Each field assigned in the constructor is set back to null here in the same order, so
    // fragment code that runs after unbind must expect these fields to be null. Adding a lookup to
    // the constructor needs a matching line here.
    target.mTextStatsMessage = null;
    target.mExpanderStats1 = null;
    target.mStatsUnderOver05 = null;
    target.mStatsUnderOver1 = null;
    target.mStatsUnderOver2 = null;
    target.mStatsUnderOver3 = null;
    target.mStatsUnderOver4 = null;
    target.mExpanderStatsUnderOverHT = null;
    target.mStatsUnderOverHT1 = null;
    target.mStatsUnderOverHT2 = null;
    target.mExpanderStats2 = null;
    target.mStatsGGNG1 = null;
    target.mExpanderCornersUnderOver = null;
    target.mStatsCornersUnderOver95 = null;
    target.mStatsCornersUnderOver105 = null;
    target.mExpanderStats3 = null;
    target.mStatsDoubleChance1 = null;
    target.mStatsDoubleChance2 = null;
    target.mExpanderStats5 = null;
    target.mStats1X21 = null;
    target.mStats1X22 = null;
    target.mExpanderStats1X2HT = null;
    target.mStats1X2HT1 = null;
    target.mStats1X2HT2 = null;
    target.mExpanderStats1X2HT_FT = null;
    target.mStats1X2HT_FT1 = null;
    target.mStats1X2HT_FT2 = null;
    target.mStats1X2HT_FT3 = null;
    target.mStats1X2HT_FT4 = null;
    target.mStats1X2HT_FT5 = null;
    target.mExpanderStats4 = null;
    target.mStatsResult1 = null;
    target.mStatsResult2 = null;
    target.mExpanderStats6 = null;
    target.mExpanderStats7 = null;
    target.mStatsCleanSheets = null;
    target.mStatsCorners = null;
    target.mLayoutStats = null;
    target.mTextStatsEmpty = null;
    target.mTextStatsWarning = null;
    target.mExpanderBallPossession = null;
    target.mLayoutStatsBallPossession = null;
    target.mGraphBallPossession = null;
    target.mExpanderStatsAttacks = null;
    target.mLayoutStatsAttacks = null;
    target.mStatsAttacks = null;
    target.mExpanderStatsShots = null;
    target.mStatsShots = null;
    target.mExpanderStatsFouls = null;
    target.mStatsFouls = null;
    target.mExpanderStatsPeriods = null;
    target.mLayoutStatsPeriods = null;
    target.mStatsPeriodFirstRow = null;
    target.mStatsPeriodSecondRow = null;
    target.mStatsPeriodThirdRow = null;
    target.mExpanderCleanSheets = null;
    target.mStatsCleanSheetsDomestic = null;
    target.mExpanderStatsCards = null;
    target.mStatsCards = null;
  }
}
