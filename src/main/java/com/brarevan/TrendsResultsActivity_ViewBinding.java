/*
 * Fills the three view fields of TrendsResultsActivity by id from a root view, and clears them
 * again in unbind. Each lookup is required, so a missing id or a view of the wrong class makes
 * binding fail. Unbind drops the target, so a second call throws.
 */
package com.brarevan;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

public class TrendsResultsActivity_ViewBinding implements Unbinder {
    private TrendsResultsActivity target;

    public TrendsResultsActivity_ViewBinding(TrendsResultsActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole layout
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public TrendsResultsActivity_ViewBinding(TrendsResultsActivity target, View source) {
        this.target = target;

        target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabTrends, "field 'mTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TrendsResultsActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of silently nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavSearchBar = null;
        target.mTabLayout = null;
        target.viewPager = null;
    }
}
