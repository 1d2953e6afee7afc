/*
 * Fills the six header views of a StatsHeaderViewHolder from one item view: an image, a name text
 * and a matches text for each of the home and away teams. All lookups happen in the constructor,
 * so the holder's fields are ready when it returns. unbind nulls them and can run only once.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureStatsNewCompetitionFragment$StatsPerMatchAdapter$StatsHeaderViewHolder_ViewBinding implements Unbinder {
  private FixtureStatsNewCompetitionFragment.StatsPerMatchAdapter.StatsHeaderViewHolder target;

  /**
   * source is the header item's view. Each of the six ids must be found under it with the stated
   * class, or IllegalStateException is thrown at the first one that fails, leaving the earlier
   * fields already set.
   */
  public FixtureStatsNewCompetitionFragment$StatsPerMatchAdapter$StatsHeaderViewHolder_ViewBinding(FixtureStatsNewCompetitionFragment.StatsPerMatchAdapter.StatsHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mImageTeamHome = Utils.findRequiredViewAsType(source, R.id.image_team_home, "field 'mImageTeamHome'", ImageView.class);
    target.mTextNameHomeValue = Utils.findRequiredViewAsType(source, R.id.text_name_team_home, "field 'mTextNameHomeValue'", TextView.class);
    target.mTextMatchesHomeValue = Utils.findRequiredViewAsType(source, R.id.text_matches_team_home, "field 'mTextMatchesHomeValue'", TextView.class);
    target.mImageTeamAway = Utils.findRequiredViewAsType(source, R.id.image_team_away, "field 'mImageTeamAway'", ImageView.class);
    target.mTextNameAwayValue = Utils.findRequiredViewAsType(source, R.id.text_name_team_away, "field 'mTextNameAwayValue'", TextView.class);
    target.mTextMatchesAwayValue = Utils.findRequiredViewAsType(source, R.id.text_matches_team_away, "field 'mTextMatchesAwayValue'", TextView.class);
  }

  @Override
  public void unbind() {
    FixtureStatsNewCompetitionFragment.StatsPerMatchAdapter.StatsHeaderViewHolder target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields set in the constructor are cleared here, so the holder no longer references
    // the item's views.
    target.mImageTeamHome = null;
    target.mTextNameHomeValue = null;
    target.mTextMatchesHomeValue = null;
    target.mImageTeamAway = null;
    target.mTextNameAwayValue = null;
    target.mTextMatchesAwayValue = null;
  }
}
