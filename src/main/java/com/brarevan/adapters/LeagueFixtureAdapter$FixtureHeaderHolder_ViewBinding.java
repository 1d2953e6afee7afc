/*
 * Looks up the date text view in a header row's inflated view and stores it on the holder, then
 * clears that reference again when unbound.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class LeagueFixtureAdapter$FixtureHeaderHolder_ViewBinding implements Unbinder {
  private LeagueFixtureAdapter.FixtureHeaderHolder target;

  public LeagueFixtureAdapter$FixtureHeaderHolder_ViewBinding(
      LeagueFixtureAdapter.FixtureHeaderHolder target, View source) {
    this.target = target;

    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  public void unbind() {
    LeagueFixtureAdapter.FixtureHeaderHolder target = this.target;
    // A second unbind throws, because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
  }
}
