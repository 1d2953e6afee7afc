/*
 * Attaches MatchesFragment's views from its layout. Eleven views are located by id in source and
 * stored in the fragment's fields, and unbind clears them all along with the target reference. It
 * follows the same hold-and-clear pattern as the live screen's binding, adding the day selector,
 * filter containers, header and two mode buttons.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.DaySelectorBar;
import com.brarevan.widgets.FixturesHeader;
import com.brarevan.widgets.NavigationSearchBar;

public class MatchesFragment_ViewBinding implements Unbinder {
  private MatchesFragment target;

  /**
   * Every lookup except the refresh layout is required and throws on a missing or mistyped view,
   * so the layout must provide all of them.
   */
  public MatchesFragment_ViewBinding(MatchesFragment target, View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mDaySelectorBar = Utils.findRequiredViewAsType(source, R.id.day_selector, "field 'mDaySelectorBar'", DaySelectorBar.class);
    target.mLayoutFilterMatches = Utils.findRequiredViewAsType(source, R.id.layout_filter_matches_container, "field 'mLayoutFilterMatches'", RelativeLayout.class);
    target.mLayoutBarsContainer = Utils.findRequiredViewAsType(source, R.id.bars_container, "field 'mLayoutBarsContainer'", LinearLayout.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter_matches, "field 'mLayoutFilter'", LinearLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.fixtures_header, "field 'mHeader'", FixturesHeader.class);
    // The refresh layout is optional: if the layout has no view with this id, the field is left
    // null instead of failing, so code using mSwipeRefreshLayout must allow for null.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
    target.mButtonAll = Utils.findRequiredViewAsType(source, R.id.text_mode_all, "field 'mButtonAll'", TextView.class);
    target.mButtonLive = Utils.findRequiredViewAsType(source, R.id.text_mode_live, "field 'mButtonLive'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchesFragment target = this.target;
    // The target is read and cleared first, so a repeated call throws here before touching the
    // fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mDaySelectorBar = null;
    target.mLayoutFilterMatches = null;
    target.mLayoutBarsContainer = null;
    target.mLayoutFilter = null;
    target.mHeader = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
    target.mButtonAll = null;
    target.mButtonLive = null;
  }
}
