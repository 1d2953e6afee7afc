/*
 * Connects FixturesSearchResultsActivity to its layout. The constructors look up the search bar,
 * fixture list and empty text by id and store them in the activity's fields, and unbind sets those
 * fields back to null.
 */
package com.brarevan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;

public class FixturesSearchResultsActivity_ViewBinding implements Unbinder {
    private FixturesSearchResultsActivity target;

    public FixturesSearchResultsActivity_ViewBinding(FixturesSearchResultsActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public FixturesSearchResultsActivity_ViewBinding(FixturesSearchResultsActivity target, View source) {
        this.target = target;

        target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        FixturesSearchResultsActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavSearchBar = null;
        target.mRecyclerView = null;
        target.mTextEmpty = null;
    }
}
