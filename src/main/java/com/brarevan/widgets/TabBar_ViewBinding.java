/*
 * Fills TabBar's three view lists and two background drawables from the inflated layout, and
 * clears the lists on unbind. Each list is built from ids 1 to 6 in order. TabBar treats list
 * position as the tab index, so reordering these arguments would pair the wrong icon, label and
 * click target. A missing id or a wrong view type stops binding with an exception, which TabBar's
 * setup logs.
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

public class TabBar_ViewBinding implements Unbinder {
  private TabBar target;

  /**
   * The bar itself serves as the root that is searched for the slot views.
   */
  public TabBar_ViewBinding(TabBar target) {
    this(target, target);
  }

  public TabBar_ViewBinding(TabBar target, View source) {
    this.target = target;

    // listFilteringNull drops null entries. Every lookup here is required, so a successful bind
    // yields six layouts in slot order.
    target.mLayouts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.layout_item_1, "field 'mLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_item_2, "field 'mLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_item_3, "field 'mLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_item_4, "field 'mLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_item_5, "field 'mLayouts'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_item_6, "field 'mLayouts'", RelativeLayout.class));
    target.mSelectedImages = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_selected_item_1, "field 'mSelectedImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_selected_item_2, "field 'mSelectedImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_selected_item_3, "field 'mSelectedImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_selected_item_4, "field 'mSelectedImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_selected_item_5, "field 'mSelectedImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_selected_item_6, "field 'mSelectedImages'", ImageView.class));
    target.mTexts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_item_1, "field 'mTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_item_2, "field 'mTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_item_3, "field 'mTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_item_4, "field 'mTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_item_5, "field 'mTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_item_6, "field 'mTexts'", TextView.class));

    // Drawables come from the source view's context. Colors are not bound here because TabBar
    // fetches them each time it redraws.
    Context context = source.getContext();
    target.bgkLayoutDrawable = ContextCompat.getDrawable(context, R.drawable.bg_menu_off_2);
    target.bgkLayoutSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_menu_on_2);
  }

  @Override
  public void unbind() {
    TabBar target = this.target;
    // Unbinding twice throws. Only the lists are cleared and the drawables keep their references;
    // TabBar methods called afterwards hit null lists and log the error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayouts = null;
    target.mSelectedImages = null;
    target.mTexts = null;
  }
}
