/*
 * Butterknife binding for TopTrendsLoadingViewHolder: the constructor looks up its one text view
 * by id and fails if it is missing or not a TextView, and unbind clears it once, throwing on a
 * repeat call.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class TopTrendsAdapter$TopTrendsLoadingViewHolder_ViewBinding implements Unbinder {
  private TopTrendsAdapter.TopTrendsLoadingViewHolder target;

  public TopTrendsAdapter$TopTrendsLoadingViewHolder_ViewBinding(
      TopTrendsAdapter.TopTrendsLoadingViewHolder target, View source) {
    this.target = target;

    target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    TopTrendsAdapter.TopTrendsLoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLoading = null;
  }
}
