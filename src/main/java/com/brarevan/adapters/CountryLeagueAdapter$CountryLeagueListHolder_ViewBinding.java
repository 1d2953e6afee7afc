/*
 * Fills the four view fields of a CountryLeagueListHolder from its row layout by id and type when
 * constructed, and nulls them all again in unbind.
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

public class CountryLeagueAdapter$CountryLeagueListHolder_ViewBinding implements Unbinder {
  private CountryLeagueAdapter.CountryLeagueListHolder target;

  public CountryLeagueAdapter$CountryLeagueListHolder_ViewBinding(
      CountryLeagueAdapter.CountryLeagueListHolder target, View source) {
    this.target = target;

    target.mLayoutLeague = Utils.findRequiredViewAsType(source, R.id.layout_league, "field 'mLayoutLeague'", RelativeLayout.class);
    target.mButtonStar = Utils.findRequiredViewAsType(source, R.id.button_star, "field 'mButtonStar'", ImageButton.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mImageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryLeagueAdapter.CountryLeagueListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call fails at the null check
    // instead of clearing again.
    this.target = null;

    target.mLayoutLeague = null;
    target.mButtonStar = null;
    target.mTextName = null;
    target.mImageFlag = null;
  }
}
