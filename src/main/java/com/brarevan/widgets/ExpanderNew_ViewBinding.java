/*
 * Binds the main layout, the title, both arrow images and the bottom line of an ExpanderNew, and
 * loads two background drawables from colour resources. unbind clears only the view fields; the
 * two drawables stay set on the target.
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

public class ExpanderNew_ViewBinding implements Unbinder {
  private ExpanderNew target;

  public ExpanderNew_ViewBinding(ExpanderNew target) {
    this(target, target);
  }

  public ExpanderNew_ViewBinding(ExpanderNew target, View source) {
    this.target = target;

    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_expander_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_expander_title, "field 'mTextTitle'", TextView.class);
    target.mImgArrowDown = Utils.findRequiredViewAsType(source, R.id.image_arrow_down, "field 'mImgArrowDown'", ImageView.class);
    target.mImgArrowLeft = Utils.findRequiredViewAsType(source, R.id.image_arrow_left, "field 'mImgArrowLeft'", ImageView.class);
    // Looked up as a plain View, so any view type is accepted for this id.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");

    // The context comes from the source view, so the drawables resolve against the theme of the
    // tree being bound.
    Context context = source.getContext();
    target.colorBackgroundClosed = ContextCompat.getDrawable(context, R.color.colorTabExpanderBackground);
    target.colorBackgroundOpen = ContextCompat.getDrawable(context, R.color.colorMenuBackground);
  }

  @Override
  public void unbind() {
    ExpanderNew target = this.target;
    // Throws on a second call, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mTextTitle = null;
    target.mImgArrowDown = null;
    target.mImgArrowLeft = null;
    target.mBottomLine = null;
  }
}
