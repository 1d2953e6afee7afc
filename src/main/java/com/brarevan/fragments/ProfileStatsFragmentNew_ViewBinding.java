/*
 * Connects the view fields of ProfileStatsFragmentNew to its inflated layout and releases them
 * again, acting as the ButterKnife Unbinder that ButterKnife.bind returns in onCreateView. The
 * constructor looks up each of the twelve views by id, casts it to the field's type and assigns it
 * to the fragment, throwing when a required view cannot be found or cast; the quoted label names
 * the field in that error. unbind clears the same fields and may run once.
 */
package com.brarevan.fragments;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.UserStatsPeriodView;
import com.google.android.material.tabs.TabLayout;

public class ProfileStatsFragmentNew_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private ProfileStatsFragmentNew target;

  public ProfileStatsFragmentNew_ViewBinding(ProfileStatsFragmentNew target, View source) {
    this.target = target;

    target.mTabBetsSubType = Utils.findRequiredViewAsType(source, R.id.tabBetsSubType, "field 'mTabBetsSubType'", TabLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mExpanderStats0 = Utils.findRequiredViewAsType(source, R.id.expander_stats_0, "field 'mExpanderStats0'", ExpanderNew.class);
    target.mExpanderStats1 = Utils.findRequiredViewAsType(source, R.id.expander_stats_1, "field 'mExpanderStats1'", ExpanderNew.class);
    target.mExpanderStats2 = Utils.findRequiredViewAsType(source, R.id.expander_stats_2, "field 'mExpanderStats2'", ExpanderNew.class);
    target.mExpanderStats3 = Utils.findRequiredViewAsType(source, R.id.expander_stats_3, "field 'mExpanderStats3'", ExpanderNew.class);
    target.mExpanderStats4 = Utils.findRequiredViewAsType(source, R.id.expander_stats_4, "field 'mExpanderStats4'", ExpanderNew.class);
    target.mStatsView0 = Utils.findRequiredViewAsType(source, R.id.stats_view_0, "field 'mStatsView0'", UserStatsPeriodView.class);
    target.mStatsView1 = Utils.findRequiredViewAsType(source, R.id.stats_view_1, "field 'mStatsView1'", UserStatsPeriodView.class);
    target.mStatsView2 = Utils.findRequiredViewAsType(source, R.id.stats_view_2, "field 'mStatsView2'", UserStatsPeriodView.class);
    target.mStatsView3 = Utils.findRequiredViewAsType(source, R.id.stats_view_3, "field 'mStatsView3'", UserStatsPeriodView.class);
    target.mStatsView4 = Utils.findRequiredViewAsType(source, R.id.stats_view_4, "field 'mStatsView4'", UserStatsPeriodView.class);
  }

  @Override
  public void unbind() {
    ProfileStatsFragmentNew target = this.target;
    // A second unbind throws IllegalStateException; the fragment's onDestroyView catches and logs
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the fragment keeps no reference to
    // views after onDestroyView and later uses of them meet null.
    target.mTabBetsSubType = null;
    target.mNestedScrollView = null;
    target.mExpanderStats0 = null;
    target.mExpanderStats1 = null;
    target.mExpanderStats2 = null;
    target.mExpanderStats3 = null;
    target.mExpanderStats4 = null;
    target.mStatsView0 = null;
    target.mStatsView1 = null;
    target.mStatsView2 = null;
    target.mStatsView3 = null;
    target.mStatsView4 = null;
  }
}
