/*
 * Connects the fields of MatchesHead2HeadView to child views under a given root view and later
 * detaches them. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * requires the view to exist with the expected class and reports the named field when it does not.
 * Groups of five ids for the match rows are gathered into lists in row order. unbind nulls every
 * field and drops the target, which makes a second unbind fail.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

/**
 * The target field is set only between construction and unbind; a null target is how unbind
 * recognizes that the bindings were already cleared.
 */
public class MatchesHead2HeadView_ViewBinding implements Unbinder {
  private MatchesHead2HeadView target;

  /**
   * Uses the view itself as the root to search, which works when the layout has been inflated into
   * the view, as setup does with attachToRoot set to true.
   */
  @UiThread
  public MatchesHead2HeadView_ViewBinding(MatchesHead2HeadView target) {
    this(target, target);
  }

  /**
   * source is searched for every id and can be a different view from target.
   * ButterKnife.bind(target, source) reaches this constructor, and MatchesHead2HeadView.setup
   * passes the inflate result, which is the view itself.
   */
  @UiThread
  public MatchesHead2HeadView_ViewBinding(MatchesHead2HeadView target, View source) {
    this.target = target;

    // The string argument names the field, so a missing id or a view of the wrong class gives an
    // error that points at the field to check in the layout.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_matches_title, "field 'mTextTitle'", TextView.class);
    target.mTextNoMatches = Utils.findRequiredViewAsType(source, R.id.text_no_matches, "field 'mTextNoMatches'", TextView.class);
    target.mTextWonTitle = Utils.findRequiredViewAsType(source, R.id.text_won_title, "field 'mTextWonTitle'", TextView.class);
    target.mTextDrawTitle = Utils.findRequiredViewAsType(source, R.id.text_draw_title, "field 'mTextDrawTitle'", TextView.class);
    target.mTextLostTitle = Utils.findRequiredViewAsType(source, R.id.text_lost_title, "field 'mTextLostTitle'", TextView.class);
    target.mTextWon = Utils.findRequiredViewAsType(source, R.id.text_won, "field 'mTextWon'", TextView.class);
    target.mTextDraw = Utils.findRequiredViewAsType(source, R.id.text_draw, "field 'mTextDraw'", TextView.class);
    target.mTextLost = Utils.findRequiredViewAsType(source, R.id.text_lost, "field 'mTextLost'", TextView.class);
    target.mImageTeamLocal = Utils.findRequiredViewAsType(source, R.id.image_match_home, "field 'mImageTeamLocal'", ImageView.class);
    target.mImageTeamAway = Utils.findRequiredViewAsType(source, R.id.image_match_away, "field 'mImageTeamAway'", ImageView.class);
    target.mTextGoalsScoredLocal = Utils.findRequiredViewAsType(source, R.id.text_goals_scored, "field 'mTextGoalsScoredLocal'", TextView.class);
    target.mTextGoalsScoredAvgLocal = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_avg, "field 'mTextGoalsScoredAvgLocal'", TextView.class);
    target.mTextGoalsConcededLocal = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded, "field 'mTextGoalsConcededLocal'", TextView.class);
    target.mTextGoalsConcededAvgLocal = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_avg, "field 'mTextGoalsConcededAvgLocal'", TextView.class);
    target.mTextGoalsScoredAway = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_away, "field 'mTextGoalsScoredAway'", TextView.class);
    target.mTextGoalsScoredAvgAway = Utils.findRequiredViewAsType(source, R.id.text_goals_scored_avg_away, "field 'mTextGoalsScoredAvgAway'", TextView.class);
    target.mTextGoalsConcededAway = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_away, "field 'mTextGoalsConcededAway'", TextView.class);
    target.mTextGoalsConcededAvgAway = Utils.findRequiredViewAsType(source, R.id.text_goals_conceded_avg_away, "field 'mTextGoalsConcededAvgAway'", TextView.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mLayoutLocal = Utils.findRequiredViewAsType(source, R.id.layout_local, "field 'mLayoutLocal'", LinearLayout.class);
    target.mLayoutAway = Utils.findRequiredViewAsType(source, R.id.layout_away, "field 'mLayoutAway'", LinearLayout.class);
    // The order of the arguments sets the list order: index 0 is match 1, up to index 4 for match
    // 5. Index i of every list therefore refers to the same row that setData fills as position i.
    // listFilteringNull builds the list from the views it receives, leaving out null entries.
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
    // Team name texts follow the same row order as the logo lists above, so bindMatch can use one
    // position for a row's name and logo.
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
    // Result texts also get their background color set by bindMatchResult and cleared by resetUI,
    // so each one must be a view that accepts a background color.
    target.mTextsResult = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_result_match_1, "field 'mTextsResult'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_result_match_2, "field 'mTextsResult'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_result_match_3, "field 'mTextsResult'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_result_match_4, "field 'mTextsResult'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_result_match_5, "field 'mTextsResult'", TextView.class));
    // Row containers come last. setData makes row i visible after binding it, so the order here
    // must match the order of the other lists.
    target.mMatchesRows = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.layout_match_1, "field 'mMatchesRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_match_2, "field 'mMatchesRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_match_3, "field 'mMatchesRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_match_4, "field 'mMatchesRows'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_match_5, "field 'mMatchesRows'", RelativeLayout.class));
  }

  /**
   * Takes the target and clears the field before nulling anything, so a second call finds null and
   * throws IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MatchesHead2HeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the view no longer holds its children through them. After this,
    // the view's bind methods hit null fields: most of them catch and log the error, but setTitle
    // does not.
    target.mTextTitle = null;
    target.mTextNoMatches = null;
    target.mTextWonTitle = null;
    target.mTextDrawTitle = null;
    target.mTextLostTitle = null;
    target.mTextWon = null;
    target.mTextDraw = null;
    target.mTextLost = null;
    target.mImageTeamLocal = null;
    target.mImageTeamAway = null;
    target.mTextGoalsScoredLocal = null;
    target.mTextGoalsScoredAvgLocal = null;
    target.mTextGoalsConcededLocal = null;
    target.mTextGoalsConcededAvgLocal = null;
    target.mTextGoalsScoredAway = null;
    target.mTextGoalsScoredAvgAway = null;
    target.mTextGoalsConcededAway = null;
    target.mTextGoalsConcededAvgAway = null;
    target.mLayoutHeader = null;
    target.mLayoutLocal = null;
    target.mLayoutAway = null;
    target.mImagesTeamHome = null;
    target.mImagesTeamAway = null;
    target.mTextsTeamHome = null;
    target.mTextsTeamAway = null;
    target.mTextsDate = null;
    target.mTextsResult = null;
    target.mMatchesRows = null;
  }
}
