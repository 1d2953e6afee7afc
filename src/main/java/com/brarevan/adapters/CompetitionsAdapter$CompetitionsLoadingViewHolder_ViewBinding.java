/*
 * Binds the loading row's text view into CompetitionsAdapter.CompetitionsLoadingViewHolder and
 * clears it again on unbind, following the same one-shot pattern as the list row binding.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CompetitionsAdapter$CompetitionsLoadingViewHolder_ViewBinding implements Unbinder {
  private CompetitionsAdapter.CompetitionsLoadingViewHolder target;

  public CompetitionsAdapter$CompetitionsLoadingViewHolder_ViewBinding(
      CompetitionsAdapter.CompetitionsLoadingViewHolder target, View source) {
    this.target = target;

    target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionsAdapter.CompetitionsLoadingViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLoading = null;
  }
}
