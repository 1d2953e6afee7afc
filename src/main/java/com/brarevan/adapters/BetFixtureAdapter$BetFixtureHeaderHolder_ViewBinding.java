/*
 * Connects a date header row holder to its layout. The constructor looks up the date TextView in
 * the row view and stores it in the holder. unbind clears that field again, and a second call
 * throws once the target reference has been dropped.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BetFixtureAdapter$BetFixtureHeaderHolder_ViewBinding implements Unbinder {
  private BetFixtureAdapter.BetFixtureHeaderHolder target;

  public BetFixtureAdapter$BetFixtureHeaderHolder_ViewBinding(
      BetFixtureAdapter.BetFixtureHeaderHolder target, View source) {
    this.target = target;

    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  public void unbind() {
    BetFixtureAdapter.BetFixtureHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
  }
}
