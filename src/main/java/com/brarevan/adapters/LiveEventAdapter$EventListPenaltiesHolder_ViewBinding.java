/*
 * Binds the penalties separator holder's title and two result TextViews from the item view and
 * releases them in unbind, which throws once the bindings are already cleared.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.adapters.LiveEventAdapter.EventListPenaltiesHolder;

public class LiveEventAdapter$EventListPenaltiesHolder_ViewBinding implements Unbinder {
  private EventListPenaltiesHolder target;

  @UiThread
  public LiveEventAdapter$EventListPenaltiesHolder_ViewBinding(final EventListPenaltiesHolder target,
      View source) {
    this.target = target;

    // The title field is looked up under the text_half_time_title id, so this holder needs a
    // layout carrying the half-time title view, with the same result ids as the half-time holder.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_half_time_title, "field 'mTextTitle'", TextView.class);
    target.mTextResultHome = Utils.findRequiredViewAsType(source, R.id.text_result_home, "field 'mTextResultHome'", TextView.class);
    target.mTextResultAway = Utils.findRequiredViewAsType(source, R.id.text_result_away, "field 'mTextResultAway'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListPenaltiesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextResultHome = null;
    target.mTextResultAway = null;
  }
}
