/*
 * Connects the fragment's tab layout and view pager fields to their views by id, and later nulls
 * them. The constructor looks up both views with ButterKnife's Utils.findRequiredViewAsType, which
 * throws if either is missing. unbind() clears them and throws if it is called a second time.
 */
package com.brarevan.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.google.android.material.tabs.TabLayout;

public class FixtureStatsNewFragment_ViewBinding implements Unbinder {
  private FixtureStatsNewFragment target;

  public FixtureStatsNewFragment_ViewBinding(FixtureStatsNewFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FixtureStatsNewFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind() hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;
  }
}
