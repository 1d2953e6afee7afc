/*
 * Binds the event selector's navigation bar and list to the activity's fields by id and clears
 * them on unbind. The one-argument constructor searches the window's decor view, so it needs
 * setContentView to have run first.
 */
package com.brarevan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class EventSelectorActivity_ViewBinding implements Unbinder {
  private EventSelectorActivity target;

  public EventSelectorActivity_ViewBinding(EventSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventSelectorActivity_ViewBinding(EventSelectorActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id fails at bind time.
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.countries_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventSelectorActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mRecyclerView = null;
  }
}
