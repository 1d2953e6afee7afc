/*
 * Binds the single empty-message text view of a StatsEmptyViewHolder from its item view and clears
 * it again on unbind. It follows the same required-lookup and one-time clearing rules as the
 * fragment binding.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureStatsNewCompetitionFragment$StatsPerMatchAdapter$StatsEmptyViewHolder_ViewBinding implements Unbinder {
  private FixtureStatsNewCompetitionFragment.StatsPerMatchAdapter.StatsEmptyViewHolder target;

  public FixtureStatsNewCompetitionFragment$StatsPerMatchAdapter$StatsEmptyViewHolder_ViewBinding(FixtureStatsNewCompetitionFragment.StatsPerMatchAdapter.StatsEmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if text_empty is missing under source or is not a TextView.
    target.mTextEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'mTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FixtureStatsNewCompetitionFragment.StatsPerMatchAdapter.StatsEmptyViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextEmpty = null;
  }
}
