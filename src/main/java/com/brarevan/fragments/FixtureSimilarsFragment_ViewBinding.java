/*
 * Connects the three view fields of FixtureSimilarsFragment to views in the inflated layout by id,
 * and nulls them again when unbind is called.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureSimilarsFragment_ViewBinding implements Unbinder {
  private FixtureSimilarsFragment target;

  @UiThread
  public FixtureSimilarsFragment_ViewBinding(FixtureSimilarsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // only labels that error.
    target.mLayoutBrarevan = Utils.findRequiredViewAsType(source, R.id.layout_brarevan, "field 'mLayoutBrarevan'", LinearLayout.class);
    target.mBrarevanRecyclerView = Utils.findRequiredViewAsType(source, R.id.brarevan_recycler_view, "field 'mBrarevanRecyclerView'", RecyclerView.class);
    target.mTextEmptySimilars = Utils.findRequiredViewAsType(source, R.id.text_brarevan_empty, "field 'mTextEmptySimilars'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixtureSimilarsFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBrarevan = null;
    target.mBrarevanRecyclerView = null;
    target.mTextEmptySimilars = null;
  }
}
