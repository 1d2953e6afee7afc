/*
 * Connects a StandingListHolder to the views of one standing list item, and releases them again.
 * The constructor looks up each view by id in source and stores it in the holder's matching field,
 * so the holder is usable only after this runs. unbind clears the fields and may be called only
 * once.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class StandingsAdapter$StandingListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private StandingsAdapter.StandingListHolder target;

  public StandingsAdapter$StandingListHolder_ViewBinding(StandingsAdapter.StandingListHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the given type. If the id is missing from source, it throws with the
    // field name in the message, so a layout without one of these views fails here rather than at
    // first use.
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_standing_name, "field 'mTextName'", TextView.class);
    target.mHeaderTeam = Utils.findRequiredViewAsType(source, R.id.team, "field 'mHeaderTeam'", TextView.class);
    target.mHeaderFormColumn = Utils.findRequiredViewAsType(source, R.id.form_column, "field 'mHeaderFormColumn'", TextView.class);
    target.mStandingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.standing_recycler_view, "field 'mStandingsRecyclerView'", RecyclerView.class);
    target.mStandingsResultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.standing_results_recycler_view, "field 'mStandingsResultsRecyclerView'", RecyclerView.class);
    // The eight detail columns are kept in id order 1 to 8. bindHeader relies on this order,
    // labelling index 0 as played through index 7 as points per game.
    target.mHeaderColumns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.detail_column_1, "field 'mHeaderColumns'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.detail_column_2, "field 'mHeaderColumns'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.detail_column_3, "field 'mHeaderColumns'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.detail_column_4, "field 'mHeaderColumns'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.detail_column_5, "field 'mHeaderColumns'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.detail_column_6, "field 'mHeaderColumns'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.detail_column_7, "field 'mHeaderColumns'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.detail_column_8, "field 'mHeaderColumns'", TextView.class));
  }

  @Override
  public void unbind() {
    StandingsAdapter.StandingListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the null check above.
    this.target = null;

    target.mTextName = null;
    target.mHeaderTeam = null;
    target.mHeaderFormColumn = null;
    target.mStandingsRecyclerView = null;
    target.mStandingsResultsRecyclerView = null;
    target.mHeaderColumns = null;
  }
}
