/*
 * Wires the FAQ screen's close button to the activity's onCloseClicked and removes that wiring on
 * unbind. The button is kept in buttonClose so unbind can clear its listener.
 * DebouncingOnClickListener ignores further clicks until the first one has been handled, so close
 * is not triggered repeatedly by rapid taps.
 */
package com.brarevan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FAQOdsActivity_ViewBinding implements Unbinder {
  private FAQOdsActivity target;

  private View buttonClose;

  public FAQOdsActivity_ViewBinding(FAQOdsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FAQOdsActivity_ViewBinding(final FAQOdsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseClicked'");
    buttonClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Here the target field itself is nulled, so a repeat unbind throws before touching the
    // button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonClose.setOnClickListener(null);
    buttonClose = null;
  }
}
