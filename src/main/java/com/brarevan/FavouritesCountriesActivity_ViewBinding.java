/*
 * Finds the activity's navigation bar, swipe-refresh layout and country list by id and assigns
 * them to its fields, then clears them on unbind. The one-argument constructor searches the
 * window's decor view, so it needs setContentView to have run. Each lookup is required, so a
 * layout missing one of these ids fails at bind time instead of leaving a field null.
 */
package com.brarevan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class FavouritesCountriesActivity_ViewBinding implements Unbinder {
  private FavouritesCountriesActivity target;

  public FavouritesCountriesActivity_ViewBinding(FavouritesCountriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavouritesCountriesActivity_ViewBinding(FavouritesCountriesActivity target,
      View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.countries_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavouritesCountriesActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
