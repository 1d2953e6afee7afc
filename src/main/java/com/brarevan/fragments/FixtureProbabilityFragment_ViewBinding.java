/*
 * Wires a FixtureProbabilityFragment to its view hierarchy with Butterknife. The constructor looks
 * up one hundred views by resource id inside a given root and stores each one in a matching field
 * of the fragment. unbind later sets every one of those fields back to null. The two methods
 * mirror each other field for field, so the constructor must finish before any field is read, and
 * unbind may succeed only once afterwards. The fragment's fields and this object's target
 * reference are the only state the two methods share.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.whowins.WhoWinsView;
import com.brarevan.widgets.CorrectScoreView;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.MatchProbabilityView;

/**
 * Implements Butterknife's Unbinder, so the owner can keep this object as the handle that releases
 * the view fields. Because fields are written directly as target.mX, each must stay non-private
 * and this class must stay in the fragment's package. A renamed field must change in both methods
 * and in its description string.
 */
public class FixtureProbabilityFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from construction until unbind, which nulls
   * it and then treats that null as the already-unbound marker.
   */
  private FixtureProbabilityFragment target;

  /**
   * Binds eagerly: all hundred lookups run here, in source order, and nothing is resolved later.
   * source must be the view that contains every listed id, either itself or among its descendants.
   */
  public FixtureProbabilityFragment_ViewBinding(FixtureProbabilityFragment target, View source) {
    // Stored before any lookup. If a later lookup throws, the fields assigned above the failing
    // line are already set on the fragment, and the ones below keep their previous values.
    this.target = target;

    // Each line searches source for the id and casts the found view to the given class. A missing
    // id, or a view of another type, makes Butterknife throw IllegalStateException with the quoted
    // description in its message. For example, a root with no who_wins view gives an error naming
    // field 'mWhoWins'. The description has no other effect.
    target.mWhoWins = Utils.findRequiredViewAsType(source, R.id.who_wins, "field 'mWhoWins'", WhoWinsView.class);
    // Each market section below has one shape: an ExpanderNew, a LinearLayout container, then its
    // MatchProbabilityView cells. This binding only fetches them and makes no link between an
    // expander and its container.
    target.mExpander1X2 = Utils.findRequiredViewAsType(source, R.id.expander_1X2, "field 'mExpander1X2'", ExpanderNew.class);
    target.mLayout1X2 = Utils.findRequiredViewAsType(source, R.id.layout_1X2, "field 'mLayout1X2'", LinearLayout.class);
    target.mViewOdd1 = Utils.findRequiredViewAsType(source, R.id.view_odd_1, "field 'mViewOdd1'", MatchProbabilityView.class);
    target.mViewOddX = Utils.findRequiredViewAsType(source, R.id.view_odd_X, "field 'mViewOddX'", MatchProbabilityView.class);
    target.mViewOdd2 = Utils.findRequiredViewAsType(source, R.id.view_odd_2, "field 'mViewOdd2'", MatchProbabilityView.class);
    // The HT section repeats the three-cell 1X2 group, with the suffix HT on both field names and
    // ids. The two groups have to be kept in step when either changes.
    target.mExpander1X2HT = Utils.findRequiredViewAsType(source, R.id.expander_1X2HT, "field 'mExpander1X2HT'", ExpanderNew.class);
    target.mLayout1X2HT = Utils.findRequiredViewAsType(source, R.id.layout_1X2HT, "field 'mLayout1X2HT'", LinearLayout.class);
    target.mViewOdd1HT = Utils.findRequiredViewAsType(source, R.id.view_odd_1HT, "field 'mViewOdd1HT'", MatchProbabilityView.class);
    target.mViewOddXHT = Utils.findRequiredViewAsType(source, R.id.view_odd_XHT, "field 'mViewOddXHT'", MatchProbabilityView.class);
    target.mViewOdd2HT = Utils.findRequiredViewAsType(source, R.id.view_odd_2HT, "field 'mViewOdd2HT'", MatchProbabilityView.class);
    target.mExpanderTotalGoals = Utils.findRequiredViewAsType(source, R.id.expander_total_goals, "field 'mExpanderTotalGoals'", ExpanderNew.class);
    target.mLayoutTotalGoals = Utils.findRequiredViewAsType(source, R.id.layout_total_goals, "field 'mLayoutTotalGoals'", LinearLayout.class);
    target.mViewOddTotalGoalsU05 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U05, "field 'mViewOddTotalGoalsU05'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO05 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O05, "field 'mViewOddTotalGoalsO05'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsU15 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U15, "field 'mViewOddTotalGoalsU15'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO15 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O15, "field 'mViewOddTotalGoalsO15'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsU25 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U25, "field 'mViewOddTotalGoalsU25'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO25 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O25, "field 'mViewOddTotalGoalsO25'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsU35 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U35, "field 'mViewOddTotalGoalsU35'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO35 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O35, "field 'mViewOddTotalGoalsO35'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsU45 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U45, "field 'mViewOddTotalGoalsU45'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO45 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O45, "field 'mViewOddTotalGoalsO45'", MatchProbabilityView.class);
    // These row layouts are bound as separate views from the cells above. Nothing here ties a row
    // to its U and O cells.
    target.mLayoutTotalGoals05 = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_0_5, "field 'mLayoutTotalGoals05'", LinearLayout.class);
    target.mLayoutTotalGoals15 = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_1_5, "field 'mLayoutTotalGoals15'", LinearLayout.class);
    target.mLayoutTotalGoals25 = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_2_5, "field 'mLayoutTotalGoals25'", LinearLayout.class);
    target.mLayoutTotalGoals35 = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_3_5, "field 'mLayoutTotalGoals35'", LinearLayout.class);
    target.mLayoutTotalGoals45 = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_4_5, "field 'mLayoutTotalGoals45'", LinearLayout.class);
    // The home and away sections are shorter than the overall one: three lines, 05 to 25, giving
    // six cells and three row layouts each. The suffix _home or _away appears on every id.
    target.mExpanderTotalGoalsHome = Utils.findRequiredViewAsType(source, R.id.expander_total_goals_home, "field 'mExpanderTotalGoalsHome'", ExpanderNew.class);
    target.mLayoutTotalGoalsHome = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_home, "field 'mLayoutTotalGoalsHome'", LinearLayout.class);
    target.mViewOddTotalGoalsU05Home = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U05_home, "field 'mViewOddTotalGoalsU05Home'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO05Home = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O05_home, "field 'mViewOddTotalGoalsO05Home'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsU15Home = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U15_home, "field 'mViewOddTotalGoalsU15Home'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO15Home = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O15_home, "field 'mViewOddTotalGoalsO15Home'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsU25Home = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U25_home, "field 'mViewOddTotalGoalsU25Home'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO25Home = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O25_home, "field 'mViewOddTotalGoalsO25Home'", MatchProbabilityView.class);
    target.mLayoutTotalGoals05Home = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_0_5_home, "field 'mLayoutTotalGoals05Home'", LinearLayout.class);
    target.mLayoutTotalGoals15Home = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_1_5_home, "field 'mLayoutTotalGoals15Home'", LinearLayout.class);
    target.mLayoutTotalGoals25Home = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_2_5_home, "field 'mLayoutTotalGoals25Home'", LinearLayout.class);
    // Mirrors the home block line for line with the _away suffix: nine lookups in the same order.
    target.mExpanderTotalGoalsAway = Utils.findRequiredViewAsType(source, R.id.expander_total_goals_away, "field 'mExpanderTotalGoalsAway'", ExpanderNew.class);
    target.mLayoutTotalGoalsAway = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_away, "field 'mLayoutTotalGoalsAway'", LinearLayout.class);
    target.mViewOddTotalGoalsU05Away = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U05_away, "field 'mViewOddTotalGoalsU05Away'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO05Away = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O05_away, "field 'mViewOddTotalGoalsO05Away'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsU15Away = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U15_away, "field 'mViewOddTotalGoalsU15Away'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO15Away = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O15_away, "field 'mViewOddTotalGoalsO15Away'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsU25Away = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_U25_away, "field 'mViewOddTotalGoalsU25Away'", MatchProbabilityView.class);
    target.mViewOddTotalGoalsO25Away = Utils.findRequiredViewAsType(source, R.id.view_odd_total_goals_O25_away, "field 'mViewOddTotalGoalsO25Away'", MatchProbabilityView.class);
    target.mLayoutTotalGoals05Away = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_0_5_away, "field 'mLayoutTotalGoals05Away'", LinearLayout.class);
    target.mLayoutTotalGoals15Away = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_1_5_away, "field 'mLayoutTotalGoals15Away'", LinearLayout.class);
    target.mLayoutTotalGoals25Away = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_2_5_away, "field 'mLayoutTotalGoals25Away'", LinearLayout.class);
    // The GG/NG and double-result sections hold two and three cells. Their ids use the lowercase
    // gg and ng, and the 1X, 12 and X2 spellings carried by the field names.
    target.mExpanderGGNG = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng, "field 'mExpanderGGNG'", ExpanderNew.class);
    target.mLayoutGGNG = Utils.findRequiredViewAsType(source, R.id.layout_gg_ng, "field 'mLayoutGGNG'", LinearLayout.class);
    target.mViewOddGG = Utils.findRequiredViewAsType(source, R.id.view_odd_gg, "field 'mViewOddGG'", MatchProbabilityView.class);
    target.mViewOddNG = Utils.findRequiredViewAsType(source, R.id.view_odd_ng, "field 'mViewOddNG'", MatchProbabilityView.class);
    target.mExpanderDoubleResult = Utils.findRequiredViewAsType(source, R.id.expander_double_result, "field 'mExpanderDoubleResult'", ExpanderNew.class);
    target.mLayoutDoubleResult = Utils.findRequiredViewAsType(source, R.id.layout_double_result, "field 'mLayoutDoubleResult'", LinearLayout.class);
    target.mViewOdd1X = Utils.findRequiredViewAsType(source, R.id.view_odd_1X, "field 'mViewOdd1X'", MatchProbabilityView.class);
    target.mViewOdd12 = Utils.findRequiredViewAsType(source, R.id.view_odd_12, "field 'mViewOdd12'", MatchProbabilityView.class);
    target.mViewOddX2 = Utils.findRequiredViewAsType(source, R.id.view_odd_X2, "field 'mViewOddX2'", MatchProbabilityView.class);
    // From here on the ids stop matching the field names word for word. mExpanderGoals1stHalf maps
    // to expander_total_goals_first_half, and the cells drop the odd part of the id, as in
    // view_total_goals_first_half_U05. Trace these views into the layout by id, not by field name.
    target.mExpanderGoals1stHalf = Utils.findRequiredViewAsType(source, R.id.expander_total_goals_first_half, "field 'mExpanderGoals1stHalf'", ExpanderNew.class);
    target.mLayoutGoals1stHalf = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_first_half, "field 'mLayoutGoals1stHalf'", LinearLayout.class);
    target.mViewOddTotalGoals1stHalfU05 = Utils.findRequiredViewAsType(source, R.id.view_total_goals_first_half_U05, "field 'mViewOddTotalGoals1stHalfU05'", MatchProbabilityView.class);
    target.mViewOddTotalGoals1stHalfO05 = Utils.findRequiredViewAsType(source, R.id.view_total_goals_first_half_O05, "field 'mViewOddTotalGoals1stHalfO05'", MatchProbabilityView.class);
    target.mViewOddTotalGoals1stHalfU15 = Utils.findRequiredViewAsType(source, R.id.view_total_goals_first_half_U15, "field 'mViewOddTotalGoals1stHalfU15'", MatchProbabilityView.class);
    target.mViewOddTotalGoals1stHalfO15 = Utils.findRequiredViewAsType(source, R.id.view_total_goals_first_half_O15, "field 'mViewOddTotalGoals1stHalfO15'", MatchProbabilityView.class);
    // The two sub layouts use plain indices 1 and 2 in both names and ids, unlike the
    // line-numbered rows of the total-goals section.
    target.mLayoutGoals1stHalfSub1 = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_first_half_1, "field 'mLayoutGoals1stHalfSub1'", LinearLayout.class);
    target.mLayoutGoals1stHalfSub2 = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_first_half_2, "field 'mLayoutGoals1stHalfSub2'", LinearLayout.class);
    // The second-half block repeats the first-half block, with second_half in the ids and 2ndHalf
    // in the fields: four cells and two sub layouts.
    target.mExpanderGoals2ndHalf = Utils.findRequiredViewAsType(source, R.id.expander_total_goals_second_half, "field 'mExpanderGoals2ndHalf'", ExpanderNew.class);
    target.mLayoutGoals2ndHalf = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_second_half, "field 'mLayoutGoals2ndHalf'", LinearLayout.class);
    target.mViewOddTotalGoals2ndHalfU05 = Utils.findRequiredViewAsType(source, R.id.view_total_goals_second_half_U05, "field 'mViewOddTotalGoals2ndHalfU05'", MatchProbabilityView.class);
    target.mViewOddTotalGoals2ndHalfO05 = Utils.findRequiredViewAsType(source, R.id.view_total_goals_second_half_O05, "field 'mViewOddTotalGoals2ndHalfO05'", MatchProbabilityView.class);
    target.mViewOddTotalGoals2ndHalfU15 = Utils.findRequiredViewAsType(source, R.id.view_total_goals_second_half_U15, "field 'mViewOddTotalGoals2ndHalfU15'", MatchProbabilityView.class);
    target.mViewOddTotalGoals2ndHalfO15 = Utils.findRequiredViewAsType(source, R.id.view_total_goals_second_half_O15, "field 'mViewOddTotalGoals2ndHalfO15'", MatchProbabilityView.class);
    target.mLayoutGoals2ndHalfSub1 = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_second_half_1, "field 'mLayoutGoals2ndHalfSub1'", LinearLayout.class);
    target.mLayoutGoals2ndHalfSub2 = Utils.findRequiredViewAsType(source, R.id.layout_total_goals_second_half_2, "field 'mLayoutGoals2ndHalfSub2'", LinearLayout.class);
    // Each half-time GG/NG block binds an expander, a container and two cells, first half then
    // second half.
    target.mExpanderGGNG1stHalf = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_first_half, "field 'mExpanderGGNG1stHalf'", ExpanderNew.class);
    target.mLayoutGGNG1stHalf = Utils.findRequiredViewAsType(source, R.id.layout_gg_ng_first_half, "field 'mLayoutGGNG1stHalf'", LinearLayout.class);
    target.mViewOddGG1stHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_gg_first_half, "field 'mViewOddGG1stHalf'", MatchProbabilityView.class);
    target.mViewOddNG1stHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_ng_first_half, "field 'mViewOddNG1stHalf'", MatchProbabilityView.class);
    target.mExpanderGGNG2ndHalf = Utils.findRequiredViewAsType(source, R.id.expander_gg_ng_second_half, "field 'mExpanderGGNG2ndHalf'", ExpanderNew.class);
    target.mLayoutGGNG2ndHalf = Utils.findRequiredViewAsType(source, R.id.layout_gg_ng_second_half, "field 'mLayoutGGNG2ndHalf'", LinearLayout.class);
    target.mViewOddGG2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_gg_second_half, "field 'mViewOddGG2ndHalf'", MatchProbabilityView.class);
    target.mViewOddNG2ndHalf = Utils.findRequiredViewAsType(source, R.id.view_odd_ng_second_half, "field 'mViewOddNG2ndHalf'", MatchProbabilityView.class);
    // Corners section: eight cells numbered 1 to 8 and four sub layouts numbered 1 to 4. These
    // numbers are plain indices in the ids, with no goal line encoded in them as in the goal
    // sections.
    target.mExpanderTotalCorners = Utils.findRequiredViewAsType(source, R.id.expander_total_corners, "field 'mExpanderTotalCorners'", ExpanderNew.class);
    target.mLayoutTotalCorners = Utils.findRequiredViewAsType(source, R.id.layout_total_corners, "field 'mLayoutTotalCorners'", LinearLayout.class);
    target.mViewOddTotalCorners1 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_corners_1, "field 'mViewOddTotalCorners1'", MatchProbabilityView.class);
    target.mViewOddTotalCorners2 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_corners_2, "field 'mViewOddTotalCorners2'", MatchProbabilityView.class);
    target.mViewOddTotalCorners3 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_corners_3, "field 'mViewOddTotalCorners3'", MatchProbabilityView.class);
    target.mViewOddTotalCorners4 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_corners_4, "field 'mViewOddTotalCorners4'", MatchProbabilityView.class);
    target.mViewOddTotalCorners5 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_corners_5, "field 'mViewOddTotalCorners5'", MatchProbabilityView.class);
    target.mViewOddTotalCorners6 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_corners_6, "field 'mViewOddTotalCorners6'", MatchProbabilityView.class);
    target.mViewOddTotalCorners7 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_corners_7, "field 'mViewOddTotalCorners7'", MatchProbabilityView.class);
    target.mViewOddTotalCorners8 = Utils.findRequiredViewAsType(source, R.id.view_odd_total_corners_8, "field 'mViewOddTotalCorners8'", MatchProbabilityView.class);
    target.mLayoutTotalCornersSub1 = Utils.findRequiredViewAsType(source, R.id.layout_total_corners_1, "field 'mLayoutTotalCornersSub1'", LinearLayout.class);
    target.mLayoutTotalCornersSub2 = Utils.findRequiredViewAsType(source, R.id.layout_total_corners_2, "field 'mLayoutTotalCornersSub2'", LinearLayout.class);
    target.mLayoutTotalCornersSub3 = Utils.findRequiredViewAsType(source, R.id.layout_total_corners_3, "field 'mLayoutTotalCornersSub3'", LinearLayout.class);
    target.mLayoutTotalCornersSub4 = Utils.findRequiredViewAsType(source, R.id.layout_total_corners_4, "field 'mLayoutTotalCornersSub4'", LinearLayout.class);
    // Correct score is the only section whose content is a single CorrectScoreView rather than a
    // set of MatchProbabilityView cells.
    target.mExpanderCorrectScore = Utils.findRequiredViewAsType(source, R.id.expander_correct_score, "field 'mExpanderCorrectScore'", ExpanderNew.class);
    target.mLayoutCorrectScore = Utils.findRequiredViewAsType(source, R.id.layout_correct_score, "field 'mLayoutCorrectScore'", LinearLayout.class);
    // The last lookup. Only once it returns are all one hundred fields set, so fragment code that
    // reads them has to run after this constructor completes.
    target.mCorrectScoreView = Utils.findRequiredViewAsType(source, R.id.view_correct_score, "field 'mCorrectScoreView'", CorrectScoreView.class);
  }

  /**
   * Releases the fragment's references to the bound views. Afterwards every bound field is null,
   * so fragment code that touches them must check for null or run only while bound.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, while the fragment's fields are still
    // reached through the local.
    FixtureProbabilityFragment target = this.target;
    // A second call finds null and throws. Double unbinding therefore fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this object drops its own hold on the fragment and any
    // later unbind trips the check above.
    this.target = null;

    // Each assignment undoes one lookup from the constructor, in the same order. The two lists
    // must match, because a field that is bound but not cleared keeps its view referenced for as
    // long as the fragment is.
    target.mWhoWins = null;
    target.mExpander1X2 = null;
    target.mLayout1X2 = null;
    target.mViewOdd1 = null;
    target.mViewOddX = null;
    target.mViewOdd2 = null;
    target.mExpander1X2HT = null;
    target.mLayout1X2HT = null;
    target.mViewOdd1HT = null;
    target.mViewOddXHT = null;
    target.mViewOdd2HT = null;
    // Total-goals resets run through the cells first and then the five row layouts, matching the
    // lookup order.
    target.mExpanderTotalGoals = null;
    target.mLayoutTotalGoals = null;
    target.mViewOddTotalGoalsU05 = null;
    target.mViewOddTotalGoalsO05 = null;
    target.mViewOddTotalGoalsU15 = null;
    target.mViewOddTotalGoalsO15 = null;
    target.mViewOddTotalGoalsU25 = null;
    target.mViewOddTotalGoalsO25 = null;
    target.mViewOddTotalGoalsU35 = null;
    target.mViewOddTotalGoalsO35 = null;
    target.mViewOddTotalGoalsU45 = null;
    target.mViewOddTotalGoalsO45 = null;
    target.mLayoutTotalGoals05 = null;
    target.mLayoutTotalGoals15 = null;
    target.mLayoutTotalGoals25 = null;
    target.mLayoutTotalGoals35 = null;
    target.mLayoutTotalGoals45 = null;
    // Home and away blocks clear their nine fields each: expander, container, six cells and three
    // rows.
    target.mExpanderTotalGoalsHome = null;
    target.mLayoutTotalGoalsHome = null;
    target.mViewOddTotalGoalsU05Home = null;
    target.mViewOddTotalGoalsO05Home = null;
    target.mViewOddTotalGoalsU15Home = null;
    target.mViewOddTotalGoalsO15Home = null;
    target.mViewOddTotalGoalsU25Home = null;
    target.mViewOddTotalGoalsO25Home = null;
    target.mLayoutTotalGoals05Home = null;
    target.mLayoutTotalGoals15Home = null;
    target.mLayoutTotalGoals25Home = null;
    target.mExpanderTotalGoalsAway = null;
    target.mLayoutTotalGoalsAway = null;
    target.mViewOddTotalGoalsU05Away = null;
    target.mViewOddTotalGoalsO05Away = null;
    target.mViewOddTotalGoalsU15Away = null;
    target.mViewOddTotalGoalsO15Away = null;
    target.mViewOddTotalGoalsU25Away = null;
    target.mViewOddTotalGoalsO25Away = null;
    target.mLayoutTotalGoals05Away = null;
    target.mLayoutTotalGoals15Away = null;
    target.mLayoutTotalGoals25Away = null;
    // The GG/NG, double-result and half-specific sections are cleared in the order they were
    // bound.
    target.mExpanderGGNG = null;
    target.mLayoutGGNG = null;
    target.mViewOddGG = null;
    target.mViewOddNG = null;
    target.mExpanderDoubleResult = null;
    target.mLayoutDoubleResult = null;
    target.mViewOdd1X = null;
    target.mViewOdd12 = null;
    target.mViewOddX2 = null;
    target.mExpanderGoals1stHalf = null;
    target.mLayoutGoals1stHalf = null;
    target.mViewOddTotalGoals1stHalfU05 = null;
    target.mViewOddTotalGoals1stHalfO05 = null;
    target.mViewOddTotalGoals1stHalfU15 = null;
    target.mViewOddTotalGoals1stHalfO15 = null;
    target.mLayoutGoals1stHalfSub1 = null;
    target.mLayoutGoals1stHalfSub2 = null;
    target.mExpanderGoals2ndHalf = null;
    target.mLayoutGoals2ndHalf = null;
    target.mViewOddTotalGoals2ndHalfU05 = null;
    target.mViewOddTotalGoals2ndHalfO05 = null;
    target.mViewOddTotalGoals2ndHalfU15 = null;
    target.mViewOddTotalGoals2ndHalfO15 = null;
    target.mLayoutGoals2ndHalfSub1 = null;
    target.mLayoutGoals2ndHalfSub2 = null;
    target.mExpanderGGNG1stHalf = null;
    target.mLayoutGGNG1stHalf = null;
    target.mViewOddGG1stHalf = null;
    target.mViewOddNG1stHalf = null;
    target.mExpanderGGNG2ndHalf = null;
    target.mLayoutGGNG2ndHalf = null;
    target.mViewOddGG2ndHalf = null;
    target.mViewOddNG2ndHalf = null;
    // Corners clear twelve fields besides the expander and container: eight cells and four sub
    // layouts.
    target.mExpanderTotalCorners = null;
    target.mLayoutTotalCorners = null;
    target.mViewOddTotalCorners1 = null;
    target.mViewOddTotalCorners2 = null;
    target.mViewOddTotalCorners3 = null;
    target.mViewOddTotalCorners4 = null;
    target.mViewOddTotalCorners5 = null;
    target.mViewOddTotalCorners6 = null;
    target.mViewOddTotalCorners7 = null;
    target.mViewOddTotalCorners8 = null;
    target.mLayoutTotalCornersSub1 = null;
    target.mLayoutTotalCornersSub2 = null;
    target.mLayoutTotalCornersSub3 = null;
    target.mLayoutTotalCornersSub4 = null;
    target.mExpanderCorrectScore = null;
    target.mLayoutCorrectScore = null;
    // The last reset. After it, the fragment holds no views from this binding, and this object
    // holds no reference to the fragment.
    target.mCorrectScoreView = null;
  }
}
