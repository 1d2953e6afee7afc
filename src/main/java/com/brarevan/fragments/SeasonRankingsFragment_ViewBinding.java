/*
 * Binds and releases SeasonRankingsFragment's two views: the constructor looks each one up by id
 * in the inflated view and casts it, and unbind clears them.
 */
package com.brarevan.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.google.android.material.tabs.TabLayout;

public class SeasonRankingsFragment_ViewBinding implements Unbinder {
  private SeasonRankingsFragment target;

  public SeasonRankingsFragment_ViewBinding(SeasonRankingsFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SeasonRankingsFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager = null;
  }
}
