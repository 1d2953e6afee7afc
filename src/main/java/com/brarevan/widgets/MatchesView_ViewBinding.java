/*
 * Looks up child views of a MatchesView by resource ID and stores each one in the matching field
 * of that view, and later clears those fields again. The constructor does all lookups at once
 * against one source view. unbind reverses this by setting every field it assigned to null. The
 * only state kept here is the target reference, which doubles as a bound flag: it is non-null
 * after construction and null after unbind. Calls must go construct, then unbind once, because a
 * second unbind throws.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

/**
 * Implements Unbinder so a caller can release the MatchesView's child-view references with one
 * unbind call, without knowing the field list.
 */
public class MatchesView_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private MatchesView target;

  /**
   * Uses the target itself as the search root. This fits when the MatchesView is the parent that
   * holds every listed ID.
   */
  public MatchesView_ViewBinding(MatchesView target) {
    this(target, target);
  }

  /**
   * source is the root searched for each ID, and it may differ from target. If any lookup fails,
   * the constructor stops there: fields assigned before it keep their views and later fields stay
   * untouched.
   */
  public MatchesView_ViewBinding(MatchesView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view found
    // is not the given class. The quoted text names the field in that error, so it should match
    // the field it feeds.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_matches_title, "field 'mTextTitle'", TextView.class);
    target.mLayoutSingleTeamGoals = Utils.findRequiredViewAsType(source, R.id.layout_single_team_goals, "field 'mLayoutSingleTeamGoals'", LinearLayout.class);
    target.mTextGoalsScored = Utils.findRequiredViewAsType(source, R.id.text_goals_scored, "field 'mTextGoalsScored'", TextView.class);
    target.mTextGoalsScoredAvg = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_avg, "field 'mTextGoalsScoredAvg'", TextView.class);
    target.mTextGoalsConceded = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded, "field 'mTextGoalsConceded'", TextView.class);
    target.mTextGoalsConcededAvg = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_avg, "field 'mTextGoalsConcededAvg'", TextView.class);
    // Both the single-team and the two-team goal layouts are looked up as required, so the source
    // must contain both even if only one is shown at a time.
    target.mLayoutTeamsGoals = Utils.findRequiredViewAsType(source, R.id.layout_teams_goals, "field 'mLayoutTeamsGoals'", LinearLayout.class);
    target.mImageTeamScoredA = Utils.findRequiredViewAsType(source, R.id.image_flag_scored_team_a, "field 'mImageTeamScoredA'", ImageView.class);
    target.mImageTeamScoredB = Utils.findRequiredViewAsType(source, R.id.image_flag_scored_team_b, "field 'mImageTeamScoredB'", ImageView.class);
    target.mTextGoalsScoredA = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_team_a, "field 'mTextGoalsScoredA'", TextView.class);
    target.mTextGoalsScoredB = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_team_b, "field 'mTextGoalsScoredB'", TextView.class);
    target.mTextGoalsScoredAvgA = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_avg_a, "field 'mTextGoalsScoredAvgA'", TextView.class);
    target.mTextGoalsScoredAvgB = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_avg_b, "field 'mTextGoalsScoredAvgB'", TextView.class);
    target.mImageTeamConcededA = Utils.findRequiredViewAsType(source, R.id.image_flag_conceded_team_a, "field 'mImageTeamConcededA'", ImageView.class);
    target.mImageTeamConcededB = Utils.findRequiredViewAsType(source, R.id.image_flag_conceded_team_b, "field 'mImageTeamConcededB'", ImageView.class);
    target.mTextGoalsConcededA = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_team_a, "field 'mTextGoalsConcededA'", TextView.class);
    target.mTextGoalsConcededB = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_team_b, "field 'mTextGoalsConcededB'", TextView.class);
    target.mTextGoalsConcededAvgA = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_avg_a, "field 'mTextGoalsConcededAvgA'", TextView.class);
    target.mTextGoalsConcededAvgB = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_avg_b, "field 'mTextGoalsConcededAvgB'", TextView.class);
    // Gathers the five per-match views in match order, so list index i holds match i+1. Required
    // lookups throw rather than return null, so listFilteringNull drops nothing here and each of
    // these lists has exactly five entries.
    target.mImageLocalTeams = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_1_home, "field 'mImageLocalTeams'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_2_home, "field 'mImageLocalTeams'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_3_home, "field 'mImageLocalTeams'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_4_home, "field 'mImageLocalTeams'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_5_home, "field 'mImageLocalTeams'", ImageView.class));
    target.mTextLocalTeams = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_team_match_1_home, "field 'mTextLocalTeams'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_team_match_2_home, "field 'mTextLocalTeams'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_team_match_3_home, "field 'mTextLocalTeams'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_team_match_4_home, "field 'mTextLocalTeams'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_team_match_5_home, "field 'mTextLocalTeams'", TextView.class));
    // Indexes line up across mImageLocalTeams, mTextLocalTeams, mTextResults, mImageVisitorTeams
    // and mTextVisitorTeams. For example, index 2 in each holds match 3's home flag, home name,
    // result, away flag and away name.
    target.mTextResults = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_result_match_1, "field 'mTextResults'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_result_match_2, "field 'mTextResults'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_result_match_3, "field 'mTextResults'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_result_match_4, "field 'mTextResults'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_result_match_5, "field 'mTextResults'", TextView.class));
    target.mImageVisitorTeams = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_1_away, "field 'mImageVisitorTeams'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_2_away, "field 'mImageVisitorTeams'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_3_away, "field 'mImageVisitorTeams'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_4_away, "field 'mImageVisitorTeams'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_flag_match_5_away, "field 'mImageVisitorTeams'", ImageView.class));
    target.mTextVisitorTeams = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_team_match_1_away, "field 'mTextVisitorTeams'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_team_match_2_away, "field 'mTextVisitorTeams'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_team_match_3_away, "field 'mTextVisitorTeams'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_team_match_4_away, "field 'mTextVisitorTeams'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_team_match_5_away, "field 'mTextVisitorTeams'", TextView.class));
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the check and the clearing below still work after this.target
    // is nulled.
    MatchesView target = this.target;
    // A second call finds null here and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared; this is what makes a later unbind fail at the check above.
    this.target = null;

    // Nulls every field the constructor set, so the MatchesView no longer references its child
    // views. Code in MatchesView that reads these fields after unbind gets null.
    target.mTextTitle = null;
    target.mLayoutSingleTeamGoals = null;
    target.mTextGoalsScored = null;
    target.mTextGoalsScoredAvg = null;
    target.mTextGoalsConceded = null;
    target.mTextGoalsConcededAvg = null;
    target.mLayoutTeamsGoals = null;
    target.mImageTeamScoredA = null;
    target.mImageTeamScoredB = null;
    target.mTextGoalsScoredA = null;
    target.mTextGoalsScoredB = null;
    target.mTextGoalsScoredAvgA = null;
    target.mTextGoalsScoredAvgB = null;
    target.mImageTeamConcededA = null;
    target.mImageTeamConcededB = null;
    target.mTextGoalsConcededA = null;
    target.mTextGoalsConcededB = null;
    target.mTextGoalsConcededAvgA = null;
    target.mTextGoalsConcededAvgB = null;
    // The list fields are dropped rather than emptied, so the lists themselves are not changed by
    // unbind.
    target.mImageLocalTeams = null;
    target.mTextLocalTeams = null;
    target.mTextResults = null;
    target.mImageVisitorTeams = null;
    target.mTextVisitorTeams = null;
  }
}
