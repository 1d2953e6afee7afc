/*
 * Finds the four required views of a DoublingsFragment layout by id and assigns them to the
 * fragment's fields, then sets those fields back to null on unbind.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;

public class DoublingsFragment_ViewBinding implements Unbinder {
  private DoublingsFragment target;

  /**
   * Each lookup is a required one, so a layout that lacks one of these ids, or uses the wrong view
   * type, fails here instead of leaving a null field.
   */
  @UiThread
  public DoublingsFragment_ViewBinding(DoublingsFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bets_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoublingsFragment target = this.target;
    // A second unbind throws; DoublingsFragment.onDestroyView catches and logs that exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
    target.mNavSearchBar = null;
  }
}
