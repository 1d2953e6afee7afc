/*
 * Fills the list holder's row views from an inflated row, and also reads a white color and a
 * diamond drawable through the row's context; unbind() clears the view fields again. Each required
 * view must exist in the layout with the stated type. The delete image may be absent, and then
 * mImageDelete is left null. unbind() may run once only; a second call throws.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CartFixtureAdapter$CartFixtureListHolder_ViewBinding implements Unbinder {
  private CartFixtureAdapter.CartFixtureListHolder target;

  @UiThread
  public CartFixtureAdapter$CartFixtureListHolder_ViewBinding(
      CartFixtureAdapter.CartFixtureListHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when its id is missing or the
    // view has another type, so every layout used with this holder must contain all fifteen of
    // these ids.
    target.mLayoutLine1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_line_1, "field 'mLayoutLine1'", RelativeLayout.class);
    target.mLayoutFixtureTeam1 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_1, "field 'mLayoutFixtureTeam1'", RelativeLayout.class);
    target.mLayoutFixtureTeam2 = Utils.findRequiredViewAsType(source, R.id.layout_fixture_team_2, "field 'mLayoutFixtureTeam2'", RelativeLayout.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextNationLeague = Utils.findRequiredViewAsType(source, R.id.text_nation_league, "field 'mTextNationLeague'", TextView.class);
    target.mTextLive = Utils.findRequiredViewAsType(source, R.id.text_live, "field 'mTextLive'", TextView.class);
    target.mTextHour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'mTextHour'", TextView.class);
    target.mTextMinute = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'mTextMinute'", TextView.class);
    target.mImageTeam1 = Utils.findRequiredViewAsType(source, R.id.image_team_1, "field 'mImageTeam1'", ImageView.class);
    target.mImageTeam2 = Utils.findRequiredViewAsType(source, R.id.image_team_2, "field 'mImageTeam2'", ImageView.class);
    target.mTextTeam1 = Utils.findRequiredViewAsType(source, R.id.text_team_1, "field 'mTextTeam1'", TextView.class);
    target.mTextTeam2 = Utils.findRequiredViewAsType(source, R.id.text_team_2, "field 'mTextTeam2'", TextView.class);
    target.mTextOddType = Utils.findRequiredViewAsType(source, R.id.text_odd_type, "field 'mTextOddType'", TextView.class);
    target.mTextBestOdd = Utils.findRequiredViewAsType(source, R.id.text_best_odd, "field 'mTextBestOdd'", TextView.class);
    target.mTextBestOddValue = Utils.findRequiredViewAsType(source, R.id.text_best_odd_value, "field 'mTextBestOddValue'", TextView.class);
    // Optional lookup: returns null instead of failing, which lets the same holder bind a row
    // layout that has no delete icon.
    target.mImageDelete = Utils.findOptionalViewAsType(source, R.id.image_delete, "field 'mImageDelete'", ImageView.class);
    // The color and drawable are read once here from the row view's context and kept in the holder
    // for its lifetime.
    Context context = source.getContext();
    target.undefinedColor = ContextCompat.getColor(context, R.color.colorWhite);
    target.diamondWhite = ContextCompat.getDrawable(context, R.drawable.ic_diamond_white);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFixtureAdapter.CartFixtureListHolder target = this.target;
    // Clearing target before the fields makes any later unbind() call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; undefinedColor and diamondWhite keep their values after unbind.
    target.mLayoutLine1 = null;
    target.mLayoutFixtureTeam1 = null;
    target.mLayoutFixtureTeam2 = null;
    target.mImageFlag = null;
    target.mTextNationLeague = null;
    target.mTextLive = null;
    target.mTextHour = null;
    target.mTextMinute = null;
    target.mImageTeam1 = null;
    target.mImageTeam2 = null;
    target.mTextTeam1 = null;
    target.mTextTeam2 = null;
    target.mTextOddType = null;
    target.mTextBestOdd = null;
    target.mTextBestOddValue = null;
    target.mImageDelete = null;
  }
}
