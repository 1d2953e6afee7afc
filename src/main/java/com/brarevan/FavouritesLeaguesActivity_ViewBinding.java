/*
 * Fills the activity's navigation bar, swipe refresh layout and countries recycler view fields by
 * looking up their ids in a view tree. When only the activity is given, that tree is the window's
 * decor view. Each lookup is required, so a missing or wrongly typed view throws during binding.
 * unbind nulls those fields and may run only once.
 */
package com.brarevan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class FavouritesLeaguesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses its null value to detect a repeated call.
   */
  private FavouritesLeaguesActivity target;

  public FavouritesLeaguesActivity_ViewBinding(FavouritesLeaguesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavouritesLeaguesActivity_ViewBinding(FavouritesLeaguesActivity target, View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.countries_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavouritesLeaguesActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
