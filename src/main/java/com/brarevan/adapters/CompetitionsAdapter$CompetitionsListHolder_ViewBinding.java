/*
 * Wires the views of one competition row into the fields of
 * CompetitionsAdapter.CompetitionsListHolder and later clears them again. The constructor looks up
 * each required view by id in the inflated row and assigns it to the holder. unbind drops every
 * reference, so the views are no longer reachable through the holder. The holder's constructor
 * triggers this binding through ButterKnife.bind, and unbind may run only once per binding.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CompetitionsAdapter$CompetitionsListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which also marks the bindings as already cleared.
   */
  private CompetitionsAdapter.CompetitionsListHolder target;

  public CompetitionsAdapter$CompetitionsListHolder_ViewBinding(
      CompetitionsAdapter.CompetitionsListHolder target, View source) {
    this.target = target;

    // Each lookup requires a view under the given id that is of the stated class; the quoted field
    // name is only used in the error raised when it is not.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
    target.mTextFees = Utils.findRequiredViewAsType(source, R.id.text_fees, "field 'mTextFees'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTextStartsAt = Utils.findRequiredViewAsType(source, R.id.text_starts_at, "field 'mTextStartsAt'", TextView.class);
    target.mEvent = Utils.findRequiredViewAsType(source, R.id.text_event, "field 'mEvent'", TextView.class);
    target.mPlayers = Utils.findRequiredViewAsType(source, R.id.participants, "field 'mPlayers'", TextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.competition_name, "field 'mTextName'", TextView.class);
    target.mTextFirstPrize = Utils.findRequiredViewAsType(source, R.id.text_1st_prize, "field 'mTextFirstPrize'", TextView.class);
    target.mTextSecondPrize = Utils.findRequiredViewAsType(source, R.id.text_2nd_prize, "field 'mTextSecondPrize'", TextView.class);
    target.mTextThirdPrize = Utils.findRequiredViewAsType(source, R.id.text_3rd_prize, "field 'mTextThirdPrize'", TextView.class);
    target.mImageFees = Utils.findRequiredViewAsType(source, R.id.image_fees, "field 'mImageFees'", ImageView.class);
    target.mImageOpen = Utils.findRequiredViewAsType(source, R.id.image_state_open, "field 'mImageOpen'", ImageView.class);
    target.mImageClose = Utils.findRequiredViewAsType(source, R.id.image_state_close, "field 'mImageClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompetitionsAdapter.CompetitionsListHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mTextFees = null;
    target.mTextMatches = null;
    target.mTextStartsAt = null;
    target.mEvent = null;
    target.mPlayers = null;
    target.mTextName = null;
    target.mTextFirstPrize = null;
    target.mTextSecondPrize = null;
    target.mTextThirdPrize = null;
    target.mImageFees = null;
    target.mImageOpen = null;
    target.mImageClose = null;
  }
}
