/*
 * Binds the nine view fields of a FollowedAdapter.FollowedListHolder to the views with matching
 * ids inside one row's view, and clears them again on unbind. The constructor looks up each id
 * under the source view with Utils.findRequiredViewAsType, which throws if a view is absent or of
 * another class. unbind may run only once per binding.
 */
package com.brarevan.adapters;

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

public class FollowedAdapter$FollowedListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings were already cleared.
   */
  private FollowedAdapter.FollowedListHolder target;

  @UiThread
  public FollowedAdapter$FollowedListHolder_ViewBinding(FollowedAdapter.FollowedListHolder target,
      View source) {
    this.target = target;

    // Every lookup searches below source, so the row layout must contain all nine ids with these
    // view classes, or construction fails on the first mismatch.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mImageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'mImageUser'", ImageView.class);
    target.mTextUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'mTextUsername'", TextView.class);
    target.mTextYield = Utils.findRequiredViewAsType(source, R.id.text_yield, "field 'mTextYield'", TextView.class);
    target.mTextDiamonds = Utils.findRequiredViewAsType(source, R.id.text_diamonds, "field 'mTextDiamonds'", TextView.class);
    target.mTextTotalBets = Utils.findRequiredViewAsType(source, R.id.text_total_bets, "field 'mTextTotalBets'", TextView.class);
    target.mLayoutFollow = Utils.findRequiredViewAsType(source, R.id.layout_follow, "field 'mLayoutFollow'", RelativeLayout.class);
    target.mImageActionFollow = Utils.findRequiredViewAsType(source, R.id.image_action_follow, "field 'mImageActionFollow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowedAdapter.FollowedListHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so a later call hits the
    // check above.
    this.target = null;

    target.mItemLayout = null;
    target.mLayoutMain = null;
    target.mImageUser = null;
    target.mTextUsername = null;
    target.mTextYield = null;
    target.mTextDiamonds = null;
    target.mTextTotalBets = null;
    target.mLayoutFollow = null;
    target.mImageActionFollow = null;
  }
}
