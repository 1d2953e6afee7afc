/*
 * Fills BestPlayersFragmentNew's view fields from an inflated layout and clears them again. The
 * constructor looks up each id under the given root and assigns the view to its field.
 * ButterKnife's required lookups throw when a view is absent or of another type. unbind nulls
 * every field and releases the target, so it can succeed only once.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

public class BestPlayersFragmentNew_ViewBinding implements Unbinder {
  private BestPlayersFragmentNew target;

  /**
   * Must be given the root view of the layout that holds all listed ids, because each lookup is
   * required.
   */
  public BestPlayersFragmentNew_ViewBinding(BestPlayersFragmentNew target, View source) {
    this.target = target;

    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.players_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
    target.mTabBetsType = Utils.findRequiredViewAsType(source, R.id.tabBetsType, "field 'mTabBetsType'", TabLayout.class);
    target.mTabBetsSubType = Utils.findRequiredViewAsType(source, R.id.tabBetsSubType, "field 'mTabBetsSubType'", TabLayout.class);
    // Kept as a plain View, so no type check is applied to it.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mLayoutRank = Utils.findRequiredViewAsType(source, R.id.layout_rank, "field 'mLayoutRank'", RelativeLayout.class);
    target.textRank = Utils.findRequiredViewAsType(source, R.id.text_rank, "field 'textRank'", TextView.class);
    target.mButtonLastDay = Utils.findRequiredViewAsType(source, R.id.text_period_last_day, "field 'mButtonLastDay'", TextView.class);
    target.mButton7Days = Utils.findRequiredViewAsType(source, R.id.text_period_7_days, "field 'mButton7Days'", TextView.class);
    target.mButton30Days = Utils.findRequiredViewAsType(source, R.id.text_period_30_days, "field 'mButton30Days'", TextView.class);
    target.mButton90Days = Utils.findRequiredViewAsType(source, R.id.text_period_90_days, "field 'mButton90Days'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BestPlayersFragmentNew target = this.target;
    // A second call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
    target.mTabBetsType = null;
    target.mTabBetsSubType = null;
    target.mBottomLine = null;
    target.mLayoutRank = null;
    target.textRank = null;
    target.mButtonLastDay = null;
    target.mButton7Days = null;
    target.mButton30Days = null;
    target.mButton90Days = null;
    target.mNestedScrollView = null;
  }
}
