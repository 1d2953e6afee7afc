/*
 * Connects a fixture row holder to its views. The constructor looks up each view by id in the
 * row's root view and stores it in the holder's matching field. unbind later nulls every one of
 * those fields. Binding happens once and unbinding once; a second unbind fails because the first
 * one clears the holder reference.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

@UiThread
public class PredictionAdapter$FixtureListHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private PredictionAdapter.FixtureListHolder target;

  @UiThread
  public PredictionAdapter$FixtureListHolder_ViewBinding(PredictionAdapter.FixtureListHolder target, View source) {
    // Each lookup below requires the view to exist in source with the given type. The quoted text
    // names the field in the error raised when it does not, so a layout lacking any of these ids
    // fails when the row is created rather than later.
    this.target = target;

    // The row root comes first, then the header and the two team containers.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    target.mLayoutLine1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_line_1, "field 'mLayoutLine1'", RelativeLayout.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mLayoutFixtureTeam1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_1, "field 'mLayoutFixtureTeam1'", RelativeLayout.class);
    target.mLayoutFixtureTeam2 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_2, "field 'mLayoutFixtureTeam2'", RelativeLayout.class);
    // The league flag and name, plus the kickoff hour and minute in separate text views.
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextNationLeague = Utils.findRequiredViewAsType(source, R.id.text_nation_league, "field 'mTextNationLeague'", TextView.class);
    target.mTextHour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'mTextHour'", TextView.class);
    target.mTextMinute = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'mTextMinute'", TextView.class);
    // Each team's crest, name and score, bound as one pair per side.
    target.mImageTeam1 = Utils.findRequiredViewAsType(source, R.id.image_team_1, "field 'mImageTeam1'", ImageView.class);
    target.mImageTeam2 = Utils.findRequiredViewAsType(source, R.id.image_team_2, "field 'mImageTeam2'", ImageView.class);
    target.mTextTeam1 = Utils.findRequiredViewAsType(source, R.id.text_team_1, "field 'mTextTeam1'", TextView.class);
    target.mTextTeam2 = Utils.findRequiredViewAsType(source, R.id.text_team_2, "field 'mTextTeam2'", TextView.class);
    target.mTextResultTeam1 = Utils.findRequiredViewAsType(source, R.id.text_result_team_1, "field 'mTextResultTeam1'", TextView.class);
    target.mTextResultTeam2 = Utils.findRequiredViewAsType(source, R.id.text_result_team_2, "field 'mTextResultTeam2'", TextView.class);
    // Favourite markers for the league and for the match.
    target.mImageFavouriteLeague = Utils.findRequiredViewAsType(source, R.id.image_favourite_league, "field 'mImageFavouriteLeague'", ImageView.class);
    target.mImageFavouriteMatch = Utils.findRequiredViewAsType(source, R.id.image_favourite_match, "field 'mImageFavouriteMatch'", ImageView.class);
    // The odds-related values, the three column labels and the top value text.
    target.mTextBMValue = Utils.findRequiredViewAsType(source, R.id.text_bm_value, "field 'mTextBMValue'", TextView.class);
    target.mTextBestOddValue = Utils.findRequiredViewAsType(source, R.id.text_best_odd_value, "field 'mTextBestOddValue'", TextView.class);
    target.mTextColumn1 = Utils.findRequiredViewAsType(source, R.id.text_column_1, "field 'mTextColumn1'", TextView.class);
    target.mTextColumn2 = Utils.findRequiredViewAsType(source, R.id.text_column_2, "field 'mTextColumn2'", TextView.class);
    target.mTextColumn3 = Utils.findRequiredViewAsType(source, R.id.text_column_3, "field 'mTextColumn3'", TextView.class);
    target.mTextTopValue = Utils.findRequiredViewAsType(source, R.id.text_top_value, "field 'mTextTopValue'", TextView.class);
    // Layout containers for the first and third columns.
    target.mColumn1 = Utils.findRequiredViewAsType(source, R.id.layout_column_1, "field 'mColumn1'", RelativeLayout.class);
    target.mColumn3 = Utils.findRequiredViewAsType(source, R.id.layout_column_3, "field 'mColumn3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be cleared before the holder's fields are nulled.
    PredictionAdapter.FixtureListHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views once unbinding is done.
    target.mItemLayout = null;
    target.mLayoutLine1 = null;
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
    target.mImageFavouriteLeague = null;
    target.mImageFavouriteMatch = null;
    target.mTextBMValue = null;
    target.mTextBestOddValue = null;
    target.mTextColumn1 = null;
    target.mTextColumn2 = null;
    target.mTextColumn3 = null;
    target.mTextTopValue = null;
    target.mColumn1 = null;
    target.mColumn3 = null;
  }
}
