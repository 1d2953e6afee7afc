/*
 * Fills a TeamStatsEventListHolder's three view fields from its row view and clears them again.
 * The constructor looks up each field by id in the given source view and checks its type. unbind
 * sets the fields back to null and drops the holder reference.
 */
package com.brarevan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdvancedTeamStatsEventActivity$TeamStatsEventSelectorAdapter$TeamStatsEventListHolder_ViewBinding implements Unbinder {
  private AdvancedTeamStatsEventActivity.TeamStatsEventSelectorAdapter.TeamStatsEventListHolder target;

  public AdvancedTeamStatsEventActivity$TeamStatsEventSelectorAdapter$TeamStatsEventListHolder_ViewBinding(
      AdvancedTeamStatsEventActivity.TeamStatsEventSelectorAdapter.TeamStatsEventListHolder target,
      View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mImageCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'mImageCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvancedTeamStatsEventActivity.TeamStatsEventSelectorAdapter.TeamStatsEventListHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.mTextName = null;
    target.mImageCheck = null;
  }
}
