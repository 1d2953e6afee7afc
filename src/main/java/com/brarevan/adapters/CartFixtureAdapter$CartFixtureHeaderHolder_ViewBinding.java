/*
 * Looks up the header row's date TextView in an inflated view and stores it in the holder's
 * mTextDate field. unbind() clears that field again and may run once only.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CartFixtureAdapter$CartFixtureHeaderHolder_ViewBinding implements Unbinder {
  private CartFixtureAdapter.CartFixtureHeaderHolder target;

  @UiThread
  public CartFixtureAdapter$CartFixtureHeaderHolder_ViewBinding(
      CartFixtureAdapter.CartFixtureHeaderHolder target, View source) {
    this.target = target;

    // The required lookup fails with an exception naming the field if text_date is missing or is
    // not a TextView.
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFixtureAdapter.CartFixtureHeaderHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
  }
}
