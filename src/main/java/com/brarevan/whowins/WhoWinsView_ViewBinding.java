/*
 * Binding class for WhoWinsView: finds its title, pager and dots indicator by id in a source view,
 * assigns them to the fields, and sets them back to null on unbind.
 */
package com.brarevan.whowins;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class WhoWinsView_ViewBinding implements Unbinder {
  private WhoWinsView target;

  public WhoWinsView_ViewBinding(WhoWinsView target) {
    // Uses the view itself as the root in which the ids are searched.
    this(target, target);
  }

  public WhoWinsView_ViewBinding(WhoWinsView target, View source) {
    this.target = target;

    // A required lookup: a missing id or a wrong view type fails here instead of leaving a null
    // field.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator, "field 'mPagerIndicator'", DotsIndicator.class);
  }

  @Override
  public void unbind() {
    WhoWinsView target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.viewPager = null;
    target.mPagerIndicator = null;
  }
}
