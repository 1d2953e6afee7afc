/*
 * Binds SubTitleRoundButton's three child views and its color and drawable resources by id, and
 * clears the views again on unbind.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class SubTitleRoundButton_ViewBinding implements Unbinder {
  private SubTitleRoundButton target;

  /**
   * Uses the button itself as the root in which child views are looked up.
   */
  public SubTitleRoundButton_ViewBinding(SubTitleRoundButton target) {
    this(target, target);
  }

  public SubTitleRoundButton_ViewBinding(SubTitleRoundButton target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextSubTitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'mTextSubTitle'", TextView.class);

    // Colors and drawables are resolved through the source view's context.
    Context context = source.getContext();
    target.unselectedTextColor = ContextCompat.getColor(context, R.color.colorNewFilterText);
    target.selectedTextColor = ContextCompat.getColor(context, R.color.colorWhite);
    target.bgkLayoutDrawableOff = ContextCompat.getDrawable(context, R.drawable.new_filter_button_normal_background_rounded);
    target.bgkLayoutDrawableOn = ContextCompat.getDrawable(context, R.drawable.new_filter_button_selected_background_rounded);
  }

  @Override
  public void unbind() {
    SubTitleRoundButton target = this.target;
    // A second unbind throws. Only the view fields are cleared; the colors and drawables stay set,
    // and button setters called afterwards hit null views and log the error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mTextTitle = null;
    target.mTextSubTitle = null;
  }
}
