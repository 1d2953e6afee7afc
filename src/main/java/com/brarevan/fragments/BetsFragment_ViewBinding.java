/*
 * Binds the bets screen's views from an inflated layout into the fields of a BetsFragment, and
 * clears them again on unbind. The constructor looks up every view by id and type. Unbind drops
 * the fragment reference first and then nulls each field, so one instance serves a single
 * bind/unbind cycle.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

public class BetsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets it to null, and that is also how a second
   * unbind call is detected.
   */
  private BetsFragment target;

  public BetsFragment_ViewBinding(BetsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so a layout missing any of these views fails here instead of leaving a null field.
    // The quoted text names the field in that error.
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mDoubleOfTheDay = Utils.findRequiredViewAsType(source, R.id.layout_double_of_the_day, "field 'mDoubleOfTheDay'", RelativeLayout.class);
    target.mTextDayDoubleQuote = Utils.findRequiredViewAsType(source, R.id.text_day_double_quote, "field 'mTextDayDoubleQuote'", TextView.class);
    target.mTextDayDoubleMatches = Utils.findRequiredViewAsType(source, R.id.text_day_double_matches, "field 'mTextDayDoubleMatches'", TextView.class);
    target.mRiskOfTheDay = Utils.findRequiredViewAsType(source, R.id.layout_risk_of_the_day, "field 'mRiskOfTheDay'", RelativeLayout.class);
    target.mTextDayRiskQuote = Utils.findRequiredViewAsType(source, R.id.text_day_risk_quote, "field 'mTextDayRiskQuote'", TextView.class);
    target.mTextDayRiskMatches = Utils.findRequiredViewAsType(source, R.id.text_day_risk_matches, "field 'mTextDayRiskMatches'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mTabBetsType = Utils.findRequiredViewAsType(source, R.id.tabBetsType, "field 'mTabBetsType'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BetsFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's references to the destroyed view hierarchy; code
    // that reads these fields after unbind sees null.
    target.mNavSearchBar = null;
    target.mDoubleOfTheDay = null;
    target.mTextDayDoubleQuote = null;
    target.mTextDayDoubleMatches = null;
    target.mRiskOfTheDay = null;
    target.mTextDayRiskQuote = null;
    target.mTextDayRiskMatches = null;
    target.mTabLayout = null;
    target.mTabBetsType = null;
    target.viewPager = null;
  }
}
