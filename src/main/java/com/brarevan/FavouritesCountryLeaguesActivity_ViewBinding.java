/*
 * Wires the activity's navigation bar, swipe refresh layout and grid to their views, looked up by
 * id in the window's decor view or a given root. Each lookup is required and type-checked; unbind
 * clears them again.
 */
package com.brarevan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class FavouritesCountryLeaguesActivity_ViewBinding implements Unbinder {
  private FavouritesCountryLeaguesActivity target;

  public FavouritesCountryLeaguesActivity_ViewBinding(FavouritesCountryLeaguesActivity target) {
    // With no root given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FavouritesCountryLeaguesActivity_ViewBinding(FavouritesCountryLeaguesActivity target,
      View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.countries_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavouritesCountryLeaguesActivity target = this.target;
    // The target is dropped before its fields are nulled, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
