/*
 * Attaches and detaches the loading row's text view for ExtraBetsAdapter.BetsLoadingViewHolder.
 * The constructor finds the view in the row and stores it on the holder, and unbind clears it.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class ExtraBetsAdapter$BetsLoadingViewHolder_ViewBinding implements Unbinder {
  private ExtraBetsAdapter.BetsLoadingViewHolder target;

  public ExtraBetsAdapter$BetsLoadingViewHolder_ViewBinding(ExtraBetsAdapter.BetsLoadingViewHolder target,
      View source) {
    this.target = target;

    target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    ExtraBetsAdapter.BetsLoadingViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLoading = null;
  }
}
