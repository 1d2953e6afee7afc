/*
 * Wires the sent-message holder's four view fields to views found by id in its item view, and
 * clears them on unbind. Unlike the received holder there is no actions spinner. Unbind works
 * once, because the target reference is dropped before the fields are nulled.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureChatAdapter$SentMessageHolder_ViewBinding implements Unbinder {
  private FixtureChatAdapter.SentMessageHolder target;

  @UiThread
  public FixtureChatAdapter$SentMessageHolder_ViewBinding(
      FixtureChatAdapter.SentMessageHolder target, View source) {
    this.target = target;

    target.messageText = Utils.findRequiredViewAsType(source, R.id.text_message_body, "field 'messageText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.text_message_time, "field 'timeText'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.text_message_name, "field 'username'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.image_message_profile, "field 'avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixtureChatAdapter.SentMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call stops at the check above instead of
    // touching the holder again.
    this.target = null;

    target.messageText = null;
    target.timeText = null;
    target.username = null;
    target.avatar = null;
  }
}
