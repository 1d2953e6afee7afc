/*
 * Binds BestLeaguesResultsActivity's five view fields by id and clears them on unbind. The
 * constructor checks that the navigation bar, switch, swipe layout, recycler view and empty-text
 * view all exist with the expected types. A missing view makes construction fail, so the activity
 * never runs with an unbound field. unbind nulls all five fields and can run only once.
 */
package com.brarevan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class BestLeaguesResultsActivity_ViewBinding implements Unbinder {
  private BestLeaguesResultsActivity target;

  public BestLeaguesResultsActivity_ViewBinding(BestLeaguesResultsActivity target) {
    // Searches from the window's decor view, so setContentView must already have installed the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BestLeaguesResultsActivity_ViewBinding(BestLeaguesResultsActivity target, View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mSwitchComing = Utils.findRequiredViewAsType(source, R.id.switchComing, "field 'mSwitchComing'", SwitchCompat.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.leagues_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    BestLeaguesResultsActivity target = this.target;
    // The target reference is dropped on the first unbind, so any later call throws here and the
    // fields are cleared just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mSwitchComing = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
  }
}
