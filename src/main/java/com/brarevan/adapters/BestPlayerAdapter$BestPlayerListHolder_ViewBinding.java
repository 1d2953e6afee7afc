/*
 * Binds the nine views of a best-player row to the holder's fields, and clears them again. The
 * constructor finds each view by id under the source view and stores it in its field. unbind sets
 * every field to null and drops the holder, so each binding can be cleared once.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BestPlayerAdapter$BestPlayerListHolder_ViewBinding implements Unbinder {
  private BestPlayerAdapter.BestPlayerListHolder target;

  public BestPlayerAdapter$BestPlayerListHolder_ViewBinding(BestPlayerAdapter.BestPlayerListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mLayoutMain'", RelativeLayout.class);
    target.mTextPosition = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'mTextPosition'", TextView.class);
    target.mImagePlayer = Utils.findRequiredViewAsType(source, R.id.image_player, "field 'mImagePlayer'", ImageView.class);
    target.mTextUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'mTextUsername'", TextView.class);
    target.mTextYield = Utils.findRequiredViewAsType(source, R.id.text_yield, "field 'mTextYield'", TextView.class);
    target.mTextTotalBets = Utils.findRequiredViewAsType(source, R.id.text_total_bets, "field 'mTextTotalBets'", TextView.class);
    target.mTextDiamonds = Utils.findRequiredViewAsType(source, R.id.text_diamonds, "field 'mTextDiamonds'", TextView.class);
    target.mLayoutFollow = Utils.findRequiredViewAsType(source, R.id.layout_follow, "field 'mLayoutFollow'", RelativeLayout.class);
    target.mImageActionFollow = Utils.findRequiredViewAsType(source, R.id.image_action_follow, "field 'mImageActionFollow'", ImageView.class);
  }

  @Override
  public void unbind() {
    BestPlayerAdapter.BestPlayerListHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind on the same binding
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mTextPosition = null;
    target.mImagePlayer = null;
    target.mTextUsername = null;
    target.mTextYield = null;
    target.mTextTotalBets = null;
    target.mTextDiamonds = null;
    target.mLayoutFollow = null;
    target.mImageActionFollow = null;
  }
}
