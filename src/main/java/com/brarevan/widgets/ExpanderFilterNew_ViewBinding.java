/*
 * Connects an ExpanderFilterNew to its child views and its two background drawables, looking each
 * one up by id under a source view. unbind() later clears the view fields. A missing id makes the
 * constructor throw, and unbind() may run only once; a second call throws because target is
 * already null.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class ExpanderFilterNew_ViewBinding implements Unbinder {
  private ExpanderFilterNew target;

  /**
   * Searches the expander itself, whose children come from the layout it inflated before binding.
   */
  public ExpanderFilterNew_ViewBinding(ExpanderFilterNew target) {
    this(target, target);
  }

  public ExpanderFilterNew_ViewBinding(ExpanderFilterNew target, View source) {
    this.target = target;

    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_expander_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_expander_title, "field 'mTextTitle'", TextView.class);
    target.mTextValue = Utils.findRequiredViewAsType(source, R.id.text_expander_value, "field 'mTextValue'", TextView.class);
    target.mImgArrowDown = Utils.findRequiredViewAsType(source, R.id.image_arrow_down, "field 'mImgArrowDown'", ImageView.class);
    target.mImgArrowLeft = Utils.findRequiredViewAsType(source, R.id.image_arrow_left, "field 'mImgArrowLeft'", ImageView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    Context context = source.getContext();
    // The drawables are loaded from color resources through the source view's context.
    target.colorBackgroundClosed = ContextCompat.getDrawable(context, R.color.colorTabExpanderBackground);
    target.colorBackgroundOpen = ContextCompat.getDrawable(context, R.color.colorMenuBackground);
  }

  @Override
  public void unbind() {
    ExpanderFilterNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the two drawable fields keep their values.
    target.mLayoutMain = null;
    target.mTextTitle = null;
    target.mTextValue = null;
    target.mImgArrowDown = null;
    target.mImgArrowLeft = null;
    target.mBottomLine = null;
  }
}
