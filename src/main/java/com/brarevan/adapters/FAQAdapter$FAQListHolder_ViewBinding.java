/*
 * Connects FAQAdapter.FAQListHolder to its row layout. The constructor looks up the header and
 * content layouts, both texts and both arrow images and stores them on the holder, and unbind sets
 * each one back to null.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FAQAdapter$FAQListHolder_ViewBinding implements Unbinder {
  private FAQAdapter.FAQListHolder target;

  public FAQAdapter$FAQListHolder_ViewBinding(FAQAdapter.FAQListHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or the
    // view is not of the given type.
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_faq_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_faq_content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    target.mImageArrowDown = Utils.findRequiredViewAsType(source, R.id.image_arrow_down, "field 'mImageArrowDown'", ImageView.class);
    target.mImageArrowLeft = Utils.findRequiredViewAsType(source, R.id.image_arrow_left, "field 'mImageArrowLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    FAQAdapter.FAQListHolder target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHeader = null;
    target.mLayoutContent = null;
    target.mTextTitle = null;
    target.mTextContent = null;
    target.mImageArrowDown = null;
    target.mImageArrowLeft = null;
  }
}
