/*
 * Attaches the country row holder's eight view fields to the views inside a row layout and later
 * detaches them. The constructor finds each view by id under the source view; all but the spacer
 * are cast to the field's declared type, while the spacer stays a plain View. unbind takes the
 * holder reference, clears it, then nulls every field, so calling it twice throws.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CountrySelectorAdapter$CountrySelectorListHolder_ViewBinding implements Unbinder {
  private CountrySelectorAdapter.CountrySelectorListHolder target;

  public CountrySelectorAdapter$CountrySelectorListHolder_ViewBinding(CountrySelectorAdapter.CountrySelectorListHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the layout, or a view of another type, stops
    // binding with an exception that names the quoted field.
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_league_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_league_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mLeaguesRecyclerView = Utils.findRequiredViewAsType(source, R.id.leagues_recycler_view, "field 'mLeaguesRecyclerView'", RecyclerView.class);
    // The spacer is only found, not cast, since its field is declared as a plain View.
    target.mViewSpacer = Utils.findRequiredView(source, R.id.view_spacer, "field 'mViewSpacer'");
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mImageArrowDown = Utils.findRequiredViewAsType(source, R.id.image_arrow_down, "field 'mImageArrowDown'", ImageView.class);
    target.mImageArrowLeft = Utils.findRequiredViewAsType(source, R.id.image_arrow_left, "field 'mImageArrowLeft'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountrySelectorAdapter.CountrySelectorListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHeader = null;
    target.mLayoutContent = null;
    target.mLeaguesRecyclerView = null;
    target.mViewSpacer = null;
    target.mImageFlag = null;
    target.mTextName = null;
    target.mImageArrowDown = null;
    target.mImageArrowLeft = null;
  }
}
