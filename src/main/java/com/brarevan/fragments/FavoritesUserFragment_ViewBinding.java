/*
 * Binds the seven views of FavoritesUserFragment (league and team sections with their add buttons,
 * a groups expander, a group-detail container and a swipe-refresh layout) and clears them on
 * unbind. Only the swipe-refresh layout is optional and may be null; the other six must exist with
 * the declared types or binding throws.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.ExpanderFilterNew;

public class FavoritesUserFragment_ViewBinding implements Unbinder {
  private FavoritesUserFragment target;

  @UiThread
  public FavoritesUserFragment_ViewBinding(FavoritesUserFragment target, View source) {
    this.target = target;

    // Optional, so the fragment gets null here if its layout has no swipe-refresh view.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLayoutLeagues = Utils.findRequiredViewAsType(source, R.id.layout_leagues, "field 'mLayoutLeagues'", LinearLayout.class);
    target.mButtonAddLeague = Utils.findRequiredViewAsType(source, R.id.button_add_league, "field 'mButtonAddLeague'", Button.class);
    target.mExpanderGroups = Utils.findRequiredViewAsType(source, R.id.expander_groups, "field 'mExpanderGroups'", ExpanderFilterNew.class);
    target.mLayoutTeams = Utils.findRequiredViewAsType(source, R.id.layout_teams, "field 'mLayoutTeams'", LinearLayout.class);
    target.mButtonAddTeam = Utils.findRequiredViewAsType(source, R.id.button_add_team, "field 'mButtonAddTeam'", Button.class);
    // Bound as a RelativeLayout rather than a Button, so the view with this id must be a
    // RelativeLayout or the cast check fails.
    target.mButtonGroupDetail = Utils.findRequiredViewAsType(source, R.id.button_group_detail, "field 'mButtonGroupDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesUserFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mLayoutLeagues = null;
    target.mButtonAddLeague = null;
    target.mExpanderGroups = null;
    target.mLayoutTeams = null;
    target.mButtonAddTeam = null;
    target.mButtonGroupDetail = null;
  }
}
