/*
 * Looks up the navigation search bar and the recycler view in the inflated layout and stores them
 * in the fragment's fields; unbind nulls both fields so the fragment no longer holds the view
 * tree.
 */
package com.brarevan.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;

public class AdvancedTeamStatsFragment_ViewBinding implements Unbinder {
  private AdvancedTeamStatsFragment target;

  public AdvancedTeamStatsFragment_ViewBinding(AdvancedTeamStatsFragment target, View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdvancedTeamStatsFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mRecyclerView = null;
  }
}
