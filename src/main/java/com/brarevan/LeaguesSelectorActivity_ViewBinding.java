/*
 * Connects LeaguesSelectorActivity to its layout. The constructors look up the search bar,
 * swipe-refresh layout and country list by id and assign them to the activity's fields, which
 * unbind sets back to null.
 */
package com.brarevan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class LeaguesSelectorActivity_ViewBinding implements Unbinder {
    private LeaguesSelectorActivity target;

    public LeaguesSelectorActivity_ViewBinding(LeaguesSelectorActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LeaguesSelectorActivity_ViewBinding(LeaguesSelectorActivity target, View source) {
        this.target = target;

        target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.countries_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LeaguesSelectorActivity target = this.target;
        // Calling unbind twice throws, because the first call drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavSearchBar = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
