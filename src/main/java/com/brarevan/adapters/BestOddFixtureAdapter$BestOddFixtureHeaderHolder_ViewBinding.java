/*
 * Assigns the header holder's date text view by id and clears it again on unbind; a second unbind
 * throws.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class BestOddFixtureAdapter$BestOddFixtureHeaderHolder_ViewBinding implements Unbinder {
  private BestOddFixtureAdapter.BestOddFixtureHeaderHolder target;

  @UiThread
  public BestOddFixtureAdapter$BestOddFixtureHeaderHolder_ViewBinding(
      BestOddFixtureAdapter.BestOddFixtureHeaderHolder target, View source) {
    this.target = target;

    // A missing text_date id, or a view that is not a TextView, fails here, and the quoted field
    // name is used in the message.
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
  }

  @Override
  public void unbind() {
    BestOddFixtureAdapter.BestOddFixtureHeaderHolder target = this.target;
    // Stops a second unbind, since target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
  }
}
