/*
 * Binds the four text views of a date header row onto its holder: the constructor looks up each
 * one by id and assigns it, throwing if one is missing or is not a TextView, and unbind nulls them
 * once.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CompetitionFixtureAdapter$FixtureHeaderHolder_ViewBinding implements Unbinder {
  private CompetitionFixtureAdapter.FixtureHeaderHolder target;

  public CompetitionFixtureAdapter$FixtureHeaderHolder_ViewBinding(
      CompetitionFixtureAdapter.FixtureHeaderHolder target, View source) {
    this.target = target;

    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", TextView.class);
    target.mTextColumn1 = Utils.findRequiredViewAsType(source, R.id.text_column_1, "field 'mTextColumn1'", TextView.class);
    target.mTextColumn2 = Utils.findRequiredViewAsType(source, R.id.text_column_2, "field 'mTextColumn2'", TextView.class);
    target.mTextColumn3 = Utils.findRequiredViewAsType(source, R.id.text_column_3, "field 'mTextColumn3'", TextView.class);
  }

  @Override
  public void unbind() {
    CompetitionFixtureAdapter.FixtureHeaderHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
    target.mTextColumn1 = null;
    target.mTextColumn2 = null;
    target.mTextColumn3 = null;
  }
}
