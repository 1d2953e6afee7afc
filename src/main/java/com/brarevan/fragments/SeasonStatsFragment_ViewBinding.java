/*
 * Connects the fragment's view fields to the matching views of its inflated layout, and later
 * clears them. The constructor looks up each id in the source view and assigns the result; the
 * quoted field description is used to report a view that is missing or of the wrong type. unbind
 * drops the target and sets every field to null, so the fragment holds no views after its view is
 * destroyed. An instance serves one bind and unbind cycle, and a second unbind throws.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.CircleGraphView;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.PieChartView;

public class SeasonStatsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; null after unbind, which is the state unbind checks for.
   */
  private SeasonStatsFragment target;

  public SeasonStatsFragment_ViewBinding(SeasonStatsFragment target, View source) {
    this.target = target;

    // Fields are assigned in order, so a failed lookup leaves the earlier fields set and the rest
    // unset; the fragment's onCreateView catches the failure, and the unbinder is never stored.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.standings_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mExpanderStats1 = Utils.findRequiredViewAsType(source, R.id.expander_stats_1, "field 'mExpanderStats1'", ExpanderNew.class);
    target.mViewStats1 = Utils.findRequiredViewAsType(source, R.id.view_stats_1, "field 'mViewStats1'", RelativeLayout.class);
    target.mExpanderStats2 = Utils.findRequiredViewAsType(source, R.id.expander_stats_2, "field 'mExpanderStats2'", ExpanderNew.class);
    target.mViewStats2 = Utils.findRequiredViewAsType(source, R.id.view_stats_2, "field 'mViewStats2'", RelativeLayout.class);
    target.mExpanderStats3 = Utils.findRequiredViewAsType(source, R.id.expander_stats_3, "field 'mExpanderStats3'", ExpanderNew.class);
    target.mViewStats3 = Utils.findRequiredViewAsType(source, R.id.view_stats_3, "field 'mViewStats3'", RelativeLayout.class);
    target.pieChartUO05 = Utils.findRequiredViewAsType(source, R.id.pie_chart_uo_05, "field 'pieChartUO05'", PieChartView.class);
    target.pieChartUO15 = Utils.findRequiredViewAsType(source, R.id.pie_chart_uo_15, "field 'pieChartUO15'", PieChartView.class);
    target.pieChartUO25 = Utils.findRequiredViewAsType(source, R.id.pie_chart_uo_25, "field 'pieChartUO25'", PieChartView.class);
    target.pieChartUO35 = Utils.findRequiredViewAsType(source, R.id.pie_chart_uo_35, "field 'pieChartUO35'", PieChartView.class);
    target.pieChartUO45 = Utils.findRequiredViewAsType(source, R.id.pie_chart_uo_45, "field 'pieChartUO45'", PieChartView.class);
    target.pieChartUO55 = Utils.findRequiredViewAsType(source, R.id.pie_chart_uo_55, "field 'pieChartUO55'", PieChartView.class);
    target.pieChartGGNG = Utils.findRequiredViewAsType(source, R.id.pie_chart_gg_ng, "field 'pieChartGGNG'", PieChartView.class);
    target.graphMinutes015 = Utils.findRequiredViewAsType(source, R.id.graph_minutes_zero_15, "field 'graphMinutes015'", CircleGraphView.class);
    target.graphMinutes1530 = Utils.findRequiredViewAsType(source, R.id.graph_minutes_fifteen_30, "field 'graphMinutes1530'", CircleGraphView.class);
    target.graphMinutes3045 = Utils.findRequiredViewAsType(source, R.id.graph_minutes_thirty_45, "field 'graphMinutes3045'", CircleGraphView.class);
    target.graphMinutes4560 = Utils.findRequiredViewAsType(source, R.id.graph_minutes_fortyfive_60, "field 'graphMinutes4560'", CircleGraphView.class);
    target.graphMinutes6075 = Utils.findRequiredViewAsType(source, R.id.graph_minutes_sixty_75, "field 'graphMinutes6075'", CircleGraphView.class);
    target.graphMinutes7590 = Utils.findRequiredViewAsType(source, R.id.graph_minutes_seventhyfive_90, "field 'graphMinutes7590'", CircleGraphView.class);
  }

  @Override
  public void unbind() {
    SeasonStatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any repeated call hits the guard above.
    this.target = null;

    // With these fields null the destroyed view tree is no longer reachable from the fragment;
    // fragment code must then cope with null views, as showProgress and hideProgress do.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mExpanderStats1 = null;
    target.mViewStats1 = null;
    target.mExpanderStats2 = null;
    target.mViewStats2 = null;
    target.mExpanderStats3 = null;
    target.mViewStats3 = null;
    target.pieChartUO05 = null;
    target.pieChartUO15 = null;
    target.pieChartUO25 = null;
    target.pieChartUO35 = null;
    target.pieChartUO45 = null;
    target.pieChartUO55 = null;
    target.pieChartGGNG = null;
    target.graphMinutes015 = null;
    target.graphMinutes1530 = null;
    target.graphMinutes3045 = null;
    target.graphMinutes4560 = null;
    target.graphMinutes6075 = null;
    target.graphMinutes7590 = null;
  }
}
