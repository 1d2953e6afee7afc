/*
 * Binds the eleven views of FavoritesMatchesFragment (day selector, filter and sort bars, header,
 * match list, empty text and the all/live mode buttons) and nulls all of them on unbind. The
 * swipe-refresh layout is the only optional lookup, so it may be null while the others cannot be
 * after a successful bind. Every required view must exist with its declared type, or the
 * constructor throws before later fields are set.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.DaySelectorBar;
import com.brarevan.widgets.FixturesHeader;

public class FavoritesMatchesFragment_ViewBinding implements Unbinder {
  private FavoritesMatchesFragment target;

  @UiThread
  public FavoritesMatchesFragment_ViewBinding(FavoritesMatchesFragment target, View source) {
    this.target = target;

    target.mDaySelectorBar = Utils.findRequiredViewAsType(source, R.id.day_selector, "field 'mDaySelectorBar'", DaySelectorBar.class);
    target.mLayoutFilterMatches = Utils.findRequiredViewAsType(source, R.id.layout_filter_matches_container, "field 'mLayoutFilterMatches'", RelativeLayout.class);
    target.mLayoutBarsContainer = Utils.findRequiredViewAsType(source, R.id.bars_container, "field 'mLayoutBarsContainer'", LinearLayout.class);
    target.mLayoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_sort_matches, "field 'mLayoutFilter'", LinearLayout.class);
    target.mLayoutFilterFavourites = Utils.findRequiredViewAsType(source, R.id.layout_filter_matches, "field 'mLayoutFilterFavourites'", LinearLayout.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.fixtures_header, "field 'mHeader'", FixturesHeader.class);
    // An optional lookup returns null instead of throwing when the layout has no view with this
    // id.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
    target.mButtonAll = Utils.findRequiredViewAsType(source, R.id.text_mode_all, "field 'mButtonAll'", TextView.class);
    target.mButtonLive = Utils.findRequiredViewAsType(source, R.id.text_mode_live, "field 'mButtonLive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesMatchesFragment target = this.target;
    // Blocks a second unbind, which would otherwise null fields that a rebind may have set again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field, the optional one included, so the fragment keeps no views after its view
    // is destroyed.
    target.mDaySelectorBar = null;
    target.mLayoutFilterMatches = null;
    target.mLayoutBarsContainer = null;
    target.mLayoutFilter = null;
    target.mLayoutFilterFavourites = null;
    target.mHeader = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
    target.mButtonAll = null;
    target.mButtonLive = null;
  }
}
