/*
 * Connects a profile activity to its inflated layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and attaches click listeners that forward taps on the
 * edit button and the two FAQ buttons to activity methods. unbind reverses that work: it clears
 * the activity's view fields and detaches the listeners, and it may run only once per binding. The
 * one-argument constructor searches from the window's decor view, so it must be called after the
 * content view is set.
 */
package com.brarevan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear it. It is set to null on unbind, which is how a second unbind is
   * detected.
   */
  private ProfileActivity target;

  /**
   * Holds the views that received click listeners so unbind can remove them. The two FAQ views go
   * into no activity field, so these fields are their only references here.
   */
  private View buttonEditView;
  private View buttonSingleBetsFaqView;
  private View buttonAllBetsFaqView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the string names
    // the field in that error message.
    target.mLayoutArrow = Utils.findRequiredViewAsType(source, R.id.layout_arrow, "field 'mLayoutArrow'", RelativeLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.layoutFollower = Utils.findRequiredViewAsType(source, R.id.layout_follower, "field 'layoutFollower'", LinearLayout.class);
    target.imageFollower = Utils.findRequiredViewAsType(source, R.id.image_follower, "field 'imageFollower'", ImageView.class);
    target.textFollower = Utils.findRequiredViewAsType(source, R.id.text_follower, "field 'textFollower'", TextView.class);
    target.textSingleBets = Utils.findRequiredViewAsType(source, R.id.single_bets, "field 'textSingleBets'", TextView.class);
    target.textAllBets = Utils.findRequiredViewAsType(source, R.id.all_bets, "field 'textAllBets'", TextView.class);
    target.textUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'textUsername'", TextView.class);
    target.textRank = Utils.findRequiredViewAsType(source, R.id.text_rank, "field 'textRank'", TextView.class);
    target.textYield = Utils.findRequiredViewAsType(source, R.id.text_yield_value, "field 'textYield'", TextView.class);
    target.textRankSingle = Utils.findRequiredViewAsType(source, R.id.text_rank_single, "field 'textRankSingle'", TextView.class);
    target.textYieldSingle = Utils.findRequiredViewAsType(source, R.id.text_yield_value_single, "field 'textYieldSingle'", TextView.class);
    target.textDiamonds = Utils.findRequiredViewAsType(source, R.id.text_diamonds, "field 'textDiamonds'", TextView.class);
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imageAvatar'", ImageView.class);
    View view;
    // The same view both fills buttonEdit and receives the click listener, so it is found once and
    // then cast, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.button_edit, "field 'buttonEdit' and method 'onEditClick'");
    target.buttonEdit = Utils.castView(view, R.id.button_edit, "field 'buttonEdit'", ImageButton.class);
    buttonEditView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread re-enables
    // it, so a quick double tap calls onEditClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditClick();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_single_bets_faq, "method 'buttonSingleBetsFAQClicked'");
    buttonSingleBetsFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonSingleBetsFAQClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_all_bets_faq, "method 'buttonAllBetsFAQClicked'");
    buttonAllBetsFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.buttonAllBetsFAQClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutArrow = null;
    target.mTextTitle = null;
    target.layoutFollower = null;
    target.imageFollower = null;
    target.textFollower = null;
    target.textSingleBets = null;
    target.textAllBets = null;
    target.textUsername = null;
    target.textRank = null;
    target.textYield = null;
    target.textRankSingle = null;
    target.textYieldSingle = null;
    target.textDiamonds = null;
    target.imageAvatar = null;
    target.buttonEdit = null;
    target.mTabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so these views no
    // longer reference it.
    buttonEditView.setOnClickListener(null);
    buttonEditView = null;
    buttonSingleBetsFaqView.setOnClickListener(null);
    buttonSingleBetsFaqView = null;
    buttonAllBetsFaqView.setOnClickListener(null);
    buttonAllBetsFaqView = null;
  }
}
