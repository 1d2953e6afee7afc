/*
 * Binds the loading holder's text view by looking up R.id.text_loading in the inflated view,
 * failing if the layout lacks it, and clears the field again on unbind.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BetCreatorAdapter$CreatorsLoadingViewHolder_ViewBinding implements Unbinder {
  private BetCreatorAdapter.CreatorsLoadingViewHolder target;

  public BetCreatorAdapter$CreatorsLoadingViewHolder_ViewBinding(
      BetCreatorAdapter.CreatorsLoadingViewHolder target, View source) {
    this.target = target;

    target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    BetCreatorAdapter.CreatorsLoadingViewHolder target = this.target;
    // unbind works only once: the target is nulled right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLoading = null;
  }
}
