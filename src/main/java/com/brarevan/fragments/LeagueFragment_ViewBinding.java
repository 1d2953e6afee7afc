/*
 * Connects LeagueFragment's three bound fields to views in the inflated layout. The constructor
 * looks up each view by ID and type and fails if one is missing; unbind nulls them again and
 * clears target, so a second unbind throws IllegalStateException.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class LeagueFragment_ViewBinding implements Unbinder {
  private LeagueFragment target;

  public LeagueFragment_ViewBinding(LeagueFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoMatchesText = Utils.findRequiredViewAsType(source, R.id.text_no_matches_for_league, "field 'mNoMatchesText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeagueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mNoMatchesText = null;
    target.mRecyclerView = null;
  }
}
