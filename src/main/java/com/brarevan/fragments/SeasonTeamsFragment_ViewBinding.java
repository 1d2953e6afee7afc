/*
 * Connects SeasonTeamsFragment's seven annotated view fields to the views of an inflated layout,
 * and clears them again on unbind. ButterKnife.bind in the fragment creates it with the fragment
 * and its root view, and the fragment keeps it as its Unbinder until onDestroyView.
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

public class SeasonTeamsFragment_ViewBinding implements Unbinder {
  private SeasonTeamsFragment target;

  public SeasonTeamsFragment_ViewBinding(SeasonTeamsFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes
    // findRequiredViewAsType throw, with the quoted field name in the message.
    target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'mLayoutType'", RelativeLayout.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'mTextType'", TextView.class);
    target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'mLayoutOrder'", RelativeLayout.class);
    target.mTextOrder = Utils.findRequiredViewAsType(source, R.id.text_order, "field 'mTextOrder'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.season_teams_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SeasonTeamsFragment target = this.target;
    // A second unbind throws instead of passing silently; the fragment logs that exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutType = null;
    target.mTextType = null;
    target.mLayoutOrder = null;
    target.mTextOrder = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTextEmpty = null;
  }
}
