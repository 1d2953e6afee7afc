/*
 * Binds the home value, description and away value text views of a StatsRowViewHolder and also
 * loads a drawable resource into the holder during construction. The views are found under source
 * and must exist with the right class. The drawable is fetched through the source view's Context,
 * so it is resolved against that context's resources and theme.
 */
package com.brarevan.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureStatsNewCompetitionFragment$StatsPerMatchAdapter$StatsRowViewHolder_ViewBinding implements Unbinder {
  private FixtureStatsNewCompetitionFragment.StatsPerMatchAdapter.StatsRowViewHolder target;

  public FixtureStatsNewCompetitionFragment$StatsPerMatchAdapter$StatsRowViewHolder_ViewBinding(FixtureStatsNewCompetitionFragment.StatsPerMatchAdapter.StatsRowViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing under source or is not a
    // TextView, so a row layout must contain all three.
    target.mTextHomeValue = Utils.findRequiredViewAsType(source, R.id.text_home_value, "field 'mTextHomeValue'", TextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'mTextDescription'", TextView.class);
    target.mTextAwayValue = Utils.findRequiredViewAsType(source, R.id.text_away_value, "field 'mTextAwayValue'", TextView.class);
    // The context comes from source rather than a parameter, so the drawable matches the context
    // the row view was inflated with.
    Context context = source.getContext();
    target.greenBackground = ContextCompat.getDrawable(context, R.drawable.green_new_rounded_button);
  }

  @Override
  public void unbind() {
    FixtureStatsNewCompetitionFragment.StatsPerMatchAdapter.StatsRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three view fields are reset; greenBackground, set in the constructor, keeps its
    // value after unbind.
    target.mTextHomeValue = null;
    target.mTextDescription = null;
    target.mTextAwayValue = null;
  }
}
