/*
 * Binds nine view fields of ProfileStatsFragment to an inflated layout by id and clears them
 * again, acting as the ButterKnife Unbinder for that fragment. The constructor looks up each view
 * and casts it to its field's type, so a layout that lacks one of these ids, or holds a different
 * view type there, makes binding throw; the quoted label names the field in that error.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ProfileUserStatRow;

public class ProfileStatsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are already cleared, and a second call
   * then throws IllegalStateException.
   */
  private ProfileStatsFragment target;

  public ProfileStatsFragment_ViewBinding(ProfileStatsFragment target, View source) {
    this.target = target;

    target.layoutHeaderFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter_header, "field 'layoutHeaderFilter'", RelativeLayout.class);
    target.textStatsFilter = Utils.findRequiredViewAsType(source, R.id.text_stats_filter, "field 'textStatsFilter'", TextView.class);
    target.imageStatsArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'imageStatsArrow'", ImageView.class);
    target.mScrollViewStats = Utils.findRequiredViewAsType(source, R.id.scroll_stats, "field 'mScrollViewStats'", ScrollView.class);
    target.textTotalBets = Utils.findRequiredViewAsType(source, R.id.text_total_bets, "field 'textTotalBets'", TextView.class);
    target.textTotalBetsMean = Utils.findRequiredViewAsType(source, R.id.text_total_bets_mean, "field 'textTotalBetsMean'", TextView.class);
    target.statRowWinning = Utils.findRequiredViewAsType(source, R.id.stat_row_winning, "field 'statRowWinning'", ProfileUserStatRow.class);
    target.statRowAlmost = Utils.findRequiredViewAsType(source, R.id.stat_row_almost, "field 'statRowAlmost'", ProfileUserStatRow.class);
    target.statRowLosing = Utils.findRequiredViewAsType(source, R.id.stat_row_losing, "field 'statRowLosing'", ProfileUserStatRow.class);
  }

  @Override
  public void unbind() {
    ProfileStatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment holds no view references
    // once unbound.
    target.layoutHeaderFilter = null;
    target.textStatsFilter = null;
    target.imageStatsArrow = null;
    target.mScrollViewStats = null;
    target.textTotalBets = null;
    target.textTotalBetsMean = null;
    target.statRowWinning = null;
    target.statRowAlmost = null;
    target.statRowLosing = null;
  }
}
