/*
 * Binds the four ExtraBetsFragment view fields to views found by id in the inflated layout, and
 * unbind sets them back to null. findRequiredViewAsType throws if an id is missing or has the
 * wrong type, and the message names the field. unbind clears its own target first, so a second
 * call throws IllegalStateException instead of running twice.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;

public class ExtraBetsFragment_ViewBinding implements Unbinder {
  private ExtraBetsFragment target;

  public ExtraBetsFragment_ViewBinding(ExtraBetsFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bets_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
  }

  @Override
  public void unbind() {
    ExtraBetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
    target.mNavSearchBar = null;
  }
}
