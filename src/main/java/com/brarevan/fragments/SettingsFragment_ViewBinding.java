/*
 * Connects SettingsFragment's sixteen view fields to the views of an inflated layout, and clears
 * them on unbind, in the same way as the season teams binding. The fields are written directly, so
 * SettingsFragment must declare them non-private in this package, with types matching the classes
 * passed here, including the NavigationSearchBar and LabeledSwitch widgets.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;
import com.github.angads25.toggle.widget.LabeledSwitch;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks the binding as spent.
   */
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // Every lookup is required, so the layout inflated for SettingsFragment must contain all
    // sixteen ids with views of these classes. Otherwise construction throws, and no later field
    // gets set.
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    // mSwitchNotifications is looked up under the switch_newsletter id, so renaming that id means
    // changing this line rather than one named after notifications.
    target.mSwitchNotifications = Utils.findRequiredViewAsType(source, R.id.switch_newsletter, "field 'mSwitchNotifications'", LabeledSwitch.class);
    target.mLayoutTimer = Utils.findRequiredViewAsType(source, R.id.layout_timer, "field 'mLayoutTimer'", RelativeLayout.class);
    target.mTextTimer = Utils.findRequiredViewAsType(source, R.id.text_timer, "field 'mTextTimer'", TextView.class);
    target.mLayoutDefaultBet = Utils.findRequiredViewAsType(source, R.id.layout_default_bet, "field 'mLayoutDefaultBet'", RelativeLayout.class);
    target.mLayoutNewsletter = Utils.findRequiredViewAsType(source, R.id.layout_newsletter, "field 'mLayoutNewsletter'", RelativeLayout.class);
    target.mTextDefaultBet = Utils.findRequiredViewAsType(source, R.id.text_default_bet, "field 'mTextDefaultBet'", TextView.class);
    target.mLayoutOddFormat = Utils.findRequiredViewAsType(source, R.id.layout_odd_format, "field 'mLayoutOddFormat'", RelativeLayout.class);
    target.mTextOddFormat = Utils.findRequiredViewAsType(source, R.id.text_odd_format, "field 'mTextOddFormat'", TextView.class);
    target.mLayoutLanguage = Utils.findRequiredViewAsType(source, R.id.layout_language, "field 'mLayoutLanguage'", RelativeLayout.class);
    target.mTextLanguage = Utils.findRequiredViewAsType(source, R.id.text_language, "field 'mTextLanguage'", TextView.class);
    target.mLayoutClearCache = Utils.findRequiredViewAsType(source, R.id.layout_clear_cache, "field 'mLayoutClearCache'", RelativeLayout.class);
    target.mLayoutChangePassword = Utils.findRequiredViewAsType(source, R.id.layout_change_password, "field 'mLayoutChangePassword'", RelativeLayout.class);
    target.mLayoutPushNotifications = Utils.findRequiredViewAsType(source, R.id.layout_push_notifications, "field 'mLayoutPushNotifications'", RelativeLayout.class);
    target.mLayoutChangeTheme = Utils.findRequiredViewAsType(source, R.id.layout_change_theme, "field 'mLayoutChangeTheme'", RelativeLayout.class);
    target.mLayoutChangeConsent = Utils.findRequiredViewAsType(source, R.id.layout_change_consent, "field 'mLayoutChangeConsent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment's views be released while the fragment itself lives
    // on. Fragment code that runs after this finds these fields null.
    target.mNavSearchBar = null;
    target.mSwitchNotifications = null;
    target.mLayoutTimer = null;
    target.mTextTimer = null;
    target.mLayoutDefaultBet = null;
    target.mLayoutNewsletter = null;
    target.mTextDefaultBet = null;
    target.mLayoutOddFormat = null;
    target.mTextOddFormat = null;
    target.mLayoutLanguage = null;
    target.mTextLanguage = null;
    target.mLayoutClearCache = null;
    target.mLayoutChangePassword = null;
    target.mLayoutPushNotifications = null;
    target.mLayoutChangeTheme = null;
    target.mLayoutChangeConsent = null;
  }
}
