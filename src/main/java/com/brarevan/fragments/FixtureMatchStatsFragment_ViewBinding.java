/*
 * ButterKnife binding for the match-stats fragment that assigns its recycler view and empty-state
 * text from the inflated layout, and on unbind clears those fields so the fragment no longer holds
 * the destroyed views.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureMatchStatsFragment_ViewBinding implements Unbinder {
  private FixtureMatchStatsFragment target;

  public FixtureMatchStatsFragment_ViewBinding(FixtureMatchStatsFragment target, View source) {
    this.target = target;

    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.stats_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty =
        Utils.findRequiredViewAsType(source, R.id.text_stats_empty, "field 'mTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FixtureMatchStatsFragment target = this.target;
    // Unbinding twice throws because the first call already cleared the target; in the fragment's
    // onDestroyView this exception is caught and logged.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mTextEmpty = null;
  }
}
