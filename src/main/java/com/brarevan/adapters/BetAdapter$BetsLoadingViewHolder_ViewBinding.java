/*
 * Binds the loading text view of a bets-loading row to the holder's field and sets it back to null
 * on unbind. A binding can be cleared once: a second unbind throws IllegalStateException.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BetAdapter$BetsLoadingViewHolder_ViewBinding implements Unbinder {
  private BetAdapter.BetsLoadingViewHolder target;

  public BetAdapter$BetsLoadingViewHolder_ViewBinding(BetAdapter.BetsLoadingViewHolder target,
      View source) {
    this.target = target;

    target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    BetAdapter.BetsLoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLoading = null;
  }
}
