/*
 * Connects PasswordRecoveryActivity's five view fields to their layout views and routes taps on
 * R.id.buttonReset to reset. unbind releases all of these exactly once.
 */
package com.brarevan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PasswordRecoveryActivity_ViewBinding implements Unbinder {
  private PasswordRecoveryActivity target;

  /**
   * The button view is kept only so unbind can detach its click listener; the activity has no
   * field for it.
   */
  private View buttonResetView;

  public PasswordRecoveryActivity_ViewBinding(PasswordRecoveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous click listener can call reset on it.
   */
  public PasswordRecoveryActivity_ViewBinding(final PasswordRecoveryActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutArrow = Utils.findRequiredViewAsType(source, R.id.layout_arrow, "field 'mLayoutArrow'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mLayoutForm = Utils.findRequiredViewAsType(source, R.id.layout_form, "field 'mLayoutForm'", RelativeLayout.class);
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", RelativeLayout.class);
    target.mTxtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'mTxtEmail'", AppCompatEditText.class);
    // The button is looked up as a plain View, because only its click is needed and the activity
    // stores no reference to it.
    view = Utils.findRequiredView(source, R.id.buttonReset, "method 'reset'");
    buttonResetView = view;
    // A debouncing listener drops a repeat tap that arrives before the first one is handled, so a
    // fast double tap starts one reset request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordRecoveryActivity target = this.target;
    // A second unbind fails loudly instead of running against fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutArrow = null;
    target.mTextTitle = null;
    target.mLayoutForm = null;
    target.mLayoutSuccess = null;
    target.mTxtEmail = null;

    // The listener is removed before the reference is dropped, so a late tap cannot call reset on
    // the unbound activity.
    buttonResetView.setOnClickListener(null);
    buttonResetView = null;
  }
}
