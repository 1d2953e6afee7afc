/*
 * Wires FixtureActivity's view fields to the views in its layout, and later clears them. The
 * constructor looks up each id under a source view and casts it to the field's type. It also
 * gathers the two rows of five recent-match views into lists and reads one color from resources.
 * unbind drops the activity reference and nulls the view fields, and it may run only once.
 */
package com.brarevan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.widgets.MaterialBadgeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FixtureActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks a binding that has already been released.
   */
  private FixtureActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set when this runs.
   */
  public FixtureActivity_ViewBinding(FixtureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws IllegalStateException
   * naming the field, so the layout must hold every listed id with a matching type.
   */
  public FixtureActivity_ViewBinding(FixtureActivity target, View source) {
    this.target = target;

    target.mLayoutArrow = Utils.findRequiredViewAsType(source, R.id.layout_arrow, "field 'mLayoutArrow'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mLayoutCart = Utils.findRequiredViewAsType(source, R.id.layout_cart, "field 'mLayoutCart'", RelativeLayout.class);
    target.mTextCart = Utils.findRequiredViewAsType(source, R.id.text_cart, "field 'mTextCart'", TextView.class);
    // The view at this id must be the app's MaterialBadgeTextView, not a plain TextView, or the
    // cast check throws.
    target.mTextBadge = Utils.findRequiredViewAsType(source, R.id.text_badge, "field 'mTextBadge'", MaterialBadgeTextView.class);
    target.mTextMatchDate = Utils.findRequiredViewAsType(source, R.id.text_match_date, "field 'mTextMatchDate'", TextView.class);
    target.mImgFlagTeamHome = Utils.findRequiredViewAsType(source, R.id.image_flag_team_home, "field 'mImgFlagTeamHome'", ImageView.class);
    target.mTextTeamHome = Utils.findRequiredViewAsType(source, R.id.text_name_team_home, "field 'mTextTeamHome'", TextView.class);
    target.mImgFlagTeamAway = Utils.findRequiredViewAsType(source, R.id.image_flag_team_away, "field 'mImgFlagTeamAway'", ImageView.class);
    target.mTextTeamAway = Utils.findRequiredViewAsType(source, R.id.text_name_team_away, "field 'mTextTeamAway'", TextView.class);
    target.mTextResult = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'mTextResult'", TextView.class);
    target.mImgStats = Utils.findRequiredViewAsType(source, R.id.image_stats, "field 'mImgStats'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mLayoutNotifications = Utils.findRequiredViewAsType(source, R.id.layout_notifications, "field 'mLayoutNotifications'", RelativeLayout.class);
    target.mImgNotifNone = Utils.findRequiredViewAsType(source, R.id.notifications_none, "field 'mImgNotifNone'", ImageView.class);
    target.mImgNotifActive = Utils.findRequiredViewAsType(source, R.id.notifications_active, "field 'mImgNotifActive'", ImageView.class);
    target.mImageFavouriteTeamHome = Utils.findRequiredViewAsType(source, R.id.image_favourite_team_home, "field 'mImageFavouriteTeamHome'", ImageView.class);
    target.mImageFavouriteTeamAway = Utils.findRequiredViewAsType(source, R.id.image_favourite_team_away, "field 'mImageFavouriteTeamAway'", ImageView.class);
    target.mLayoutBarResult = Utils.findRequiredViewAsType(source, R.id.layout_bar_result, "field 'mLayoutBarResult'", RelativeLayout.class);
    target.mImgFlagTeamHomeBar = Utils.findRequiredViewAsType(source, R.id.image_flag_team_home_bar, "field 'mImgFlagTeamHomeBar'", ImageView.class);
    target.mImgFlagTeamAwayBar = Utils.findRequiredViewAsType(source, R.id.image_flag_team_away_bar, "field 'mImgFlagTeamAwayBar'", ImageView.class);
    target.mTextResultBar = Utils.findRequiredViewAsType(source, R.id.text_result_bar, "field 'mTextResultBar'", TextView.class);
    target.mApBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mApBarLayout'", AppBarLayout.class);
    // Holds the home views in id order 1 to 5; findRequiredView throws rather than returning null,
    // so the filtering never shortens this list and it always has five entries.
    target.mViewsLastMatchesLocalTeam = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view_last_match_home_1, "field 'mViewsLastMatchesLocalTeam'"), 
        Utils.findRequiredView(source, R.id.view_last_match_home_2, "field 'mViewsLastMatchesLocalTeam'"), 
        Utils.findRequiredView(source, R.id.view_last_match_home_3, "field 'mViewsLastMatchesLocalTeam'"), 
        Utils.findRequiredView(source, R.id.view_last_match_home_4, "field 'mViewsLastMatchesLocalTeam'"), 
        Utils.findRequiredView(source, R.id.view_last_match_home_5, "field 'mViewsLastMatchesLocalTeam'"));
    // Holds the away views, ids away_1 to away_5, in the same index order as the home list.
    target.mViewsLastMatchesVisistorTeam = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.view_last_match_away_1, "field 'mViewsLastMatchesVisistorTeam'"), 
        Utils.findRequiredView(source, R.id.view_last_match_away_2, "field 'mViewsLastMatchesVisistorTeam'"), 
        Utils.findRequiredView(source, R.id.view_last_match_away_3, "field 'mViewsLastMatchesVisistorTeam'"), 
        Utils.findRequiredView(source, R.id.view_last_match_away_4, "field 'mViewsLastMatchesVisistorTeam'"), 
        Utils.findRequiredView(source, R.id.view_last_match_away_5, "field 'mViewsLastMatchesVisistorTeam'"));
    // The color is resolved once from source's context, so the value is fixed for the life of this
    // binding.
    target.neutralTextColor = ContextCompat.getColor(source.getContext(), R.color.colorMatchDetailHeaderText);
  }

  @Override
  public void unbind() {
    // Reads and clears the target before touching any fields, so a second call finds null and
    // throws.
    FixtureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields; neutralTextColor is a resolved color, not a view, and stays as it is.
    target.mLayoutArrow = null;
    target.mTextTitle = null;
    target.mLayoutCart = null;
    target.mTextCart = null;
    target.mTextBadge = null;
    target.mTextMatchDate = null;
    target.mImgFlagTeamHome = null;
    target.mTextTeamHome = null;
    target.mImgFlagTeamAway = null;
    target.mTextTeamAway = null;
    target.mTextResult = null;
    target.mImgStats = null;
    target.mTabLayout = null;
    target.viewPager = null;
    target.mLayoutNotifications = null;
    target.mImgNotifNone = null;
    target.mImgNotifActive = null;
    target.mImageFavouriteTeamHome = null;
    target.mImageFavouriteTeamAway = null;
    target.mLayoutBarResult = null;
    target.mImgFlagTeamHomeBar = null;
    target.mImgFlagTeamAwayBar = null;
    target.mTextResultBar = null;
    target.mApBarLayout = null;
    target.mViewsLastMatchesLocalTeam = null;
    target.mViewsLastMatchesVisistorTeam = null;
  }
}
