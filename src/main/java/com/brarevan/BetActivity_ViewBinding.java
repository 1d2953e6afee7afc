/*
 * Connects a BetActivity to the views under a root view. Each field is looked up by id and
 * type-checked, and button_bet and button_share also get click listeners that call onBetClicked
 * and onShareClicked. The two clickable views are kept so unbind can detach their listeners, after
 * which every bound field is null again. unbind works once; a second call throws.
 */
package com.brarevan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Binds BetActivity's views and click handlers. Every lookup is required: a missing id or a view
 * of another class throws IllegalStateException naming the field or method.
 */
public class BetActivity_ViewBinding implements Unbinder {
  private BetActivity target;

  /**
   * Held only so unbind can clear the bet button's listener.
   */
  private View view2131362028;

  /**
   * Held only so unbind can clear the share button's listener.
   */
  private View view2131362188;

  public BetActivity_ViewBinding(BetActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public BetActivity_ViewBinding(final BetActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.button_bet, "field 'mButtonBet' and method 'onBetClicked'");
    // castView throws if the view found is not a Button.
    target.mButtonBet = Utils.castView(view, R.id.button_bet, "field 'mButtonBet'", Button.class);
    view2131362028 = view;
    // Debounced listener: clicks arriving in quick succession run onBetClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_share, "field 'mButtonShare' and method 'onShareClicked'");
    target.mButtonShare = Utils.castView(view, R.id.button_share, "field 'mButtonShare'", ImageButton.class);
    view2131362188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mImgNotifActive = Utils.findRequiredViewAsType(source, R.id.notifications_active, "field 'mImgNotifActive'", ImageView.class);
    target.mImgNotifNone = Utils.findRequiredViewAsType(source, R.id.notifications_none, "field 'mImgNotifNone'", ImageView.class);
    target.mLayoutAddDiamond = Utils.findRequiredViewAsType(source, R.id.layout_stepper_add, "field 'mLayoutAddDiamond'", RelativeLayout.class);
    target.mLayoutArrow = Utils.findRequiredViewAsType(source, R.id.layout_arrow, "field 'mLayoutArrow'", RelativeLayout.class);
    target.mLayoutBetActions = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'mLayoutBetActions'", LinearLayout.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.bet_header, "field 'mLayoutHeader'", LinearLayout.class);
    target.mLayoutRemoveDiamond = Utils.findRequiredViewAsType(source, R.id.layout_stepper_remove, "field 'mLayoutRemoveDiamond'", RelativeLayout.class);
    target.mLayoutTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mLayoutTabBar'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mTextDateFrom = Utils.findRequiredViewAsType(source, R.id.text_date_from, "field 'mTextDateFrom'", TextView.class);
    target.mTextDateTo = Utils.findRequiredViewAsType(source, R.id.text_date_to, "field 'mTextDateTo'", TextView.class);
    // text_bet is bound as an EditText under the name mTextDiamonds.
    target.mTextDiamonds = Utils.findRequiredViewAsType(source, R.id.text_bet, "field 'mTextDiamonds'", EditText.class);
    target.mTextGain = Utils.findRequiredViewAsType(source, R.id.text_gain, "field 'mTextGain'", TextView.class);
    target.mTextMatches = Utils.findRequiredViewAsType(source, R.id.text_matches, "field 'mTextMatches'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextTotalOdd = Utils.findRequiredViewAsType(source, R.id.text_total_odd, "field 'mTextTotalOdd'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BetActivity target = this.target;
    // A second unbind fails fast instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer holds the activity.
    this.target = null;

    target.mButtonBet = null;
    target.mButtonShare = null;
    target.mImgNotifActive = null;
    target.mImgNotifNone = null;
    target.mLayoutAddDiamond = null;
    target.mLayoutArrow = null;
    target.mLayoutBetActions = null;
    target.mLayoutHeader = null;
    target.mLayoutRemoveDiamond = null;
    target.mLayoutTabBar = null;
    target.mTabLayout = null;
    target.mTextDateFrom = null;
    target.mTextDateTo = null;
    target.mTextDiamonds = null;
    target.mTextGain = null;
    target.mTextMatches = null;
    target.mTextTitle = null;
    target.mTextTotalOdd = null;
    target.viewPager = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable after unbind.
    view2131362028.setOnClickListener(null);
    view2131362028 = null;
    view2131362188.setOnClickListener(null);
    view2131362188 = null;
  }
}
