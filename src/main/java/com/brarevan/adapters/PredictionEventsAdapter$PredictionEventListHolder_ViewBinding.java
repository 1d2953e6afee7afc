/*
 * Fills the event row holder's content layout and name text from the row view by id. unbind clears
 * the holder reference first and then nulls both fields, so a second unbind throws.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

@UiThread
public class PredictionEventsAdapter$PredictionEventListHolder_ViewBinding implements Unbinder {
  private PredictionEventsAdapter.PredictionEventListHolder target;

  @UiThread
  public PredictionEventsAdapter$PredictionEventListHolder_ViewBinding(PredictionEventsAdapter.PredictionEventListHolder target,
      View source) {
    this.target = target;

    // Both lookups fail with an error naming the field if the id is absent or points to a view of
    // another type.
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'mLayoutContent'", RelativeLayout.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", TextView.class);
  }

  @Override
  public void unbind() {
    PredictionEventsAdapter.PredictionEventListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContent = null;
    target.mTextName = null;
  }
}
