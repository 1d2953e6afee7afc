/*
 * Connects CompetitionActivity's view fields to the views in a layout and later clears them. The
 * constructor looks up each id under the given root and casts it to the field's type; the lookup
 * fails when a view is missing or of another type. unbind nulls every field and the stored target,
 * and a second call throws.
 */
package com.brarevan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.NavigationSearchBar;
import com.google.android.material.tabs.TabLayout;

public class CompetitionActivity_ViewBinding implements Unbinder {
  private CompetitionActivity target;

  /**
   * With no root given, the window's decor view is searched, so setContentView must already have
   * run.
   */
  public CompetitionActivity_ViewBinding(CompetitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompetitionActivity_ViewBinding(CompetitionActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mTextFees = Utils.findRequiredViewAsType(source, R.id.text_fees, "field 'mTextFees'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'mTextScore'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mImageFees = Utils.findRequiredViewAsType(source, R.id.image_fees, "field 'mImageFees'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompetitionActivity target = this.target;
    // Clearing the target first makes unbind single-use, so calling it twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mLayoutScore = null;
    target.mTextFees = null;
    target.mTextMatches = null;
    target.mTextScore = null;
    target.viewPager = null;
    target.mNavSearchBar = null;
    target.mImageFees = null;
  }
}
