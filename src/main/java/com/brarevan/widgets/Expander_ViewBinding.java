/*
 * Binds the main layout, the title and both arrow images of an Expander by id, and clears them on
 * unbind.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class Expander_ViewBinding implements Unbinder {
  private Expander target;

  /**
   * Searches the Expander's own view tree.
   */
  public Expander_ViewBinding(Expander target) {
    this(target, target);
  }

  public Expander_ViewBinding(Expander target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong type raises an exception instead of
    // leaving a null field.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_expander_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_expander_title, "field 'mTextTitle'", TextView.class);
    target.mImgArrowDown = Utils.findRequiredViewAsType(source, R.id.image_arrow_down, "field 'mImgArrowDown'", ImageView.class);
    target.mImgArrowLeft = Utils.findRequiredViewAsType(source, R.id.image_arrow_left, "field 'mImgArrowLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    Expander target = this.target;
    // Unbinding again throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mTextTitle = null;
    target.mImgArrowDown = null;
    target.mImgArrowLeft = null;
  }
}
