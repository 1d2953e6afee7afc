/*
 * Looks up five views of a CountryLiveListHolder in the given source view, casts each to its field
 * type and stores it on the holder; unbind sets all five back to null. The constructor does the
 * filling, and unbind works only once.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class LiveAdapter$CountryLiveListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private LiveAdapter.CountryLiveListHolder target;

  public LiveAdapter$CountryLiveListHolder_ViewBinding(LiveAdapter.CountryLiveListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view has another type,
    // and the quoted field name goes into that error.
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_league_header, "field 'mLayoutHeader'", RelativeLayout.class);
    target.mButtonStar = Utils.findRequiredViewAsType(source, R.id.button_star, "field 'mButtonStar'", ImageButton.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
    target.mTextCountryName = Utils.findRequiredViewAsType(source, R.id.text_country_name, "field 'mTextCountryName'", TextView.class);
    target.mTextLeagueName = Utils.findRequiredViewAsType(source, R.id.text_league_name, "field 'mTextLeagueName'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveAdapter.CountryLiveListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHeader = null;
    target.mButtonStar = null;
    target.mImageFlag = null;
    target.mTextCountryName = null;
    target.mTextLeagueName = null;
  }
}
