/*
 * Binds a FixturesHeader's four filter panels and star button from a source view, and routes star
 * taps to buttonStarClicked through a debouncing listener. The single-argument constructor uses
 * the header itself as the source. unbind clears the fields and the listener once; a second call
 * throws.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FixturesHeader_ViewBinding implements Unbinder {
  private FixturesHeader target;

  private View buttonStarView;

  public FixturesHeader_ViewBinding(FixturesHeader target) {
    this(target, target);
  }

  public FixturesHeader_ViewBinding(final FixturesHeader target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or is not a RelativeLayout, so a layout without all
    // four panels fails at bind time.
    target.mLayout1X2 = Utils.findRequiredViewAsType(source, R.id.layout_1X2, "field 'mLayout1X2'", RelativeLayout.class);
    target.mLayoutDouble = Utils.findRequiredViewAsType(source, R.id.layout_double, "field 'mLayoutDouble'", RelativeLayout.class);
    target.mLayoutGGNG = Utils.findRequiredViewAsType(source, R.id.layout_gg_gn, "field 'mLayoutGGNG'", RelativeLayout.class);
    target.mLayoutUnderOver25 = Utils.findRequiredViewAsType(source, R.id.layout_under_over_2_5, "field 'mLayoutUnderOver25'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_star, "field 'mButtonStar' and method 'buttonStarClicked'");
    target.mButtonStar = Utils.castView(view, R.id.button_star, "field 'mButtonStar'", ImageButton.class);
    buttonStarView = view;
    // Debouncing drops a rapid second tap, so one quick double tap cannot flip the star twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonStarClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw IllegalStateException.
    FixturesHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout1X2 = null;
    target.mLayoutDouble = null;
    target.mLayoutGGNG = null;
    target.mLayoutUnderOver25 = null;
    target.mButtonStar = null;

    // Removing the listener drops the reference it holds to the header.
    buttonStarView.setOnClickListener(null);
    buttonStarView = null;
  }
}
