/*
 * Binds the views of FixtureStatsNewLastFragment's layout to its fields and clears them again. The
 * constructor looks up each view by resource id under one root view, checks its type and assigns
 * it straight to a fragment field, so those fields must be reachable from this package. The views
 * are a mode filter, three section containers, and groups made of an ExpanderNew header followed
 * by its StatsView rows, for the total, first-half and second-half figures. unbind is called once,
 * after which every field set here is null again.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.StatsThreeColumnsView;
import com.brarevan.widgets.StatsView;

/**
 * Held as an Unbinder, so whoever owns it can release the bindings without knowing the field list.
 */
public class FixtureStatsNewLastFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null once unbind has run, which is how a second
   * unbind call is detected.
   */
  private FixtureStatsNewLastFragment target;

  /**
   * source is the root searched for every id. Each of the 51 lookups uses
   * Utils.findRequiredViewAsType, which throws IllegalStateException naming the quoted field if
   * the id is absent or the view has another type. So one missing or renamed view stops the
   * binding, and the fields assigned before it stay set.
   */
  public FixtureStatsNewLastFragment_ViewBinding(FixtureStatsNewLastFragment target, View source) {
    this.target = target;

    // The only ExpanderFilterNew here; every other expander is an ExpanderNew, so changing its
    // type in the layout means changing the class here too.
    target.mExpanderMode = Utils.findRequiredViewAsType(source, R.id.expander_mode, "field 'mExpanderMode'", ExpanderFilterNew.class);
    // The three section containers are bound as RelativeLayout whatever their names say, so the
    // layout elements with these ids must be RelativeLayout or a subclass, or the lookup throws.
    target.mScrollViewTotal = Utils.findRequiredViewAsType(source, R.id.scrollview_total, "field 'mScrollViewTotal'", RelativeLayout.class);
    target.mScrollViewFirstHalf = Utils.findRequiredViewAsType(source, R.id.scrollview_first_half, "field 'mScrollViewFirstHalf'", RelativeLayout.class);
    target.mScrollViewSecondHalf = Utils.findRequiredViewAsType(source, R.id.scrollview_second_half, "field 'mScrollViewSecondHalf'", RelativeLayout.class);
    // From here on, each group is an expander followed by the stats rows it holds. The quoted
    // string only names the field in the error message, so keep it in step with the field when
    // renaming.
    target.mExpanderUnderOverTotal = Utils.findRequiredViewAsType(source, R.id.expander_under_over_total, "field 'mExpanderUnderOverTotal'", ExpanderNew.class);
    target.mStatsUnderOver05Total = Utils.findRequiredViewAsType(source, R.id.stats_under_over_05_total, "field 'mStatsUnderOver05Total'", StatsView.class);
    target.mStatsUnderOver1Total = Utils.findRequiredViewAsType(source, R.id.stats_under_over_1_total, "field 'mStatsUnderOver1Total'", StatsView.class);
    target.mStatsUnderOver2Total = Utils.findRequiredViewAsType(source, R.id.stats_under_over_2_total, "field 'mStatsUnderOver2Total'", StatsView.class);
    target.mStatsUnderOver3Total = Utils.findRequiredViewAsType(source, R.id.stats_under_over_3_total, "field 'mStatsUnderOver3Total'", StatsView.class);
    target.mStatsUnderOver4Total = Utils.findRequiredViewAsType(source, R.id.stats_under_over_4_total, "field 'mStatsUnderOver4Total'", StatsView.class);
    target.mExpanderGGNGTotal = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_total, "field 'mExpanderGGNGTotal'", ExpanderNew.class);
    target.mStatsGGNGTotal = Utils.findRequiredViewAsType(source, R.id.stats_gg_ng_total, "field 'mStatsGGNGTotal'", StatsView.class);
    target.mExpander1X2Total = Utils.findRequiredViewAsType(source, R.id.expander_1X2_total, "field 'mExpander1X2Total'", ExpanderNew.class);
    target.mStats1X21Total = Utils.findRequiredViewAsType(source, R.id.stats_1X2_1_total, "field 'mStats1X21Total'", StatsView.class);
    target.mStats1X22Total = Utils.findRequiredViewAsType(source, R.id.stats_1X2_2_total, "field 'mStats1X22Total'", StatsView.class);
    target.mExpanderDCTotal = Utils.findRequiredViewAsType(source, R.id.expander_double_chance_total, "field 'mExpanderDCTotal'", ExpanderNew.class);
    target.mStatsDC1Total = Utils.findRequiredViewAsType(source, R.id.stats_double_chance_1_total, "field 'mStatsDC1Total'", StatsView.class);
    target.mStatsDC2Total = Utils.findRequiredViewAsType(source, R.id.stats_double_chance_2_total, "field 'mStatsDC2Total'", StatsView.class);
    target.mExpanderGoalsTotal = Utils.findRequiredViewAsType(source, R.id.expander_goals_total, "field 'mExpanderGoalsTotal'", ExpanderNew.class);
    target.mStatsGoals1Total = Utils.findRequiredViewAsType(source, R.id.stats_goals_1_total, "field 'mStatsGoals1Total'", StatsView.class);
    target.mStatsGoals2Total = Utils.findRequiredViewAsType(source, R.id.stats_goals_2_total, "field 'mStatsGoals2Total'", StatsView.class);
    // The corners average group breaks the pattern twice: its row id is stats_avg_corners rather
    // than ending in _total, and the row is a StatsThreeColumnsView rather than a StatsView.
    target.mExpanderCornersAvg = Utils.findRequiredViewAsType(source, R.id.expander_corners_avg, "field 'mExpanderCornersAvg'", ExpanderNew.class);
    target.mStatsCornersAvg = Utils.findRequiredViewAsType(source, R.id.stats_avg_corners, "field 'mStatsCornersAvg'", StatsThreeColumnsView.class);
    target.mExpanderCornersTotal = Utils.findRequiredViewAsType(source, R.id.expander_corners_total, "field 'mExpanderCornersTotal'", ExpanderNew.class);
    target.mStatsCorners1Total = Utils.findRequiredViewAsType(source, R.id.stats_corners_1_total, "field 'mStatsCorners1Total'", StatsView.class);
    target.mStatsCorners2Total = Utils.findRequiredViewAsType(source, R.id.stats_corners_2_total, "field 'mStatsCorners2Total'", StatsView.class);
    target.mStatsCorners3Total = Utils.findRequiredViewAsType(source, R.id.stats_corners_3_total, "field 'mStatsCorners3Total'", StatsView.class);
    target.mStatsCorners4Total = Utils.findRequiredViewAsType(source, R.id.stats_corners_4_total, "field 'mStatsCorners4Total'", StatsView.class);
    target.mExpanderCleanSheetsTotal = Utils.findRequiredViewAsType(source, R.id.expander_clean_sheets_total, "field 'mExpanderCleanSheetsTotal'", ExpanderNew.class);
    target.mStatsCleanSheetsTotal = Utils.findRequiredViewAsType(source, R.id.stats_clean_sheets_total, "field 'mStatsCleanSheetsTotal'", StatsView.class);
    // Five rows, like the under/over total group, with ids numbered 1 to 5 with no gaps.
    target.mExpander1X2HTFTTotal = Utils.findRequiredViewAsType(source, R.id.expander_1X2_HTFT_total, "field 'mExpander1X2HTFTTotal'", ExpanderNew.class);
    target.mStats1X21HTFTTotal = Utils.findRequiredViewAsType(source, R.id.stats_1X2_HTFT_1_total, "field 'mStats1X21HTFTTotal'", StatsView.class);
    target.mStats1X22HTFTTotal = Utils.findRequiredViewAsType(source, R.id.stats_1X2_HTFT_2_total, "field 'mStats1X22HTFTTotal'", StatsView.class);
    target.mStats1X23HTFTTotal = Utils.findRequiredViewAsType(source, R.id.stats_1X2_HTFT_3_total, "field 'mStats1X23HTFTTotal'", StatsView.class);
    target.mStats1X24HTFTTotal = Utils.findRequiredViewAsType(source, R.id.stats_1X2_HTFT_4_total, "field 'mStats1X24HTFTTotal'", StatsView.class);
    target.mStats1X25HTFTTotal = Utils.findRequiredViewAsType(source, R.id.stats_1X2_HTFT_5_total, "field 'mStats1X25HTFTTotal'", StatsView.class);
    // The first-half figures cover only under/over (three lines instead of five), GG/NG and a
    // two-row 1X2 group. There are no double chance, goals, corners or clean sheets rows for the
    // halves.
    target.mExpanderUnderOver1stHalf = Utils.findRequiredViewAsType(source, R.id.expander_under_over_1st_half, "field 'mExpanderUnderOver1stHalf'", ExpanderNew.class);
    target.mStatsUnderOver051stHalf = Utils.findRequiredViewAsType(source, R.id.stats_under_over_05_1st_half, "field 'mStatsUnderOver051stHalf'", StatsView.class);
    target.mStatsUnderOver11stHalf = Utils.findRequiredViewAsType(source, R.id.stats_under_over_1_1st_half, "field 'mStatsUnderOver11stHalf'", StatsView.class);
    target.mStatsUnderOver21stHalf = Utils.findRequiredViewAsType(source, R.id.stats_under_over_2_1st_half, "field 'mStatsUnderOver21stHalf'", StatsView.class);
    target.mExpanderGGNG1stHalf = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_1st_half, "field 'mExpanderGGNG1stHalf'", ExpanderNew.class);
    target.mStatsGGNG1stHalf = Utils.findRequiredViewAsType(source, R.id.stats_gg_ng_1st_half, "field 'mStatsGGNG1stHalf'", StatsView.class);
    target.mExpander1X21stHalf = Utils.findRequiredViewAsType(source, R.id.expander_1X2_1st_half, "field 'mExpander1X21stHalf'", ExpanderNew.class);
    target.mStats1X211stHalf = Utils.findRequiredViewAsType(source, R.id.stats_1X2_1_1st_half, "field 'mStats1X211stHalf'", StatsView.class);
    target.mStats1X221stHalf = Utils.findRequiredViewAsType(source, R.id.stats_1X2_2_1st_half, "field 'mStats1X221stHalf'", StatsView.class);
    // The second-half figures are a smaller set still: under/over and GG/NG, with no 1X2 group.
    target.mExpanderUnderOver2ndHalf = Utils.findRequiredViewAsType(source, R.id.expander_under_over_2nd_half, "field 'mExpanderUnderOver2ndHalf'", ExpanderNew.class);
    target.mStatsUnderOver052ndHalf = Utils.findRequiredViewAsType(source, R.id.stats_under_over_05_2nd_half, "field 'mStatsUnderOver052ndHalf'", StatsView.class);
    target.mStatsUnderOver12ndHalf = Utils.findRequiredViewAsType(source, R.id.stats_under_over_1_2nd_half, "field 'mStatsUnderOver12ndHalf'", StatsView.class);
    target.mStatsUnderOver22ndHalf = Utils.findRequiredViewAsType(source, R.id.stats_under_over_2_2nd_half, "field 'mStatsUnderOver22ndHalf'", StatsView.class);
    target.mExpanderGGNG2ndHalf = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_2nd_half, "field 'mExpanderGGNG2ndHalf'", ExpanderNew.class);
    target.mStatsGGNG2ndHalf = Utils.findRequiredViewAsType(source, R.id.stats_gg_ng_2nd_half, "field 'mStatsGGNG2ndHalf'", StatsView.class);
  }

  /**
   * Clears every field the constructor set, in the same order, so the fragment holds no views from
   * the bound layout after this call.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled below.
    FixtureStatsNewLastFragment target = this.target;
    // A repeat call throws rather than quietly doing nothing, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line here mirrors one assignment in the constructor. A binding added there without a
    // matching line here leaves that view referenced by the fragment after unbind.
    target.mExpanderMode = null;
    target.mScrollViewTotal = null;
    target.mScrollViewFirstHalf = null;
    target.mScrollViewSecondHalf = null;
    target.mExpanderUnderOverTotal = null;
    target.mStatsUnderOver05Total = null;
    target.mStatsUnderOver1Total = null;
    target.mStatsUnderOver2Total = null;
    target.mStatsUnderOver3Total = null;
    target.mStatsUnderOver4Total = null;
    target.mExpanderGGNGTotal = null;
    target.mStatsGGNGTotal = null;
    target.mExpander1X2Total = null;
    target.mStats1X21Total = null;
    target.mStats1X22Total = null;
    target.mExpanderDCTotal = null;
    target.mStatsDC1Total = null;
    target.mStatsDC2Total = null;
    target.mExpanderGoalsTotal = null;
    target.mStatsGoals1Total = null;
    target.mStatsGoals2Total = null;
    target.mExpanderCornersAvg = null;
    target.mStatsCornersAvg = null;
    target.mExpanderCornersTotal = null;
    target.mStatsCorners1Total = null;
    target.mStatsCorners2Total = null;
    target.mStatsCorners3Total = null;
    target.mStatsCorners4Total = null;
    target.mExpanderCleanSheetsTotal = null;
    target.mStatsCleanSheetsTotal = null;
    target.mExpander1X2HTFTTotal = null;
    target.mStats1X21HTFTTotal = null;
    target.mStats1X22HTFTTotal = null;
    target.mStats1X23HTFTTotal = null;
    target.mStats1X24HTFTTotal = null;
    target.mStats1X25HTFTTotal = null;
    target.mExpanderUnderOver1stHalf = null;
    target.mStatsUnderOver051stHalf = null;
    target.mStatsUnderOver11stHalf = null;
    target.mStatsUnderOver21stHalf = null;
    target.mExpanderGGNG1stHalf = null;
    target.mStatsGGNG1stHalf = null;
    target.mExpander1X21stHalf = null;
    target.mStats1X211stHalf = null;
    target.mStats1X221stHalf = null;
    target.mExpanderUnderOver2ndHalf = null;
    target.mStatsUnderOver052ndHalf = null;
    target.mStatsUnderOver12ndHalf = null;
    target.mStatsUnderOver22ndHalf = null;
    target.mExpanderGGNG2ndHalf = null;
    target.mStatsGGNG2ndHalf = null;
  }
}
