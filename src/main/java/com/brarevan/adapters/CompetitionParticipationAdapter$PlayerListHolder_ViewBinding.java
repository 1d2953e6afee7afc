/*
 * Connects a PlayerListHolder to the views inside one inflated player row, and later releases
 * them. The constructor finds each row view by its resource id within source and stores it in the
 * matching holder field. unbind clears those same fields so the holder no longer references the
 * views. The constructor must run before unbind.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CompetitionParticipationAdapter$PlayerListHolder_ViewBinding implements Unbinder {
  private CompetitionParticipationAdapter.PlayerListHolder target;

  public CompetitionParticipationAdapter$PlayerListHolder_ViewBinding(
      CompetitionParticipationAdapter.PlayerListHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent or the view has another class, the lookup
    // throws with the field name in its message. A layout missing any of these nine views
    // therefore fails here, not later during binding.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mImagePosition = Utils.findRequiredViewAsType(source, R.id.image_position, "field 'mImagePosition'", ImageView.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'mTextScore'", TextView.class);
    target.mImageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'mImageUser'", ImageView.class);
    target.mTextUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'mTextUsername'", TextView.class);
    target.mTextYield = Utils.findRequiredViewAsType(source, R.id.text_yield, "field 'mTextYield'", TextView.class);
    target.mTextTotalBets = Utils.findRequiredViewAsType(source, R.id.text_total_bets, "field 'mTextTotalBets'", TextView.class);
    target.mLayoutFollow = Utils.findRequiredViewAsType(source, R.id.layout_follow, "field 'mLayoutFollow'", RelativeLayout.class);
    target.mImageActionFollow = Utils.findRequiredViewAsType(source, R.id.image_action_follow, "field 'mImageActionFollow'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompetitionParticipationAdapter.PlayerListHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of quietly nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mImagePosition = null;
    target.mTextScore = null;
    target.mImageUser = null;
    target.mTextUsername = null;
    target.mTextYield = null;
    target.mTextTotalBets = null;
    target.mLayoutFollow = null;
    target.mImageActionFollow = null;
  }
}
