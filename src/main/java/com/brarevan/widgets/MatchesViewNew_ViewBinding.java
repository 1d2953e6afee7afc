/*
 * Connects each view field of MatchesViewNew to its child in the inflated layout and clears those
 * fields again on unbind. The constructor looks up every id under the source view, casts it to the
 * declared type and assigns it straight into the target's fields, grouping the five per-row views
 * of each column into one list in row order. unbind drops the reference to the target first and
 * then nulls every field, so a binding can be cleared once; a second call throws.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class MatchesViewNew_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that null as the
   * already-cleared marker.
   */
  private MatchesViewNew target;

  /**
   * Uses the target as its own source, which fits a layout inflated into the view itself, as
   * MatchesViewNew.setup does.
   */
  public MatchesViewNew_ViewBinding(MatchesViewNew target) {
    this(target, target);
  }

  public MatchesViewNew_ViewBinding(MatchesViewNew target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // field name is what its error message names if the view is absent or of another type.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_matches_title, "field 'mTextTitle'", TextView.class);
    target.mTextNoMatches = Utils.findRequiredViewAsType(source, R.id.text_no_matches, "field 'mTextNoMatches'", TextView.class);
    target.mTextWonTitle = Utils.findRequiredViewAsType(source, R.id.text_won_title, "field 'mTextWonTitle'", TextView.class);
    target.mTextDrawTitle = Utils.findRequiredViewAsType(source, R.id.text_draw_title, "field 'mTextDrawTitle'", TextView.class);
    target.mTextLostTitle = Utils.findRequiredViewAsType(source, R.id.text_lost_title, "field 'mTextLostTitle'", TextView.class);
    target.mTextWon = Utils.findRequiredViewAsType(source, R.id.text_won, "field 'mTextWon'", TextView.class);
    target.mTextDraw = Utils.findRequiredViewAsType(source, R.id.text_draw, "field 'mTextDraw'", TextView.class);
    target.mTextLost = Utils.findRequiredViewAsType(source, R.id.text_lost, "field 'mTextLost'", TextView.class);
    target.mTextGoalsScored = Utils.findRequiredViewAsType(source, R.id.text_goals_scored, "field 'mTextGoalsScored'", TextView.class);
    target.mTextGoalsScoredAvg = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_avg, "field 'mTextGoalsScoredAvg'", TextView.class);
    target.mTextGoalsConceded = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded, "field 'mTextGoalsConceded'", TextView.class);
    target.mTextGoalsConcededAvg = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_avg, "field 'mTextGoalsConcededAvg'", TextView.class);
    // The list order follows the match row numbers 1 to 5, which is what lets MatchesViewNew index
    // all its column lists with the same row index; listFilteringNull leaves out null entries.
    target.mImagesTeamHome = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.image_match_1_home, "field 'mImagesTeamHome'", ImageView.class), 
      Utils.findRequiredViewAsType(source, R.id.image_match_2_home, "field 'mImagesTeamHome'", ImageView.class), 
      Utils.findRequiredViewAsType(source, R.id.image_match_3_home, "field 'mImagesTeamHome'", ImageView.class), 
      Utils.findRequiredViewAsType(source, R.id.image_match_4_home, "field 'mImagesTeamHome'", ImageView.class), 
      Utils.findRequiredViewAsType(source, R.id.image_match_5_home, "field 'mImagesTeamHome'", ImageView.class));
    target.mImagesTeamAway = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.image_match_1_away, "field 'mImagesTeamAway'", ImageView.class), 
      Utils.findRequiredViewAsType(source, R.id.image_match_2_away, "field 'mImagesTeamAway'", ImageView.class), 
      Utils.findRequiredViewAsType(source, R.id.image_match_3_away, "field 'mImagesTeamAway'", ImageView.class), 
      Utils.findRequiredViewAsType(source, R.id.image_match_4_away, "field 'mImagesTeamAway'", ImageView.class), 
      Utils.findRequiredViewAsType(source, R.id.image_match_5_away, "field 'mImagesTeamAway'", ImageView.class));
    target.mTextsTeamHome = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.text_team_match_1_home, "field 'mTextsTeamHome'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_team_match_2_home, "field 'mTextsTeamHome'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_team_match_3_home, "field 'mTextsTeamHome'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_team_match_4_home, "field 'mTextsTeamHome'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_team_match_5_home, "field 'mTextsTeamHome'", TextView.class));
    target.mTextsTeamAway = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.text_team_match_1_away, "field 'mTextsTeamAway'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_team_match_2_away, "field 'mTextsTeamAway'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_team_match_3_away, "field 'mTextsTeamAway'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_team_match_4_away, "field 'mTextsTeamAway'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_team_match_5_away, "field 'mTextsTeamAway'", TextView.class));
    target.mTextsDate = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.text_date_match_1, "field 'mTextsDate'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_date_match_2, "field 'mTextsDate'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_date_match_3, "field 'mTextsDate'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_date_match_4, "field 'mTextsDate'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_date_match_5, "field 'mTextsDate'", TextView.class));
    target.mTextsResult = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.text_result_match_1, "field 'mTextsResult'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_result_match_2, "field 'mTextsResult'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_result_match_3, "field 'mTextsResult'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_result_match_4, "field 'mTextsResult'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.text_result_match_5, "field 'mTextsResult'", TextView.class));
  }

  @Override
  public void unbind() {
    MatchesViewNew target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call.
    this.target = null;

    // Nulling every field releases the target's view references; after this any MatchesViewNew
    // method that touches them throws inside its own try and only logs the error.
    target.mTextTitle = null;
    target.mTextNoMatches = null;
    target.mTextWonTitle = null;
    target.mTextDrawTitle = null;
    target.mTextLostTitle = null;
    target.mTextWon = null;
    target.mTextDraw = null;
    target.mTextLost = null;
    target.mTextGoalsScored = null;
    target.mTextGoalsScoredAvg = null;
    target.mTextGoalsConceded = null;
    target.mTextGoalsConcededAvg = null;
    target.mImagesTeamHome = null;
    target.mImagesTeamAway = null;
    target.mTextsTeamHome = null;
    target.mTextsTeamAway = null;
    target.mTextsDate = null;
    target.mTextsResult = null;
  }
}
