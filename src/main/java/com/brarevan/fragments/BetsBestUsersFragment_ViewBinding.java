/*
 * Connects BetsBestUsersFragment's three @BindView fields to the views with matching ids in the
 * inflated layout, and clears them again on unbind.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BetsBestUsersFragment_ViewBinding implements Unbinder {
  private BetsBestUsersFragment target;

  public BetsBestUsersFragment_ViewBinding(BetsBestUsersFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bets_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    BetsBestUsersFragment target = this.target;
    // Unbinding twice throws; the fragment's onDestroyView catches and logs this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
  }
}
