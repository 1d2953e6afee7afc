/*
 * Looks up the row's container layout and its title and odd TextViews in the inflated row and
 * assigns them to the matching FixtureOddListHolder fields. unbind sets them back to null so the
 * holder stops holding the views.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixtureOddAdapter$FixtureOddListHolder_ViewBinding implements Unbinder {
  private FixtureOddAdapter.FixtureOddListHolder target;

  @UiThread
  public FixtureOddAdapter$FixtureOddListHolder_ViewBinding(
      FixtureOddAdapter.FixtureOddListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so the row
    // layout must contain all three ids.
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextOdd = Utils.findRequiredViewAsType(source, R.id.text_odd, "field 'mTextOdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixtureOddAdapter.FixtureOddListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;
    target.mTextTitle = null;
    target.mTextOdd = null;
  }
}
