/*
 * Binds the date TextView of a MachineFixtureAdapter.FixtureHeaderHolder from its row view and
 * clears it on unbind; the lookup throws if the layout has no text_date view.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class MachineFixtureAdapter$FixtureHeaderHolder_ViewBinding implements Unbinder {
  private MachineFixtureAdapter.FixtureHeaderHolder target;

  public MachineFixtureAdapter$FixtureHeaderHolder_ViewBinding(
      MachineFixtureAdapter.FixtureHeaderHolder target, View source) {
    this.target = target;

    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineFixtureAdapter.FixtureHeaderHolder target = this.target;
    // A second unbind is rejected, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
  }
}
