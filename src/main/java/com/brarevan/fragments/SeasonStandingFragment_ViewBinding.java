/*
 * Binds the standings RecyclerView into SeasonStandingFragment and clears it on unbind; a second
 * unbind throws because target is nulled on the first call.
 */
package com.brarevan.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class SeasonStandingFragment_ViewBinding implements Unbinder {
  private SeasonStandingFragment target;

  public SeasonStandingFragment_ViewBinding(SeasonStandingFragment target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id fails here instead of leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.standings_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeasonStandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
