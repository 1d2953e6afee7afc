/*
 * Finds the four container views in the source view by id and assigns them to the view's
 * package-visible fields, which requires each id to exist with the expected type. unbind nulls
 * those fields, and it may run only once per instance.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class MatchStatsMomtentumView_ViewBinding implements Unbinder {
  private MatchStatsMomtentumView target;

  @UiThread
  public MatchStatsMomtentumView_ViewBinding(MatchStatsMomtentumView target) {
    // Uses the view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public MatchStatsMomtentumView_ViewBinding(MatchStatsMomtentumView target, View source) {
    this.target = target;

    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'mLayoutContainer'", LinearLayout.class);
    target.mLayoutHomeEvents = Utils.findRequiredViewAsType(source, R.id.layoutHomeEvents, "field 'mLayoutHomeEvents'", RelativeLayout.class);
    target.mLayoutAwayEvents = Utils.findRequiredViewAsType(source, R.id.layoutAwayEvents, "field 'mLayoutAwayEvents'", RelativeLayout.class);
    target.mLayoutTexts = Utils.findRequiredViewAsType(source, R.id.layoutTexts, "field 'mLayoutTexts'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchStatsMomtentumView target = this.target;
    // A second call finds target already cleared and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;
    target.mLayoutHomeEvents = null;
    target.mLayoutAwayEvents = null;
    target.mLayoutTexts = null;
  }
}
