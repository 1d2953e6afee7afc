/*
 * Binds LastTenResultView's background layout and image view from a source view, or from the view
 * itself with the one-argument constructor. It attaches no listeners, so unbind only nulls the two
 * fields and throws if called twice.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class LastTenResultView_ViewBinding implements Unbinder {
  private LastTenResultView target;

  public LastTenResultView_ViewBinding(LastTenResultView target) {
    this(target, target);
  }

  public LastTenResultView_ViewBinding(LastTenResultView target, View source) {
    this.target = target;

    target.mLayoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mLayoutBackground'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, which is what makes a second unbind throw.
    LastTenResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBackground = null;
    target.mImageView = null;
  }
}
