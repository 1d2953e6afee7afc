/*
 * Wires the league row holder's four view fields to the views inside a row layout, and later
 * releases them. The constructor looks each view up by id under the given source view and casts it
 * to the field's type. unbind clears the holder reference first and then every field, so a second
 * unbind call finds no target and throws.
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

public class CountryLeagueSelectorAdapter$CountryLeagueSelectorListHolder_ViewBinding implements Unbinder {
  private CountryLeagueSelectorAdapter.CountryLeagueSelectorListHolder target;

  public CountryLeagueSelectorAdapter$CountryLeagueSelectorListHolder_ViewBinding(CountryLeagueSelectorAdapter.CountryLeagueSelectorListHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type raises an exception whose
    // message names the quoted field.
    target.mLayoutLeague = Utils.findRequiredViewAsType(source, R.id.layout_league, "field 'mLayoutLeague'", RelativeLayout.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", ImageButton.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryLeagueSelectorAdapter.CountryLeagueSelectorListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutLeague = null;
    target.mCheckbox = null;
    target.mTextName = null;
    target.mImageFlag = null;
  }
}
