/*
 * Binding class for AllTrendsFixturesContainerView: finds the home and away trend cards by id and
 * assigns them to the fields. unbind sets both fields back to null.
 */
package com.brarevan.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;

public class AllTrendsFixturesContainerView_ViewBinding implements Unbinder {
  private AllTrendsFixturesContainerView target;

  public AllTrendsFixturesContainerView_ViewBinding(AllTrendsFixturesContainerView target) {
    this(target, target);
  }

  public AllTrendsFixturesContainerView_ViewBinding(AllTrendsFixturesContainerView target,
                                                    View source) {
    this.target = target;

    // Required lookups that fail when an id is missing or is not an AllTrendsFixtureView.
    target.viewHome = Utils.findRequiredViewAsType(source, R.id.trend_home, "field 'viewHome'", AllTrendsFixtureView.class);
    target.viewAway = Utils.findRequiredViewAsType(source, R.id.trend_away, "field 'viewAway'", AllTrendsFixtureView.class);
  }

  @Override
  public void unbind() {
    AllTrendsFixturesContainerView target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHome = null;
    target.viewAway = null;
  }
}
