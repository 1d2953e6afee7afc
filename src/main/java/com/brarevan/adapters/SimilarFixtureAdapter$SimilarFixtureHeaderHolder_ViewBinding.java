/*
 * Connects the header row holder's date TextView to its view and clears that link again on unbind.
 * The required lookup throws if text_date is missing from the layout or is not a TextView.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class SimilarFixtureAdapter$SimilarFixtureHeaderHolder_ViewBinding implements Unbinder {
  private SimilarFixtureAdapter.SimilarFixtureHeaderHolder target;

  @UiThread
  public SimilarFixtureAdapter$SimilarFixtureHeaderHolder_ViewBinding(SimilarFixtureAdapter.SimilarFixtureHeaderHolder target,
      View source) {
    this.target = target;

    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimilarFixtureAdapter.SimilarFixtureHeaderHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
  }
}
