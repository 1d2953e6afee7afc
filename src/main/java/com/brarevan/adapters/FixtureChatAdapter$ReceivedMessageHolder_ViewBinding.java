/*
 * Wires the received-message holder's five view fields to views found by id inside its item view,
 * and undoes that wiring on unbind. The constructor must run first. Unbind works once; a second
 * call throws because the stored target has already been cleared.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureChatAdapter$ReceivedMessageHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private FixtureChatAdapter.ReceivedMessageHolder target;

  @UiThread
  public FixtureChatAdapter$ReceivedMessageHolder_ViewBinding(
      FixtureChatAdapter.ReceivedMessageHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the item view or
    // the view has another type.
    target.messageText = Utils.findRequiredViewAsType(source, R.id.text_message_body, "field 'messageText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.text_message_time, "field 'timeText'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.text_message_name, "field 'username'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.image_message_profile, "field 'avatar'", ImageView.class);
    target.mDropDownActions = Utils.findRequiredViewAsType(source, R.id.actions_spinner, "field 'mDropDownActions'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixtureChatAdapter.ReceivedMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageText = null;
    target.timeText = null;
    target.username = null;
    target.avatar = null;
    target.mDropDownActions = null;
  }
}
