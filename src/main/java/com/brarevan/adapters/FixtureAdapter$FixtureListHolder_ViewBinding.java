/*
 * Generated ButterKnife binder for FixtureAdapter.FixtureListHolder. The constructor looks up
 * every view of an inflated fixture row by id, stores each one in the holder's package-visible
 * fields and reads the row colours from the view's context. unbind() nulls those view fields.
 * Construction has to happen once per holder, before any bind call touches a field.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

/**
 * Implements Unbinder, so the object that ButterKnife.bind returns for a holder is this instance,
 * and calling unbind() on it clears that holder's views.
 */
public class FixtureAdapter$FixtureListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. unbind() sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private FixtureAdapter.FixtureListHolder target;

  /**
   * Must run on the UI thread. Each lookup searches only below source, which is the row's root
   * view. A required id that is absent, or a view whose type does not match the field, makes the
   * lookup throw an exception that names the field. So a layout edit that drops or retypes one of
   * these views fails here, when the holder is created.
   */
  @UiThread
  public FixtureAdapter$FixtureListHolder_ViewBinding(FixtureAdapter.FixtureListHolder target,
      View source) {
    this.target = target;

    // Fields are assigned directly rather than through setters, so they must keep package-private
    // visibility in FixtureListHolder.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    target.mLayoutLine1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_line_1, "field 'mLayoutLine1'", RelativeLayout.class);
    target.mLayoutLine2 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_line_2, "field 'mLayoutLine2'", RelativeLayout.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mLayoutFixtureTeam1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_1, "field 'mLayoutFixtureTeam1'", RelativeLayout.class);
    target.mLayoutFixtureTeam2 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_2, "field 'mLayoutFixtureTeam2'", RelativeLayout.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextNationLeague = Utils.findRequiredViewAsType(source, R.id.text_nation_league, "field 'mTextNationLeague'", TextView.class);
    target.mTextHour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'mTextHour'", TextView.class);
    target.mTextMinute = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'mTextMinute'", TextView.class);
    target.mImageTeam1 = Utils.findRequiredViewAsType(source, R.id.image_team_1, "field 'mImageTeam1'", ImageView.class);
    target.mImageTeam2 = Utils.findRequiredViewAsType(source, R.id.image_team_2, "field 'mImageTeam2'", ImageView.class);
    target.mTextTeam1 = Utils.findRequiredViewAsType(source, R.id.text_team_1, "field 'mTextTeam1'", TextView.class);
    target.mTextTeam2 = Utils.findRequiredViewAsType(source, R.id.text_team_2, "field 'mTextTeam2'", TextView.class);
    target.mTextResultTeam1 = Utils.findRequiredViewAsType(source, R.id.text_result_team_1, "field 'mTextResultTeam1'", TextView.class);
    target.mTextResultTeam2 = Utils.findRequiredViewAsType(source, R.id.text_result_team_2, "field 'mTextResultTeam2'", TextView.class);
    target.mColumn1 = Utils.findRequiredViewAsType(source, R.id.column_1, "field 'mColumn1'", RelativeLayout.class);
    target.mColumn2 = Utils.findRequiredViewAsType(source, R.id.column_2, "field 'mColumn2'", RelativeLayout.class);
    target.mColumn3 = Utils.findRequiredViewAsType(source, R.id.column_3, "field 'mColumn3'", RelativeLayout.class);
    // mColumn4 is bound from R.id.layout_box, not from a column_4 id. Renaming that layout id
    // means changing both this line and the @BindView on the field.
    target.mColumn4 = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'mColumn4'", LinearLayout.class);
    // The three bars are plain View fields, so they are looked up without a type cast, and any
    // view type under these ids is accepted.
    target.mColumn1Bar = Utils.findRequiredView(source, R.id.column_1_bar, "field 'mColumn1Bar'");
    target.mColumn2Bar = Utils.findRequiredView(source, R.id.column_2_bar, "field 'mColumn2Bar'");
    target.mColumn3Bar = Utils.findRequiredView(source, R.id.column_3_bar, "field 'mColumn3Bar'");
    target.mTextColumn1 = Utils.findRequiredViewAsType(source, R.id.text_column_1, "field 'mTextColumn1'", TextView.class);
    target.mTextColumn2 = Utils.findRequiredViewAsType(source, R.id.text_column_2, "field 'mTextColumn2'", TextView.class);
    target.mTextColumn3 = Utils.findRequiredViewAsType(source, R.id.text_column_3, "field 'mTextColumn3'", TextView.class);
    target.mTextColumn4 = Utils.findRequiredViewAsType(source, R.id.text_column_4, "field 'mTextColumn4'", TextView.class);
    target.mTextBestOddValue = Utils.findRequiredViewAsType(source, R.id.best_odd_value, "field 'mTextBestOddValue'", TextView.class);
    target.mTextBestOddPriority = Utils.findRequiredViewAsType(source, R.id.best_odd_probability, "field 'mTextBestOddPriority'", TextView.class);
    target.mTextDoubleResult1X = Utils.findRequiredViewAsType(source, R.id.text_double_result_1x, "field 'mTextDoubleResult1X'", TextView.class);
    target.mTextDoubleResult12 = Utils.findRequiredViewAsType(source, R.id.text_double_result_12, "field 'mTextDoubleResult12'", TextView.class);
    target.mTextDoubleResultX2 = Utils.findRequiredViewAsType(source, R.id.text_double_result_x2, "field 'mTextDoubleResultX2'", TextView.class);
    target.mTextGgNgYes = Utils.findRequiredViewAsType(source, R.id.text_gg_ng_yes, "field 'mTextGgNgYes'", TextView.class);
    target.mTextGgNgNo = Utils.findRequiredViewAsType(source, R.id.text_gg_ng_no, "field 'mTextGgNgNo'", TextView.class);
    target.mText2Point5Minus = Utils.findRequiredViewAsType(source, R.id.text_2_point_5_minus, "field 'mText2Point5Minus'", TextView.class);
    target.mText2Point5Plus = Utils.findRequiredViewAsType(source, R.id.text_2_point_5_plus, "field 'mText2Point5Plus'", TextView.class);
    target.mTextTeam1Detail = Utils.findRequiredViewAsType(source, R.id.text_team_1_detail, "field 'mTextTeam1Detail'", TextView.class);
    target.mTextTeam2Detail = Utils.findRequiredViewAsType(source, R.id.text_team_2_detail, "field 'mTextTeam2Detail'", TextView.class);
    target.mTextTeam1RankingDetail = Utils.findRequiredViewAsType(source, R.id.text_team_1_ranking, "field 'mTextTeam1RankingDetail'", TextView.class);
    target.mTextTeam2RankingDetail = Utils.findRequiredViewAsType(source, R.id.text_team_2_ranking, "field 'mTextTeam2RankingDetail'", TextView.class);
    target.mTextTeam1Scored = Utils.findRequiredViewAsType(source, R.id.text_team_1_scored, "field 'mTextTeam1Scored'", TextView.class);
    target.mTextTeam2Scored = Utils.findRequiredViewAsType(source, R.id.text_team_2_scored, "field 'mTextTeam2Scored'", TextView.class);
    target.mTextTeam1AvgScored = Utils.findRequiredViewAsType(source, R.id.text_team_1_avg_scored, "field 'mTextTeam1AvgScored'", TextView.class);
    target.mTextTeam2AvgScored = Utils.findRequiredViewAsType(source, R.id.text_team_2_avg_scored, "field 'mTextTeam2AvgScored'", TextView.class);
    target.mTextTeam1Conceded = Utils.findRequiredViewAsType(source, R.id.text_team_1_conceded, "field 'mTextTeam1Conceded'", TextView.class);
    target.mTextTeam2Conceded = Utils.findRequiredViewAsType(source, R.id.text_team_2_conceded, "field 'mTextTeam2Conceded'", TextView.class);
    target.mTextTeam1AvgConceded = Utils.findRequiredViewAsType(source, R.id.text_team_1_avg_conceded, "field 'mTextTeam1AvgConceded'", TextView.class);
    target.mTextTeam2AvgConceded = Utils.findRequiredViewAsType(source, R.id.text_team_2_avg_conceded, "field 'mTextTeam2AvgConceded'", TextView.class);
    target.mLayoutStats = Utils.findRequiredViewAsType(source, R.id.layout_fixture_stats, "field 'mLayoutStats'", RelativeLayout.class);
    target.mLayoutAddToBet = Utils.findRequiredViewAsType(source, R.id.layout_add_to_bet, "field 'mLayoutAddToBet'", LinearLayout.class);
    target.mLayoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_fixture_detail, "field 'mLayoutDetail'", RelativeLayout.class);
    target.mBestOddLayout = Utils.findRequiredViewAsType(source, R.id.best_odd_layout, "field 'mBestOddLayout'", RelativeLayout.class);
    target.mImageFavouriteLeague = Utils.findRequiredViewAsType(source, R.id.image_favourite_league, "field 'mImageFavouriteLeague'", ImageView.class);
    target.mImageFavouriteMatch = Utils.findRequiredViewAsType(source, R.id.image_favourite_match, "field 'mImageFavouriteMatch'", ImageView.class);
    // The five required lookups are passed in order, so index 0 of the list is text_team_1_match_1
    // and index 4 is text_team_1_match_5. bindLastMatches relies on that order when it writes the
    // first to fifth results into the list. Since each lookup is required, none of the entries is
    // null.
    target.mTextTeam1Matches = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_team_1_match_1, "field 'mTextTeam1Matches'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_team_1_match_2, "field 'mTextTeam1Matches'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_team_1_match_3, "field 'mTextTeam1Matches'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_team_1_match_4, "field 'mTextTeam1Matches'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_team_1_match_5, "field 'mTextTeam1Matches'", TextView.class));
    // Same construction for the visiting team, in the same match_1 to match_5 order.
    target.mTextTeam2Matches = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_team_2_match_1, "field 'mTextTeam2Matches'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_team_2_match_2, "field 'mTextTeam2Matches'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_team_2_match_3, "field 'mTextTeam2Matches'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_team_2_match_4, "field 'mTextTeam2Matches'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_team_2_match_5, "field 'mTextTeam2Matches'", TextView.class));
    // Colours are resolved once, from the row view's own context, so they follow that context's
    // theme and resources at the moment the holder is created. colorFixtureBlue is read into two
    // fields, mColorFixtureBlue and mColorFixtureTeamSelectedRow2.
    Context context = source.getContext();
    target.mColorFixtureBlue = ContextCompat.getColor(context, R.color.colorFixtureBlue);
    target.mColorFixtureTeamRow1 = ContextCompat.getColor(context, R.color.colorFixtureUnselectedDarkBlue);
    target.mColorFixtureTeamSelectedRow1 = ContextCompat.getColor(context, R.color.colorFixtureDarkBlue);
    target.mColorFixtureTeamRow2 = ContextCompat.getColor(context, R.color.colorFixtureUnselectedBlue);
    target.mColorFixtureTeamSelectedRow2 = ContextCompat.getColor(context, R.color.colorFixtureBlue);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is cleared before the views are nulled.
    // After this point the binder counts as unbound even if a later line fails.
    FixtureAdapter.FixtureListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The colour fields are primitive ints and keep their
    // values.
    target.mItemLayout = null;
    target.mLayoutLine1 = null;
    target.mLayoutLine2 = null;
    target.mLayoutHeader = null;
    target.mLayoutFixtureTeam1 = null;
    target.mLayoutFixtureTeam2 = null;
    target.mImageFlag = null;
    target.mTextNationLeague = null;
    target.mTextHour = null;
    target.mTextMinute = null;
    target.mImageTeam1 = null;
    target.mImageTeam2 = null;
    target.mTextTeam1 = null;
    target.mTextTeam2 = null;
    target.mTextResultTeam1 = null;
    target.mTextResultTeam2 = null;
    target.mColumn1 = null;
    target.mColumn2 = null;
    target.mColumn3 = null;
    target.mColumn4 = null;
    target.mColumn1Bar = null;
    target.mColumn2Bar = null;
    target.mColumn3Bar = null;
    target.mTextColumn1 = null;
    target.mTextColumn2 = null;
    target.mTextColumn3 = null;
    target.mTextColumn4 = null;
    target.mTextBestOddValue = null;
    target.mTextBestOddPriority = null;
    target.mTextDoubleResult1X = null;
    target.mTextDoubleResult12 = null;
    target.mTextDoubleResultX2 = null;
    target.mTextGgNgYes = null;
    target.mTextGgNgNo = null;
    target.mText2Point5Minus = null;
    target.mText2Point5Plus = null;
    target.mTextTeam1Detail = null;
    target.mTextTeam2Detail = null;
    target.mTextTeam1RankingDetail = null;
    target.mTextTeam2RankingDetail = null;
    target.mTextTeam1Scored = null;
    target.mTextTeam2Scored = null;
    target.mTextTeam1AvgScored = null;
    target.mTextTeam2AvgScored = null;
    target.mTextTeam1Conceded = null;
    target.mTextTeam2Conceded = null;
    target.mTextTeam1AvgConceded = null;
    target.mTextTeam2AvgConceded = null;
    target.mLayoutStats = null;
    target.mLayoutAddToBet = null;
    target.mLayoutDetail = null;
    target.mBestOddLayout = null;
    target.mImageFavouriteLeague = null;
    target.mImageFavouriteMatch = null;
    target.mTextTeam1Matches = null;
    target.mTextTeam2Matches = null;
  }
}
