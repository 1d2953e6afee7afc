/*
 * Wires the views of one bet list row into its holder and resolves one color from the row's
 * context. The constructor does every lookup at once, so the holder's view fields are filled as
 * soon as it exists. Each lookup is required: butterknife throws if the id is absent from the row
 * or the view has another type. unbind() clears the same view fields and drops the holder
 * reference, so calling it a second time fails.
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

public class UserBetAdapter$BetListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind(), which is how a repeated unbind() is
   * detected.
   */
  private UserBetAdapter.BetListHolder target;

  public UserBetAdapter$BetListHolder_ViewBinding(UserBetAdapter.BetListHolder target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the view is missing or has
    // the wrong type.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
    // These two lines are looked up as plain View because the holder only changes their
    // visibility.
    target.mViewLineData = Utils.findRequiredView(source, R.id.view_line_data, "field 'mViewLineData'");
    target.mViewLineDataUser = Utils.findRequiredView(source, R.id.view_line_data_user, "field 'mViewLineDataUser'");
    target.mTextCreators = Utils.findRequiredViewAsType(source, R.id.text_creators, "field 'mTextCreators'", TextView.class);
    target.mTextQuote = Utils.findRequiredViewAsType(source, R.id.text_quote, "field 'mTextQuote'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTextStartsAt = Utils.findRequiredViewAsType(source, R.id.text_starts_at, "field 'mTextStartsAt'", TextView.class);
    target.mLayoutStakeGain = Utils.findRequiredViewAsType(source, R.id.layout_bet_stake_gain, "field 'mLayoutStakeGain'", RelativeLayout.class);
    target.mTextStake = Utils.findRequiredViewAsType(source, R.id.text_bet_stake, "field 'mTextStake'", TextView.class);
    target.mTextGain = Utils.findRequiredViewAsType(source, R.id.text_bet_gain, "field 'mTextGain'", TextView.class);
    target.mLayoutBetReliability = Utils.findRequiredViewAsType(source, R.id.layout_bet_reliability, "field 'mLayoutBetReliability'", RelativeLayout.class);
    target.mTextBetYeldTitle = Utils.findRequiredViewAsType(source, R.id.text_yeld_title, "field 'mTextBetYeldTitle'", TextView.class);
    target.mTextBetReliability = Utils.findRequiredViewAsType(source, R.id.text_bet_reliability, "field 'mTextBetReliability'", TextView.class);
    target.mBoxBetReliability = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'mBoxBetReliability'", RelativeLayout.class);
    target.mImageAvatar1 = Utils.findRequiredViewAsType(source, R.id.image_avatar_1, "field 'mImageAvatar1'", ImageView.class);
    target.mImageAvatar2 = Utils.findRequiredViewAsType(source, R.id.image_avatar_2, "field 'mImageAvatar2'", ImageView.class);
    target.mImageAvatar3 = Utils.findRequiredViewAsType(source, R.id.image_avatar_3, "field 'mImageAvatar3'", ImageView.class);

    // The color is read once from the row view's context. colorWhite is a primitive int, so
    // unbind() leaves it as it is.
    Context context = source.getContext();
    target.colorWhite = ContextCompat.getColor(context, R.color.colorWhite);
  }

  @Override
  public void unbind() {
    UserBetAdapter.BetListHolder target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call sees the bindings
    // as gone.
    this.target = null;

    target.mLayoutMain = null;
    target.mViewLineData = null;
    target.mViewLineDataUser = null;
    target.mTextCreators = null;
    target.mTextQuote = null;
    target.mTextMatches = null;
    target.mTextStartsAt = null;
    target.mLayoutStakeGain = null;
    target.mTextStake = null;
    target.mTextGain = null;
    target.mLayoutBetReliability = null;
    target.mTextBetYeldTitle = null;
    target.mTextBetReliability = null;
    target.mBoxBetReliability = null;
    target.mImageAvatar1 = null;
    target.mImageAvatar2 = null;
    target.mImageAvatar3 = null;
  }
}
