/*
 * Connects a FixtureMatchStatTabLayoutHolder to the views of the list's top row: the period tabs,
 * the graph switcher with its two buttons, the legend, and the momentum and live 1x2 chart
 * widgets. The holder's constructor calls ButterKnife.bind before it touches mTabLayout,
 * mGraphSwitcherContainer and the buttons, so these fields must be filled here first. unbind
 * releases the ten view references and marks the binding spent by nulling target.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.Live1x2PredictionChartView;
import com.brarevan.widgets.MatchStatsMomtentumView;
import com.google.android.material.tabs.TabLayout;

public class FixtureMatchStatsAdapter$FixtureMatchStatTabLayoutHolder_ViewBinding implements Unbinder {
   private FixtureMatchStatsAdapter.FixtureMatchStatTabLayoutHolder target;

   /**
    * Every lookup is required. A layout missing any of these ids, or holding a different view
    * class under one, fails here with an exception instead of leaving a null field for bindView to
    * hit later.
    */
   public FixtureMatchStatsAdapter$FixtureMatchStatTabLayoutHolder_ViewBinding(FixtureMatchStatsAdapter.FixtureMatchStatTabLayoutHolder target, View source) {
      this.target = target;
      target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
      target.mLayoutMomentum = Utils.findRequiredViewAsType(source, R.id.layout_momentum, "field 'mLayoutMomentum'", RelativeLayout.class);
      target.mGraphSwitcher = Utils.findRequiredViewAsType(source, R.id.layout_match_graph_switcher, "field 'mGraphSwitcher'", LinearLayout.class);
      target.mGraphSwitcherContainer = Utils.findRequiredViewAsType(source, R.id.layout_match_graph_switcher_container, "field 'mGraphSwitcherContainer'", LinearLayout.class);
      target.mButtonGraphMomentum = Utils.findRequiredViewAsType(source, R.id.button_graph_momentum, "field 'mButtonGraphMomentum'", TextView.class);
      target.mButtonGraphPredictions = Utils.findRequiredViewAsType(source, R.id.button_graph_predictions, "field 'mButtonGraphPredictions'", TextView.class);
      target.mLive1x2Legend = Utils.findRequiredViewAsType(source, R.id.layout_live_1x2_legend, "field 'mLive1x2Legend'", LinearLayout.class);
      target.mMomentumView = Utils.findRequiredViewAsType(source, R.id.momentumView, "field 'mMomentumView'", MatchStatsMomtentumView.class);
      target.mLive1x2PredictionView = Utils.findRequiredViewAsType(source, R.id.live1x2PredictionView, "field 'mLive1x2PredictionView'", Live1x2PredictionChartView.class);
      target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutStats, "field 'mTabLayout'", TabLayout.class);
   }

   @Override
   public void unbind() {
      FixtureMatchStatsAdapter.FixtureMatchStatTabLayoutHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling target first makes a repeated unbind throw; the views themselves are left as
         // they are, and only the holder's references to them are cleared.
         this.target = null;
         target.mLayoutMain = null;
         target.mLayoutMomentum = null;
         target.mGraphSwitcher = null;
         target.mGraphSwitcherContainer = null;
         target.mButtonGraphMomentum = null;
         target.mButtonGraphPredictions = null;
         target.mLive1x2Legend = null;
         target.mMomentumView = null;
         target.mLive1x2PredictionView = null;
         target.mTabLayout = null;
      }
   }
}
