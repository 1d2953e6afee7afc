/*
 * Finds the swipe-to-refresh container and the creators list by id and stores them in a
 * BetDetailCreatorsFragment. The fragment creates this through ButterKnife.bind in onCreateView
 * and calls unbind() in onDestroyView, which sets both fields back to null.
 */
package com.brarevan.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BetDetailCreatorsFragment_ViewBinding implements Unbinder {
  private BetDetailCreatorsFragment target;

  public BetDetailCreatorsFragment_ViewBinding(BetDetailCreatorsFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCreatorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.creators_recycler_view, "field 'mCreatorsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BetDetailCreatorsFragment target = this.target;
    // A second unbind() throws, so unbinding twice shows up as an exception instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mCreatorsRecyclerView = null;
  }
}
