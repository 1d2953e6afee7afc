/*
 * Binds the nine view fields of a TopTrendsListHolder to the views in its item layout, and clears
 * them again. The constructor looks up each field by resource id under source and casts it to the
 * declared type. Butterknife's findRequiredViewAsType throws if an id is missing or the view has
 * the wrong type, naming the field from the description string. unbind nulls every field once, and
 * a second call throws because target is already null.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class TopTrendsAdapter$TopTrendsListHolder_ViewBinding implements Unbinder {
  private TopTrendsAdapter.TopTrendsListHolder target;

  public TopTrendsAdapter$TopTrendsListHolder_ViewBinding(TopTrendsAdapter.TopTrendsListHolder target,
      View source) {
    this.target = target;

    target.mLayouMain = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mLayouMain'", LinearLayout.class);
    target.mImageTeam = Utils.findRequiredViewAsType(source, R.id.image_team, "field 'mImageTeam'", ImageView.class);
    target.mTextTeam = Utils.findRequiredViewAsType(source, R.id.text_team, "field 'mTextTeam'", TextView.class);
    target.mTextResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'mTextResult'", TextView.class);
    target.mLayoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'mLayoutResult'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextDetail = Utils.findRequiredViewAsType(source, R.id.text_detail, "field 'mTextDetail'", TextView.class);
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    TopTrendsAdapter.TopTrendsListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails with the exception above.
    this.target = null;

    target.mLayouMain = null;
    target.mImageTeam = null;
    target.mTextTeam = null;
    target.mTextResult = null;
    target.mLayoutResult = null;
    target.mTextTitle = null;
    target.mImageFlag = null;
    target.mTextDetail = null;
    target.mTextMessage = null;
  }
}
