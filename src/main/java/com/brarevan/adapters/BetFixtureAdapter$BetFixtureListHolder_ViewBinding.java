/*
 * Wires a fixture list row holder to its layout. The constructor looks up each row view by id,
 * assigns it to the holder's matching field and resolves the reset text color. unbind drops the
 * holder reference and nulls every view field. The constructor has to run against an inflated row
 * before the holder uses its views, and unbind may run only once per binding.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BetFixtureAdapter$BetFixtureListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private BetFixtureAdapter.BetFixtureListHolder target;

  public BetFixtureAdapter$BetFixtureListHolder_ViewBinding(
      BetFixtureAdapter.BetFixtureListHolder target, View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class; the quoted field name goes into that error message so the failing binding can be
    // found.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
    target.mLayoutLine1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_line_1, "field 'mLayoutLine1'", RelativeLayout.class);
    target.mLayoutFixtureTeam1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_1, "field 'mLayoutFixtureTeam1'", RelativeLayout.class);
    target.mLayoutFixtureTeam2 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_2, "field 'mLayoutFixtureTeam2'", RelativeLayout.class);
    target.mTextHour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'mTextHour'", TextView.class);
    target.mTextMinute = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'mTextMinute'", TextView.class);
    target.mImageTeam1 = Utils.findRequiredViewAsType(source, R.id.image_team_1, "field 'mImageTeam1'", ImageView.class);
    target.mImageTeam2 = Utils.findRequiredViewAsType(source, R.id.image_team_2, "field 'mImageTeam2'", ImageView.class);
    target.mTextTeam1 = Utils.findRequiredViewAsType(source, R.id.text_team_1, "field 'mTextTeam1'", TextView.class);
    target.mTextTeam2 = Utils.findRequiredViewAsType(source, R.id.text_team_2, "field 'mTextTeam2'", TextView.class);
    target.mTextResultTeam1 = Utils.findRequiredViewAsType(source, R.id.text_result_team_1, "field 'mTextResultTeam1'", TextView.class);
    target.mTextResultTeam2 = Utils.findRequiredViewAsType(source, R.id.text_result_team_2, "field 'mTextResultTeam2'", TextView.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextNationLeague = Utils.findRequiredViewAsType(source, R.id.text_nation_league, "field 'mTextNationLeague'", TextView.class);
    target.mTextLive = Utils.findRequiredViewAsType(source, R.id.text_live, "field 'mTextLive'", TextView.class);
    target.mTextOddType = Utils.findRequiredViewAsType(source, R.id.text_odd_type, "field 'mTextOddType'", TextView.class);
    target.mTextBestOdd = Utils.findRequiredViewAsType(source, R.id.text_best_odd, "field 'mTextBestOdd'", TextView.class);
    target.mTextBestOddValue = Utils.findRequiredViewAsType(source, R.id.text_best_odd_value, "field 'mTextBestOddValue'", TextView.class);
    target.mImageStatus = Utils.findRequiredViewAsType(source, R.id.image_status, "field 'mImageStatus'", ImageView.class);
    target.mImageFavouriteLeague = Utils.findRequiredViewAsType(source, R.id.image_favourite_league, "field 'mImageFavouriteLeague'", ImageView.class);
    target.mImageFavouriteMatch = Utils.findRequiredViewAsType(source, R.id.image_favourite_match, "field 'mImageFavouriteMatch'", ImageView.class);
    // The color is resolved from the row view's own context, so it follows that context's
    // resources. It is read once per holder here rather than on every bind.
    Context context = source.getContext();
    target.undefinedColor = ContextCompat.getColor(context, R.color.colorBlack);
  }

  @Override
  public void unbind() {
    BetFixtureAdapter.BetFixtureListHolder target = this.target;
    // Guards against a second unbind, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the row views be released while the holder object stays alive;
    // undefinedColor is a plain int and is left as it is.
    target.mLayoutMain = null;
    target.mLayoutLine1 = null;
    target.mLayoutFixtureTeam1 = null;
    target.mLayoutFixtureTeam2 = null;
    target.mTextHour = null;
    target.mTextMinute = null;
    target.mImageTeam1 = null;
    target.mImageTeam2 = null;
    target.mTextTeam1 = null;
    target.mTextTeam2 = null;
    target.mTextResultTeam1 = null;
    target.mTextResultTeam2 = null;
    target.mImageFlag = null;
    target.mTextNationLeague = null;
    target.mTextLive = null;
    target.mTextOddType = null;
    target.mTextBestOdd = null;
    target.mTextBestOddValue = null;
    target.mImageStatus = null;
    target.mImageFavouriteLeague = null;
    target.mImageFavouriteMatch = null;
  }
}
