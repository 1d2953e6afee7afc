/*
 * Binds the betting screen's views to fields on the activity and sends taps on the bet button to
 * the activity's onBetClicked. The constructor looks up each view by id under a source view and
 * throws if any is missing or has the wrong type. Unbind, which may run only once, nulls every
 * bound field and removes the one click listener.
 */
package com.brarevan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MachineActivity_ViewBinding implements Unbinder {
  private MachineActivity target;

  /**
   * Held only so unbind can detach the bet button's listener; the activity also holds the same
   * view as mButtonBet.
   */
  private View betButtonView;

  public MachineActivity_ViewBinding(MachineActivity target) {
    // The decor view is searched, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MachineActivity_ViewBinding(final MachineActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutArrow = Utils.findRequiredViewAsType(source, R.id.layout_arrow, "field 'mLayoutArrow'", RelativeLayout.class);
    target.mTextTotalOdd = Utils.findRequiredViewAsType(source, R.id.text_total_odd, "field 'mTextTotalOdd'", TextView.class);
    target.mTextDateFrom = Utils.findRequiredViewAsType(source, R.id.text_date_from, "field 'mTextDateFrom'", TextView.class);
    target.mTextDateTo = Utils.findRequiredViewAsType(source, R.id.text_date_to, "field 'mTextDateTo'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTextNotEnoughMatches = Utils.findRequiredViewAsType(source, R.id.text_not_enough_matches, "field 'mTextNotEnoughMatches'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.button_bet, "field 'mButtonBet' and method 'onBetClicked'");
    target.mButtonBet = Utils.castView(view, R.id.button_bet, "field 'mButtonBet'", Button.class);
    betButtonView = view;
    // Repeat taps arriving in quick succession are dropped by the debouncing listener before they
    // reach onBetClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBetClicked();
      }
    });
    // The stepper layouts are bound as fields only and get no listener from this class.
    target.mLayoutRemoveDiamond = Utils.findRequiredViewAsType(source, R.id.layout_stepper_remove, "field 'mLayoutRemoveDiamond'", RelativeLayout.class);
    target.mTextDiamonds = Utils.findRequiredViewAsType(source, R.id.text_bet, "field 'mTextDiamonds'", EditText.class);
    target.mLayoutAddDiamond = Utils.findRequiredViewAsType(source, R.id.layout_stepper_add, "field 'mLayoutAddDiamond'", RelativeLayout.class);
    target.mTextGain = Utils.findRequiredViewAsType(source, R.id.text_gain, "field 'mTextGain'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineActivity target = this.target;
    // Guards against a second unbind, since the first one sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutArrow = null;
    target.mTextTotalOdd = null;
    target.mTextDateFrom = null;
    target.mTextDateTo = null;
    target.mTextMatches = null;
    target.mTextNotEnoughMatches = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
    target.mButtonBet = null;
    target.mLayoutRemoveDiamond = null;
    target.mTextDiamonds = null;
    target.mLayoutAddDiamond = null;
    target.mTextGain = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    betButtonView.setOnClickListener(null);
    betButtonView = null;
  }
}
