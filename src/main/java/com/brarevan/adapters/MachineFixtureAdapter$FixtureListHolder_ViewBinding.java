/*
 * Looks up each view of a MachineFixtureAdapter.FixtureListHolder in its inflated row by resource
 * id, assigns it to the holder's fields, and then loads one drawable from the row's context. The
 * constructor does every lookup at once, so the holder is ready to use as soon as it returns.
 * unbind nulls the same view fields, so the holder keeps no view references once the row is
 * discarded.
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

public class MachineFixtureAdapter$FixtureListHolder_ViewBinding implements Unbinder {
  private MachineFixtureAdapter.FixtureListHolder target;

  public MachineFixtureAdapter$FixtureListHolder_ViewBinding(MachineFixtureAdapter.FixtureListHolder target,
      View source) {
    // The target is kept only so unbind can reach the holder again; once it is null, the binding
    // counts as released.
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout that lacks one of these ids fails when the holder is
    // built rather than when the view is first used.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    target.mLayoutLine1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_line_1, "field 'mLayoutLine1'", RelativeLayout.class);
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
    target.mSuggestedOddLayout = Utils.findRequiredViewAsType(source, R.id.layout_columns, "field 'mSuggestedOddLayout'", RelativeLayout.class);
    // This is the only optional view: if the layout has no layout_box, the field is left null, so
    // any code that uses mSuggestedOddBackground must check for null.
    target.mSuggestedOddBackground = Utils.findOptionalViewAsType(source, R.id.layout_box, "field 'mSuggestedOddBackground'", LinearLayout.class);
    target.mTextOddType = Utils.findRequiredViewAsType(source, R.id.text_odd_type, "field 'mTextOddType'", TextView.class);
    target.mTextBestOdd = Utils.findRequiredViewAsType(source, R.id.text_best_odd, "field 'mTextBestOdd'", TextView.class);
    target.mTextBestOddValue = Utils.findRequiredViewAsType(source, R.id.text_best_odd_value, "field 'mTextBestOddValue'", TextView.class);
    target.mImageDelete = Utils.findRequiredViewAsType(source, R.id.image_delete, "field 'mImageDelete'", ImageView.class);
    target.mImageFavouriteLeague = Utils.findRequiredViewAsType(source, R.id.image_favourite_league, "field 'mImageFavouriteLeague'", ImageView.class);
    target.mImageFavouriteMatch = Utils.findRequiredViewAsType(source, R.id.image_favourite_match, "field 'mImageFavouriteMatch'", ImageView.class);
    // The drawable is resolved through the row's own context, so it comes from that context's
    // resources and theme.
    Context context = source.getContext();
    target.diamondWhite = ContextCompat.getDrawable(context, R.drawable.ic_diamond_white);
  }

  @Override
  public void unbind() {
    MachineFixtureAdapter.FixtureListHolder target = this.target;
    // Calling unbind twice throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, the optional box included; the drawable
    // field keeps its value.
    target.mItemLayout = null;
    target.mLayoutLine1 = null;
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
    target.mSuggestedOddLayout = null;
    target.mSuggestedOddBackground = null;
    target.mTextOddType = null;
    target.mTextBestOdd = null;
    target.mTextBestOddValue = null;
    target.mImageDelete = null;
    target.mImageFavouriteLeague = null;
    target.mImageFavouriteMatch = null;
  }
}
