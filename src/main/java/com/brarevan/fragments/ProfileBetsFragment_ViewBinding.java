/*
 * Connects a ProfileBetsFragment to its layout, covering the list views, the three filter radio
 * buttons and their click handling. The constructor stores the found views on the fragment, sends
 * each button's click to onPredictionsClicked and builds the button list. unbind() nulls those
 * fields and removes the click listeners, and it can run only once per binding.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class ProfileBetsFragment_ViewBinding implements Unbinder {
  private ProfileBetsFragment target;

  /**
   * The three button views are kept here so unbind() can remove their click listeners.
   */
  private View viewPredictionsAlive;

  private View viewPredictionsWon;

  private View viewPredictionsLost;

  public ProfileBetsFragment_ViewBinding(final ProfileBetsFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutPredictions = Utils.findRequiredViewAsType(source, R.id.layout_predictions, "field 'mLayoutPredictions'", RelativeLayout.class);
    target.mSwipePredictionsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipePredictionsRefreshLayout, "field 'mSwipePredictionsRefreshLayout'", SwipeRefreshLayout.class);
    target.mPredictionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.predictions_recycler_view, "field 'mPredictionsRecyclerView'", RecyclerView.class);
    target.textEmptyPredictions = Utils.findRequiredViewAsType(source, R.id.text_predictions_empty, "field 'textEmptyPredictions'", TextView.class);
    // Each radio button is looked up twice: once as a plain View to attach the click handler, and
    // again below as a RadioButton for the list.
    view = Utils.findRequiredView(source, R.id.radio_predictions_alive, "method 'onPredictionsClicked'");
    viewPredictionsAlive = view;
    // The debouncing listener ignores a click that follows another too closely before calling
    // onPredictionsClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPredictionsClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_predictions_won, "method 'onPredictionsClicked'");
    viewPredictionsWon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPredictionsClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_predictions_lost, "method 'onPredictionsClicked'");
    viewPredictionsLost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPredictionsClicked(clicked);
      }
    });
    // The list order alive, won, lost is what makes index 0 in the fragment's setupView the alive
    // filter.
    target.mPredictionsButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.radio_predictions_alive, "field 'mPredictionsButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.radio_predictions_won, "field 'mPredictionsButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.radio_predictions_lost, "field 'mPredictionsButtons'", RadioButton.class));
  }

  @Override
  public void unbind() {
    ProfileBetsFragment target = this.target;
    // Clearing target first makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPredictions = null;
    target.mSwipePredictionsRefreshLayout = null;
    target.mPredictionsRecyclerView = null;
    target.textEmptyPredictions = null;
    target.mPredictionsButtons = null;

    // Removing the listeners means the button views no longer hold anonymous handlers that
    // reference the fragment.
    viewPredictionsAlive.setOnClickListener(null);
    viewPredictionsAlive = null;
    viewPredictionsWon.setOnClickListener(null);
    viewPredictionsWon = null;
    viewPredictionsLost.setOnClickListener(null);
    viewPredictionsLost = null;
  }
}
