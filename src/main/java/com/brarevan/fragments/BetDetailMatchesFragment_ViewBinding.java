/*
 * Binds a BetDetailMatchesFragment to its layout. It fills the list, the bet button, the diamond
 * stepper and the gain text, and routes bet-button clicks to onBetClicked(). It also loads the
 * white diamond drawable into the fragment. unbind() clears the view fields and removes the click
 * listener, but it leaves the drawable field in place.
 */
package com.brarevan.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BetDetailMatchesFragment_ViewBinding implements Unbinder {
  private BetDetailMatchesFragment target;

  /**
   * Kept so unbind() can detach the click listener from the bet button.
   */
  private View buttonBetView;

  public BetDetailMatchesFragment_ViewBinding(final BetDetailMatchesFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMatchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mMatchesRecyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a missing id is reported for both.
    view = Utils.findRequiredView(source, R.id.button_bet, "field 'mButtonBet' and method 'onBetClicked'");
    // Casts the view already found instead of looking it up again, so the field and the click
    // target are the same view.
    target.mButtonBet = Utils.castView(view, R.id.button_bet, "field 'mButtonBet'", Button.class);
    buttonBetView = view;
    // The debouncing listener ignores extra taps that arrive before the previous click has been
    // handled, so one quick double tap gives a single onBetClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBetClicked();
      }
    });
    target.mLayoutBetActions = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutBetActions'", LinearLayout.class);
    target.mLayoutRemoveDiamond = Utils.findRequiredViewAsType(source, R.id.layout_stepper_remove, "field 'mLayoutRemoveDiamond'", RelativeLayout.class);
    target.mTextDiamonds = Utils.findRequiredViewAsType(source, R.id.text_bet, "field 'mTextDiamonds'", EditText.class);
    target.mLayoutAddDiamond = Utils.findRequiredViewAsType(source, R.id.layout_stepper_add, "field 'mLayoutAddDiamond'", RelativeLayout.class);
    target.mTextGain = Utils.findRequiredViewAsType(source, R.id.text_gain, "field 'mTextGain'", TextView.class);
    // The drawable is resolved with the layout's own context, so it uses that view's theme and
    // resources.
    Context context = source.getContext();
    target.diamondWhite = ContextCompat.getDrawable(context, R.drawable.ic_diamond_white);
  }

  @Override
  public void unbind() {
    BetDetailMatchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mMatchesRecyclerView = null;
    target.mButtonBet = null;
    target.mLayoutBetActions = null;
    target.mLayoutRemoveDiamond = null;
    target.mTextDiamonds = null;
    target.mLayoutAddDiamond = null;
    target.mTextGain = null;

    // Removing the listener drops the anonymous class's reference to the fragment held through the
    // button.
    buttonBetView.setOnClickListener(null);
    buttonBetView = null;
  }
}
