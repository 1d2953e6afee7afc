/*
 * Generated-style ButterKnife binding that looks up the live-score fragment's recycler view and
 * empty-state text in the inflated layout and assigns them to the fragment's fields, then nulls
 * them again on unbind.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureLiveScoreFragment_ViewBinding implements Unbinder {
  private FixtureLiveScoreFragment target;

  public FixtureLiveScoreFragment_ViewBinding(FixtureLiveScoreFragment target, View source) {
    this.target = target;

    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.live_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextEmpty =
        Utils.findRequiredViewAsType(source, R.id.text_live_empty, "field 'mTextEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FixtureLiveScoreFragment target = this.target;
    // The target is cleared on the first unbind, so a second call finds it null and throws instead
    // of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mTextEmpty = null;
  }
}
