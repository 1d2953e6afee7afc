/*
 * Assigns the half-time holder's two result TextViews from the item view by id, and unbind nulls
 * them again; findRequiredViewAsType fails at construction if either id is missing or is not a
 * TextView, naming the field in its message.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.adapters.LiveEventAdapter.EventListHalfTimeHolder;

public class LiveEventAdapter$EventListHalfTimeHolder_ViewBinding implements Unbinder {
  private EventListHalfTimeHolder target;

  @UiThread
  public LiveEventAdapter$EventListHalfTimeHolder_ViewBinding(final EventListHalfTimeHolder target,
      View source) {
    this.target = target;

    target.mTextResultHome = Utils.findRequiredViewAsType(source, R.id.text_result_home, "field 'mTextResultHome'", TextView.class);
    target.mTextResultAway = Utils.findRequiredViewAsType(source, R.id.text_result_away, "field 'mTextResultAway'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListHalfTimeHolder target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextResultHome = null;
    target.mTextResultAway = null;
  }
}
