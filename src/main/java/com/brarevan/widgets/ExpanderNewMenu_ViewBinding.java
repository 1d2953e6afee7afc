/*
 * Binds the five child views of an ExpanderNewMenu by id into its package-visible fields and
 * clears them again on unbind.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class ExpanderNewMenu_ViewBinding implements Unbinder {
  private ExpanderNewMenu target;

  /**
   * Uses the menu view itself as the tree searched for the ids.
   */
  public ExpanderNewMenu_ViewBinding(ExpanderNewMenu target) {
    this(target, target);
  }

  public ExpanderNewMenu_ViewBinding(ExpanderNewMenu target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all five.
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_expander_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.image_menu_icon, "field 'mImgIcon'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_expander_title, "field 'mTextTitle'", TextView.class);
    target.mTextPremium = Utils.findRequiredViewAsType(source, R.id.text_expander_premium, "field 'mTextPremium'", TextView.class);
    target.mImgArrow = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'mImgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpanderNewMenu target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mImgIcon = null;
    target.mTextTitle = null;
    target.mTextPremium = null;
    target.mImgArrow = null;
  }
}
