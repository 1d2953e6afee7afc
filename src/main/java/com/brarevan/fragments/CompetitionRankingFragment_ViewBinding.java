/*
 * Connects CompetitionRankingFragment's five view fields to an inflated layout and releases them
 * again. The constructor looks up each id in the source view and casts it to the field's type, and
 * unbind nulls the same fields. The fragment binds in onCreateView and unbinds in onDestroyView.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CompetitionRankingFragment_ViewBinding implements Unbinder {
  private CompetitionRankingFragment target;

  public CompetitionRankingFragment_ViewBinding(CompetitionRankingFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPlayersRecyclerView = Utils.findRequiredViewAsType(source, R.id.creators_recycler_view, "field 'mPlayersRecyclerView'", RecyclerView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mEmptyText'", TextView.class);
    target.mLayoutRank = Utils.findRequiredViewAsType(source, R.id.layout_rank, "field 'mLayoutRank'", RelativeLayout.class);
    target.textRank = Utils.findRequiredViewAsType(source, R.id.text_rank, "field 'textRank'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionRankingFragment target = this.target;
    // The target reference is cleared first, so a second unbind call throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPlayersRecyclerView = null;
    target.mEmptyText = null;
    target.mLayoutRank = null;
    target.textRank = null;
  }
}
