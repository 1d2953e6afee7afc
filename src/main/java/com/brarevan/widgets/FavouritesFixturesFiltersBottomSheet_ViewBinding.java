/*
 * Fills the sheet's five view fields by looking up their ids in the inflated layout, and sets them
 * back to null on unbind.
 */
package com.brarevan.widgets;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class FavouritesFixturesFiltersBottomSheet_ViewBinding implements Unbinder {
  private FavouritesFixturesFiltersBottomSheet target;

  @UiThread
  public FavouritesFixturesFiltersBottomSheet_ViewBinding(
      FavouritesFixturesFiltersBottomSheet target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type. The quoted text names the field in that error.
    target.mButtonFilterAll = Utils.findRequiredViewAsType(source, R.id.button_filter_all, "field 'mButtonFilterAll'", Button.class);
    target.mButtonFilterTeams = Utils.findRequiredViewAsType(source, R.id.button_filter_teams, "field 'mButtonFilterTeams'", Button.class);
    target.mButtonFilterLeagues = Utils.findRequiredViewAsType(source, R.id.button_filter_leagues, "field 'mButtonFilterLeagues'", Button.class);
    target.mButtonFilterMatches = Utils.findRequiredViewAsType(source, R.id.button_filter_matches, "field 'mButtonFilterMatches'", Button.class);
    target.mExpanderTeams = Utils.findRequiredViewAsType(source, R.id.expander_teams, "field 'mExpanderTeams'", ExpanderFilterNew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouritesFixturesFiltersBottomSheet target = this.target;
    // A second unbind throws. The sheet's onDestroyView catches and logs it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call take the throwing branch above.
    this.target = null;

    target.mButtonFilterAll = null;
    target.mButtonFilterTeams = null;
    target.mButtonFilterLeagues = null;
    target.mButtonFilterMatches = null;
    target.mExpanderTeams = null;
  }
}
