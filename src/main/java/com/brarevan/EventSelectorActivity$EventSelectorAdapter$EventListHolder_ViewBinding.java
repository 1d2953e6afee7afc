/*
 * Binds the three views of one event row into its holder and clears them again. The constructor
 * looks up each view by id inside the row's inflated view and assigns it to the holder's
 * package-visible fields. unbind nulls those fields and drops the holder reference.
 */
package com.brarevan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EventSelectorActivity$EventSelectorAdapter$EventListHolder_ViewBinding implements Unbinder {
  private EventSelectorActivity.EventSelectorAdapter.EventListHolder target;

  public EventSelectorActivity$EventSelectorAdapter$EventListHolder_ViewBinding(EventSelectorActivity.EventSelectorAdapter.EventListHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing one of these ids fails here instead of
    // leaving the field null.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mImageCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'mImageCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventSelectorActivity.EventSelectorAdapter.EventListHolder target = this.target;
    // The target is nulled before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.mTextName = null;
    target.mImageCheck = null;
  }
}
