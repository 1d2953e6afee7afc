/*
 * Binds the top-leagues header holder's leagues container and no-data label to views in its
 * inflated row, and clears both references on unbind.
 */
package com.brarevan.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class CountryTopLeaguesAdapter$CountryTopLeaguesListHolder_ViewBinding implements Unbinder {
  private CountryTopLeaguesAdapter.CountryTopLeaguesListHolder target;

  public CountryTopLeaguesAdapter$CountryTopLeaguesListHolder_ViewBinding(
      CountryTopLeaguesAdapter.CountryTopLeaguesListHolder target, View source) {
    this.target = target;

    target.mLayoutLeagues = Utils.findRequiredViewAsType(source, R.id.layout_leagues, "field 'mLayoutLeagues'", LinearLayout.class);
    target.mTextNoData = Utils.findRequiredViewAsType(source, R.id.text_no_data, "field 'mTextNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryTopLeaguesAdapter.CountryTopLeaguesListHolder target = this.target;
    // A second unbind fails here because the first one already nulled the stored target. The
    // fields are then nulled so the holder stops referencing views of the detached row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutLeagues = null;
    target.mTextNoData = null;
  }
}
