/*
 * Wires a league grid cell's holder to its layout: the constructor looks up the three required
 * views by id in the cell's root view, checks their types and stores them in the holder's fields.
 * unbind releases them again.
 */
package com.brarevan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FavouritesCountryLeaguesActivity$LeaguesFavouritesAdapter$FavouriteLeagueListHolder_ViewBinding implements Unbinder {
  private FavouritesCountryLeaguesActivity.LeaguesFavouritesAdapter.FavouriteLeagueListHolder target;

  public FavouritesCountryLeaguesActivity$LeaguesFavouritesAdapter$FavouriteLeagueListHolder_ViewBinding(FavouritesCountryLeaguesActivity.LeaguesFavouritesAdapter.FavouriteLeagueListHolder target,
      View source) {
    this.target = target;

    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'mLayoutMain'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", TextView.class);
  }

  @Override
  public void unbind() {
    FavouritesCountryLeaguesActivity.LeaguesFavouritesAdapter.FavouriteLeagueListHolder target = this.target;
    // The stored target is cleared before the fields are nulled, so a second unbind call finds
    // null here and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMain = null;
    target.mImageView = null;
    target.mTextName = null;
  }
}
