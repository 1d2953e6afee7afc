/*
 * Fills all seven view fields of a regular event row holder (five TextViews and two ImageViews)
 * from the item view by id, and unbind nulls the same seven so the holder stops referencing those
 * views.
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
import com.brarevan.adapters.LiveEventAdapter.EventListHolder;

public class LiveEventAdapter$EventListHolder_ViewBinding implements Unbinder {
  private EventListHolder target;

  @UiThread
  public LiveEventAdapter$EventListHolder_ViewBinding(final EventListHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has another type, and the
    // quoted field name goes into that error.
    target.mTextMinute = Utils.findRequiredViewAsType(source, R.id.text_minute, "field 'mTextMinute'", TextView.class);
    target.mTextEventHome = Utils.findRequiredViewAsType(source, R.id.text_event_home, "field 'mTextEventHome'", TextView.class);
    target.mTextEventAway = Utils.findRequiredViewAsType(source, R.id.text_event_away, "field 'mTextEventAway'", TextView.class);
    target.mTextResultHome = Utils.findRequiredViewAsType(source, R.id.text_result_home, "field 'mTextResultHome'", TextView.class);
    target.mTextResultAway = Utils.findRequiredViewAsType(source, R.id.text_result_away, "field 'mTextResultAway'", TextView.class);
    target.mImageEventHome = Utils.findRequiredViewAsType(source, R.id.img_event_home, "field 'mImageEventHome'", ImageView.class);
    target.mImageEventAway = Utils.findRequiredViewAsType(source, R.id.img_event_away, "field 'mImageEventAway'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListHolder target = this.target;
    // The target is dropped before the fields are cleared, so calling unbind twice throws instead
    // of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextMinute = null;
    target.mTextEventHome = null;
    target.mTextEventAway = null;
    target.mTextResultHome = null;
    target.mTextResultAway = null;
    target.mImageEventHome = null;
    target.mImageEventAway = null;
  }
}
