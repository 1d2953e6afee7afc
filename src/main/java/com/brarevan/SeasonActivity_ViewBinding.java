/*
 * Binds the season activity's tab strip, pager and navigation bar from its layout. Each lookup
 * fails if its view is missing or has another type. unbind clears those three fields and throws if
 * called again.
 */
package com.brarevan;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

public class SeasonActivity_ViewBinding implements Unbinder {
  private SeasonActivity target;

  public SeasonActivity_ViewBinding(SeasonActivity target) {
    // Using the decor view as the root requires setContentView to have been called already.
    this(target, target.getWindow().getDecorView());
  }

  public SeasonActivity_ViewBinding(SeasonActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
  }

  @Override
  public void unbind() {
    SeasonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;
    target.mNavSearchBar = null;
  }
}
