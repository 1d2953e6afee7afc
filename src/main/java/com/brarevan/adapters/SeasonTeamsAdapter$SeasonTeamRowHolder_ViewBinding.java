/*
 * Fills a SeasonTeamRowHolder's view fields from its row layout and its two color fields from
 * color resources. unbind releases the view references and may run only once per binding.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class SeasonTeamsAdapter$SeasonTeamRowHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SeasonTeamsAdapter.SeasonTeamRowHolder target;

  public SeasonTeamsAdapter$SeasonTeamRowHolder_ViewBinding(
      SeasonTeamsAdapter.SeasonTeamRowHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another class, so the holder never gets a null widget.
    target.mLayoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'mLayoutRow'", LinearLayout.class);
    target.mImageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'mImageTeam'", ImageView.class);
    target.mTextTeamName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextTeamName'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTextPercentage = Utils.findRequiredViewAsType(source, R.id.text_percentage, "field 'mTextPercentage'", TextView.class);
    // Colors resolve through the row view's own context.
    Context context = source.getContext();
    target.bgkColor1 = ContextCompat.getColor(context, R.color.colorMenuBackground);
    target.bgkColor2 = ContextCompat.getColor(context, R.color.colorSelectedStandingRow);
  }

  @Override
  public void unbind() {
    SeasonTeamsAdapter.SeasonTeamRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only widget fields are cleared; the two color ints keep their values.
    target.mLayoutRow = null;
    target.mImageTeam = null;
    target.mTextTeamName = null;
    target.mTextMatches = null;
    target.mTextPercentage = null;
  }
}
