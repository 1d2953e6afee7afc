/*
 * Attaches a standing result row holder to its view by looking up the colored marker and the
 * result text by id, and later releases both references. unbind may run only once and throws if
 * called again after target is cleared.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class StandingResultAdapter$StandingResultRowHolder_ViewBinding implements Unbinder {
  private StandingResultAdapter.StandingResultRowHolder target;

  public StandingResultAdapter$StandingResultRowHolder_ViewBinding(
      StandingResultAdapter.StandingResultRowHolder target, View source) {
    this.target = target;

    target.mResultColor = Utils.findRequiredView(source, R.id.result_color, "field 'mResultColor'");
    target.mResultText = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'mResultText'", TextView.class);
  }

  @Override
  public void unbind() {
    StandingResultAdapter.StandingResultRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultColor = null;
    target.mResultText = null;
  }
}
