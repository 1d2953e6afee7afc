/*
 * Connects a PlayerLoadingViewHolder to the single loading text view in its row and nulls that
 * field on unbind. A second unbind throws because target is already cleared.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CompetitionParticipationAdapter$PlayerLoadingViewHolder_ViewBinding implements Unbinder {
  private CompetitionParticipationAdapter.PlayerLoadingViewHolder target;

  public CompetitionParticipationAdapter$PlayerLoadingViewHolder_ViewBinding(
      CompetitionParticipationAdapter.PlayerLoadingViewHolder target, View source) {
    this.target = target;

    // Throws with mTextLoading in the message if the layout lacks a TextView with this id.
    target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionParticipationAdapter.PlayerLoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLoading = null;
  }
}
