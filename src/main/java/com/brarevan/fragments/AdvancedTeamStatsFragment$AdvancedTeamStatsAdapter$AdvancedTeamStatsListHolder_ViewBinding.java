/*
 * Connects a team row holder to the thirteen views inside its inflated item layout and later
 * releases them. The constructor looks up each view by id and casts it to the type that the
 * holder's field declares: the row container, team and league texts and images, hit and match
 * counters, next match texts, and the odd and value panels. The holder's reset and bindView use
 * these fields each time a row is recycled, so none of them may be missing. A missing id or wrong
 * view type makes the lookup throw, naming the field. `unbind` reverses the work: it first clears
 * the stored target, then nulls every field.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class AdvancedTeamStatsFragment$AdvancedTeamStatsAdapter$AdvancedTeamStatsListHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; set to null by unbind so a second call can be detected.
   */
  private AdvancedTeamStatsFragment.AdvancedTeamStatsAdapter.AdvancedTeamStatsListHolder target;

  public AdvancedTeamStatsFragment$AdvancedTeamStatsAdapter$AdvancedTeamStatsListHolder_ViewBinding(
      AdvancedTeamStatsFragment.AdvancedTeamStatsAdapter.AdvancedTeamStatsListHolder target,
      View source) {
    // Kept so unbind clears the same holder's fields that the constructor filled.
    this.target = target;

    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    target.mTextTeam = Utils.findRequiredViewAsType(source, R.id.text_team, "field 'mTextTeam'", TextView.class);
    target.mImageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'mImageTeam'", ImageView.class);
    target.mTextLeague = Utils.findRequiredViewAsType(source, R.id.text_league, "field 'mTextLeague'", TextView.class);
    target.mImageLeague = Utils.findRequiredViewAsType(source, R.id.image_league, "field 'mImageLeague'", ImageView.class);
    target.mTextHits = Utils.findRequiredViewAsType(source, R.id.text_hits, "field 'mTextHits'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTextNextMatch = Utils.findRequiredViewAsType(source, R.id.text_next_match, "field 'mTextNextMatch'", TextView.class);
    target.mTextNextMatchDate = Utils.findRequiredViewAsType(source, R.id.text_next_match_date, "field 'mTextNextMatchDate'", TextView.class);
    target.mLayoutOdd = Utils.findRequiredViewAsType(source, R.id.layout_odd, "field 'mLayoutOdd'", RelativeLayout.class);
    target.mTextOdd = Utils.findRequiredViewAsType(source, R.id.text_odd, "field 'mTextOdd'", TextView.class);
    target.mLayoutValue = Utils.findRequiredViewAsType(source, R.id.layout_value, "field 'mLayoutValue'", RelativeLayout.class);
    target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_value, "field 'mTextValue'", TextView.class);
  }

  /**
   * Nulls every view field that the constructor set; a second call on the same instance throws.
   */
  @Override
  public void unbind() {
    AdvancedTeamStatsFragment.AdvancedTeamStatsAdapter.AdvancedTeamStatsListHolder target = this.target;
    // Guards against a repeated unbind: once the target is cleared, there is nothing left to
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLayout = null;
    target.mTextTeam = null;
    target.mImageTeam = null;
    target.mTextLeague = null;
    target.mImageLeague = null;
    target.mTextHits = null;
    target.mTextMatches = null;
    target.mTextNextMatch = null;
    target.mTextNextMatchDate = null;
    target.mLayoutOdd = null;
    target.mTextOdd = null;
    target.mLayoutValue = null;
    target.mTextValue = null;
  }
}
