/*
 * Connects NotificationSettingsFragment's annotated view fields and its goToSettings click handler
 * to views in the inflated layout, and disconnects them again. The constructor looks up each view
 * by id and fails with an exception naming the field when a view is missing or has the wrong type.
 * unbind clears the fields and the click listener and may run only once.
 */
package com.brarevan.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarevan.R;
import com.brarevan.widgets.NavigationSearchBar;
import com.github.angads25.toggle.widget.LabeledSwitch;

public class NotificationSettingsFragment_ViewBinding implements Unbinder {
  private NotificationSettingsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same button it was set on.
   */
  private View buttonNotificationsSettingsView;

  public NotificationSettingsFragment_ViewBinding(final NotificationSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.mNavSearchBar = Utils.findRequiredViewAsType(source, R.id.nav_search_bar, "field 'mNavSearchBar'", NavigationSearchBar.class);
    target.mSwitchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'mSwitchPush'", LabeledSwitch.class);
    target.mSwitchPushFollowers = Utils.findRequiredViewAsType(source, R.id.switch_push_followers, "field 'mSwitchPushFollowers'", LabeledSwitch.class);
    target.mSwitchPushCompetitions = Utils.findRequiredViewAsType(source, R.id.switch_competitions_push, "field 'mSwitchPushCompetitions'", LabeledSwitch.class);
    target.mLayoutDisabledNotifications = Utils.findRequiredViewAsType(source, R.id.layoutDisabledNotifications, "field 'mLayoutDisabledNotifications'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonNotificationsSettings, "method 'goToSettings'");
    buttonNotificationsSettingsView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so quick taps open
    // the settings screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSettings();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationSettingsFragment target = this.target;
    // A second call throws; the fragment's onDestroyView catches and logs it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavSearchBar = null;
    target.mSwitchPush = null;
    target.mSwitchPushFollowers = null;
    target.mSwitchPushCompetitions = null;
    target.mLayoutDisabledNotifications = null;

    buttonNotificationsSettingsView.setOnClickListener(null);
    buttonNotificationsSettingsView = null;
  }
}
