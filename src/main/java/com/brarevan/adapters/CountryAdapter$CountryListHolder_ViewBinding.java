/*
 * Connects a CountryListHolder to the views of its row layout. The constructor finds each of ten
 * views by id inside source and stores it in the matching holder field, and unbind later sets
 * every one of those fields back to null. Utils.findRequiredViewAsType casts the found view to the
 * given class; if the id is absent, it fails with an error that quotes the field description
 * string. The constructor must run before the holder uses its views, and unbind can succeed only
 * once per binding.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CountryAdapter$CountryListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind nulls it, which is how a second unbind call is
   * detected.
   */
  private CountryAdapter.CountryListHolder target;

  public CountryAdapter$CountryListHolder_ViewBinding(CountryAdapter.CountryListHolder target,
      View source) {
    this.target = target;

    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_league_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_league_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mLeaguesRecyclerView = Utils.findRequiredViewAsType(source, R.id.leagues_recycler_view, "field 'mLeaguesRecyclerView'", RecyclerView.class);
    // The spacer is kept as a plain View, so it is found without a type cast.
    target.mViewSpacer = Utils.findRequiredView(source, R.id.view_spacer, "field 'mViewSpacer'");
    target.mButtonStar = Utils.findRequiredViewAsType(source, R.id.button_star, "field 'mButtonStar'", ImageButton.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mImageArrowDown = Utils.findRequiredViewAsType(source, R.id.image_arrow_down, "field 'mImageArrowDown'", ImageView.class);
    target.mImageArrowLeft = Utils.findRequiredViewAsType(source, R.id.image_arrow_left, "field 'mImageArrowLeft'", ImageView.class);
    target.mImageArrowSelect = Utils.findRequiredViewAsType(source, R.id.image_arrow_select, "field 'mImageArrowSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryAdapter.CountryListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHeader = null;
    target.mLayoutContent = null;
    target.mLeaguesRecyclerView = null;
    target.mViewSpacer = null;
    target.mButtonStar = null;
    target.mImageFlag = null;
    target.mTextName = null;
    target.mImageArrowDown = null;
    target.mImageArrowLeft = null;
    target.mImageArrowSelect = null;
  }
}
