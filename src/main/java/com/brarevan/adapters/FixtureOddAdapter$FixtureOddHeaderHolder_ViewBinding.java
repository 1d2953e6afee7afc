/*
 * Connects the header holder's date TextView to the view with id text_date in the inflated row.
 * unbind later clears that field.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureOddAdapter$FixtureOddHeaderHolder_ViewBinding implements Unbinder {
  private FixtureOddAdapter.FixtureOddHeaderHolder target;

  @UiThread
  public FixtureOddAdapter$FixtureOddHeaderHolder_ViewBinding(
      FixtureOddAdapter.FixtureOddHeaderHolder target, View source) {
    this.target = target;

    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixtureOddAdapter.FixtureOddHeaderHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
  }
}
