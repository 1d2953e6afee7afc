/*
 * Connects LiveFragment to its layout. The constructor looks up the search bar, refresh layout,
 * list and empty-text view by id in source and writes them into the fragment's package-private
 * fields, failing when a view is missing or of the wrong type. unbind nulls those fields and drops
 * the target; LiveFragment calls it from onDestroyView.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
  }
}
