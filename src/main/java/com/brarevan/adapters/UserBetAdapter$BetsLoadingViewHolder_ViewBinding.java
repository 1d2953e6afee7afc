/*
 * Looks up the loading row's single text view by id into its holder on construction and nulls it
 * again on unbind(). A second unbind() throws IllegalStateException.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class UserBetAdapter$BetsLoadingViewHolder_ViewBinding implements Unbinder {
  private UserBetAdapter.BetsLoadingViewHolder target;

  public UserBetAdapter$BetsLoadingViewHolder_ViewBinding(UserBetAdapter.BetsLoadingViewHolder target,
      View source) {
    this.target = target;

    // This is a required lookup, so the holder cannot be built from a layout that lacks
    // text_loading.
    target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    UserBetAdapter.BetsLoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLoading = null;
  }
}
