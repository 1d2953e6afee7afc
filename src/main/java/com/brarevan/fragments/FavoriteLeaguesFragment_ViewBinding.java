/*
 * Connects FavoriteLeaguesFragment's three view fields to views in its inflated layout and clears
 * them again. The constructor looks each view up by id and casts it to the field's type. unbind
 * nulls the fields so the fragment holds no views after its view is gone, and it can run only once
 * per binding.
 */
package com.brarevan.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;

public class FavoriteLeaguesFragment_ViewBinding implements Unbinder {
  private FavoriteLeaguesFragment target;

  @UiThread
  public FavoriteLeaguesFragment_ViewBinding(FavoriteLeaguesFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.countries_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteLeaguesFragment target = this.target;
    // A second unbind throws; the fragment's onDestroyView catches and logs it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNavSearchBar = null;
  }
}
