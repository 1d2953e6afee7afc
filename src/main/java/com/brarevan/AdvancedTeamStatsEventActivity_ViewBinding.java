/*
 * Binds AdvancedTeamStatsEventActivity's navigation bar and recycler view fields by id and clears
 * them on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given view. unbind nulls both fields and rejects a second call.
 */
package com.brarevan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class AdvancedTeamStatsEventActivity_ViewBinding implements Unbinder {
  private AdvancedTeamStatsEventActivity target;

  public AdvancedTeamStatsEventActivity_ViewBinding(AdvancedTeamStatsEventActivity target) {
    // The decor view is the root of the whole window, so it must already contain the content
    // layout that setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  public AdvancedTeamStatsEventActivity_ViewBinding(AdvancedTeamStatsEventActivity target,
      View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.countries_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdvancedTeamStatsEventActivity target = this.target;
    // Clearing target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mRecyclerView = null;
  }
}
