/*
 * Connects SuggestedBetFragment's view fields to views inside a root view and wires the bet
 * button's click to the fragment. The constructor resolves each id in source, either as a plain
 * View or as a checked type, and assigns it to the fragment's fields. It also keeps the bet button
 * so that unbind can detach its listener after nulling every field. unbind may run only once per
 * binding.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;

public class SuggestedBetFragment_ViewBinding implements Unbinder {
  private SuggestedBetFragment target;

  /**
   * Kept separately from the fragment's mButtonBet field, because unbind nulls that field but
   * still needs the view to remove its click listener.
   */
  private View buttonBetView;

  public SuggestedBetFragment_ViewBinding(final SuggestedBetFragment target, View source) {
    this.target = target;

    // mBetNoFound and mNavBar are looked up as plain Views, with no type check.
    target.mBetNoFound = Utils.findRequiredView(source, R.id.no_bet_found, "field 'mBetNoFound'");
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mNavBar = Utils.findRequiredView(source, R.id.nav_bar, "field 'mNavBar'");
    target.mBetHeader = Utils.findRequiredViewAsType(source, R.id.bet_header, "field 'mBetHeader'", LinearLayout.class);
    target.mTextTotalOdd = Utils.findRequiredViewAsType(source, R.id.text_total_odd, "field 'mTextTotalOdd'", TextView.class);
    target.mTextDateFrom = Utils.findRequiredViewAsType(source, R.id.text_date_from, "field 'mTextDateFrom'", TextView.class);
    target.mTextDateTo = Utils.findRequiredViewAsType(source, R.id.text_date_to, "field 'mTextDateTo'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabLayout'", RelativeLayout.class);
    target.mMatchesRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mMatchesRecyclerView'", RecyclerView.class);
    target.mCreatorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.creators_recycler_view, "field 'mCreatorsRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click method, so the error text names both of them.
    View view = Utils.findRequiredView(source, R.id.button_bet, "field 'mButtonBet' and method 'onBetClicked'");
    // castView checks the view already found against Button instead of searching for it again.
    target.mButtonBet = Utils.castView(view, R.id.button_bet, "field 'mButtonBet'", Button.class);
    buttonBetView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while the previous click
    // is still being handled. The captured final target keeps pointing at the fragment even after
    // this.target is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBetClicked();
      }
    });
    target.mLayoutBetActions = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutBetActions'", LinearLayout.class);
    target.mLayoutRemoveDiamond = Utils.findRequiredViewAsType(source, R.id.layout_stepper_remove, "field 'mLayoutRemoveDiamond'", RelativeLayout.class);
    target.mTextDiamonds = Utils.findRequiredViewAsType(source, R.id.text_bet, "field 'mTextDiamonds'", EditText.class);
    target.mLayoutAddDiamond = Utils.findRequiredViewAsType(source, R.id.layout_stepper_add, "field 'mLayoutAddDiamond'", RelativeLayout.class);
    target.mTextGain = Utils.findRequiredViewAsType(source, R.id.text_gain, "field 'mTextGain'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestedBetFragment target = this.target;
    // After the first unbind the target is null, so any later call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBetNoFound = null;
    target.mNavSearchBar = null;
    target.mNavBar = null;
    target.mBetHeader = null;
    target.mTextTotalOdd = null;
    target.mTextDateFrom = null;
    target.mTextDateTo = null;
    target.mTextMatches = null;
    target.mTabLayout = null;
    target.mMatchesRecyclerView = null;
    target.mCreatorsRecyclerView = null;
    target.mButtonBet = null;
    target.mLayoutBetActions = null;
    target.mLayoutRemoveDiamond = null;
    target.mTextDiamonds = null;
    target.mLayoutAddDiamond = null;
    target.mTextGain = null;

    // Removing the listener stops clicks from reaching the captured fragment after unbinding; the
    // stored view is then released.
    buttonBetView.setOnClickListener(null);
    buttonBetView = null;
  }
}
