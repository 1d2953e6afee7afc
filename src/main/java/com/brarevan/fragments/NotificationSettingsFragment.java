/*
 * Shows three push-notification switches (generic, follower and competition) and keeps each in
 * step with the tag flags stored in AppPreferencesHelper and with whether the system allows
 * notifications. Flipping a switch calls updateNotificationTag. It checks connectivity, registers
 * or clears the stored OneSignal id, saves the flag locally, and calls updateUser. updateUser
 * saves the user configuration and sends all three flags to the server. If that request fails,
 * rollBack restores the earlier id and flag and redraws the switch. The switches are rebuilt in
 * setupView and again on every onResume, and ButterKnife must bind the views before any of this
 * runs.
 */
package com.brarevan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.R;
import com.brarevan.models.UserPushRequest;
import com.brarevan.push.PushHelper;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.onesignal.OneSignal;

import it.xabaras.android.logger.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationSettingsFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.switch_push)
    LabeledSwitch mSwitchPush;
    @BindView(R.id.switch_push_followers)
    LabeledSwitch mSwitchPushFollowers;
    @BindView(R.id.switch_competitions_push)
    LabeledSwitch mSwitchPushCompetitions;
    @BindView(R.id.layoutDisabledNotifications)
    LinearLayout mLayoutDisabledNotifications;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are null after unbind.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onCreate runs before onCreateView, and setupView reads pageTitle for
        // the navigation bar title.
        this.pageTitle = getString(R.string.settings_notifications);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.notifications_fragment_settings, container, false);
        try {
            // Binding must come before setupView, which uses the bound fields; an exception in
            // either is logged and the inflated view is still returned, possibly only partly set
            // up.
            unbinder = ButterKnife.bind(this, rootView);
            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        try {
            // If binding failed in onCreateView, unbinder is null and the resulting exception is
            // only logged.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // The flag is cleared before handlePUSHTagsOnResume, so that handler runs once for
            // each time the flag is set.
            if (BMApplication.getInstance().isFromNotificationsSettings()) {
                BMApplication.getInstance().setFromNotificationsSettings(false);
                BMApplication.getInstance().handlePUSHTagsOnResume();
            }
            // Rebuilt on every resume so that a change to the system notification permission made
            // outside the app, for example through goToSettings, shows up when the user returns.
            setAndSetupToggles();
            handleNotificationsLayout();
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());
        } catch (Exception e) {
            Logger.e(this, e);
        }

    }

    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            // Only the back button and the title are shown in the bar on this screen.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(this.pageTitle);

            setAndSetupToggles();
            handleNotificationsLayout();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setAndSetupToggles() {
        try {
            // The keys "genericPush", "followerPush" and "competitionsPush" are the same strings
            // matched in updateNotificationTag, setAndSetupPushSwitch, updateUser and rollBack, so
            // renaming one means renaming it everywhere.
            setAndSetupGenericPushSwitch(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("genericPush"));
            setAndSetupFollowersPushSwitch(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("followerPush"));
            setAndSetupCompetitionsPushSwitch(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("competitionsPush"));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void handleNotificationsLayout() {
        try {
            // The banner is visible exactly when PushHelper reports notifications disabled; the
            // same check disables every switch.
            if (!PushHelper.pushNotificationsEnabled(getContext())) {
                mLayoutDisabledNotifications.setVisibility(View.VISIBLE);
            } else {
                mLayoutDisabledNotifications.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Wired to the button by NotificationSettingsFragment_ViewBinding through a debounced click
     * listener.
     */
    @OnClick(R.id.buttonNotificationsSettings)
    public void goToSettings() {
        try {
            PushHelper.goToNotifcationsSettings(getContext());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setAndSetupFollowersPushSwitch(boolean on) {
        try {
            // Detaching first means the setOn below cannot reach an earlier listener and start
            // another updateNotificationTag; a listener is attached again only in the enabled
            // branch, so a disabled switch has none.
            mSwitchPushFollowers.setOnToggledListener(null);

            // With system notifications off, the switch shows off and disabled whatever the stored
            // flag says; the stored flag itself is left unchanged.
            if (!PushHelper.pushNotificationsEnabled(getContext())) {
                mSwitchPushFollowers.setOn(false);
                mSwitchPushFollowers.setEnabled(false);
            } else {
                mSwitchPushFollowers.setEnabled(true);
                mSwitchPushFollowers.setOn(on);
                mSwitchPushFollowers.setOnToggledListener(new OnToggledListener() {
                    @Override
                    public void onSwitched(ToggleableView toggleableView, boolean on) {
                        updateNotificationTag("followerPush", on);
                    }
                });
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setAndSetupCompetitionsPushSwitch(boolean on) {
        try {
            // Same steps as setAndSetupFollowersPushSwitch, applied to the competitions switch and
            // its "competitionsPush" tag.
            mSwitchPushCompetitions.setOnToggledListener(null);

            if (!PushHelper.pushNotificationsEnabled(getContext())) {
                mSwitchPushCompetitions.setOn(false);
                mSwitchPushCompetitions.setEnabled(false);
            } else {
                mSwitchPushCompetitions.setEnabled(true);
                mSwitchPushCompetitions.setOn(on);
                mSwitchPushCompetitions.setOnToggledListener(new OnToggledListener() {
                    @Override
                    public void onSwitched(ToggleableView toggleableView, boolean on) {
                        updateNotificationTag("competitionsPush", on);
                    }
                });
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setAndSetupGenericPushSwitch(boolean on) {
        try {
            // Same steps as setAndSetupFollowersPushSwitch, applied to the generic switch and its
            // "genericPush" tag.
            mSwitchPush.setOnToggledListener(null);

            if (!PushHelper.pushNotificationsEnabled(getContext())) {
                mSwitchPush.setOn(false);
                mSwitchPush.setEnabled(false);
            } else {
                mSwitchPush.setEnabled(true);
                mSwitchPush.setOn(on);
                mSwitchPush.setOnToggledListener(new OnToggledListener() {
                    @Override
                    public void onSwitched(ToggleableView toggleableView, boolean on) {
                        updateNotificationTag("genericPush", on);
                    }
                });
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Sends a tag key to the setup method for its switch, so one switch can be redrawn after a
     * change, an offline revert or a rollback; an unknown key does nothing.
     */
    private void setAndSetupPushSwitch(String tag, boolean on) {
        switch (tag) {
            case "genericPush":
                setAndSetupGenericPushSwitch(on);
                break;
            case "competitionsPush":
                setAndSetupCompetitionsPushSwitch(on);
                break;
            case "followerPush":
                setAndSetupFollowersPushSwitch(on);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNavigationDrawerItemClick() {
        // The other bar callbacks below do nothing on this screen.
        openDrawer();
    }

    @Override
    public void onFavoriteClick(boolean isChecked) {

    }

    @Override
    public void onCalendarClick() {

    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onBackClick() {
        navigateToPreviousFragment();
    }

    @Override
    public void onFAQClick() {

    }

    @Override
    public void onCustomClick() {

    }

    /**
     * Called from a switch listener with the switch's new state. Offline, the switch is redrawn
     * with the opposite state and nothing is stored. Online, progress is shown, the OneSignal id
     * and the tag flag are updated locally, and updateUser is given the id as it was before any
     * change so that a failed request can restore it.
     */
    private void updateNotificationTag(String tag, boolean on) {
        if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
            // Redrawing with !on puts the switch back to where it was before the user flipped it.
            setAndSetupPushSwitch(tag, !on);
            hideProgress();
            return;
        }

        showProgress();

        // Captured before either branch below may change the stored id; it is the value rollBack
        // restores.
        final String currentOneSignalId = AppPreferencesHelper.getInstance().getOneSignalUserId();
        if (on) {
            //if there was not any OneSignal user id register it
            if (!AppUtils.hasValue(currentOneSignalId)) {
                // Turning a tag on with no stored id gets a fresh id, re-enables push and stores
                // the id before the request is built.
                String newInternalPlayerId = BMApplication.getInstance().getAndUpdateOneSignalId();
                OneSignal.disablePush(false);
                AppPreferencesHelper.getInstance().setOneSignalUserId(newInternalPlayerId);
            }
        } else {
            //if the user is not subscribed to other push's and there is an OneSignal user id registered disablePush it
            if (AppUtils.hasValue(currentOneSignalId) && AppPreferencesHelper.getInstance().getPushNotificationsTagCount() == 1) {
                AppPreferencesHelper.getInstance().setOneSignalUserId(null);
                OneSignal.disablePush(true);
            }
        }

        // Only the generic tag is sent to OneSignal as a tag; the follower and competition flags
        // travel only through preferences and the server request in updateUser.
        if (tag.equalsIgnoreCase("genericPush")) {
            OneSignal.sendTag(tag, on ? "true" : "false");
        }

        // Saved before updateUser, because updateUser reads all three flags back from
        // AppPreferencesHelper to build the configuration and the request.
        AppPreferencesHelper.getInstance().setSubscribedToNotificationTag(tag, on);
        updateUser(currentOneSignalId, tag, on);

        // Redraws the switch with its new state and attaches a fresh listener.
        setAndSetupPushSwitch(tag, on);
    }

    /**
     * When no user is logged in, only the progress is hidden and the local change stands.
     * Otherwise the current id and the three flags are copied into the cached user configuration
     * and saved, and the same values are sent as a UserPushRequest. receivePushNotification is
     * true exactly when an id is stored, so after the last tag clears the id, false is sent.
     */
    public void updateUser(final String oldOneSignalId, final String notificationTag, final Boolean updateToValue) {
        if (!UserHelper.getInstance().isLoggedIn()) {
            hideProgress();
            return;
        }

        // Read after updateNotificationTag may have replaced or cleared it; oldOneSignalId still
        // holds the value from before the change.
        final String oneSignalId = AppPreferencesHelper.getInstance().getOneSignalUserId();
        UserHelper.getInstance().getUserConfiguration().setReceivePushNotification(AppUtils.hasValue(oneSignalId));
        UserHelper.getInstance().getUserConfiguration().setOneSignalId(oneSignalId);
        UserHelper.getInstance().getUserConfiguration().setReceiveGenericNotification(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("genericPush"));
        UserHelper.getInstance().getUserConfiguration().setReceiveFollowerNotification(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("followerPush"));
        UserHelper.getInstance().getUserConfiguration().setReceiveCompetitionNotification(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("competitionsPush"));
        UserHelper.getInstance().saveCurrentUserConfiguration();

        UserPushRequest updateMinesRequest = new UserPushRequest();
        updateMinesRequest.setReceivePushNotification(AppUtils.hasValue(oneSignalId));
        updateMinesRequest.setOneSignalId(oneSignalId);
        updateMinesRequest.setReceiveGenericNotification(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("genericPush"));
        updateMinesRequest.setReceiveFollowerNotification(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("followerPush"));
        updateMinesRequest.setReceiveCompetitionNotification(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("competitionsPush"));

        RetrofitUtils.getService().updateMeForPush(
                UserHelper.getInstance().getAccessToken(),
                updateMinesRequest
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // A true result from handleError is treated as a failed update and rolled
                    // back; finally hides the progress on every path.
                    if (RetrofitUtils.handleError(getActivity(), response, false)) {
                        rollBack(oldOneSignalId, notificationTag, updateToValue);
                    }
                } catch (Exception e) {
                    Logger.e(this, e);
                    rollBack(oldOneSignalId, notificationTag, updateToValue);
                } finally {
                    hideProgress();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                try {
                    // Rolls back before the toast; finally redraws the switch to !updateToValue,
                    // so the switch is reverted even if rollBack or the toast throws.
                    rollBack(oldOneSignalId, notificationTag, updateToValue);
                    RetrofitUtils.showServiceErrorToast(getActivity(), t);
                } catch (Exception e) {
                    Logger.e(this, e);
                } finally {
                    setAndSetupPushSwitch(notificationTag, !updateToValue);
                    hideProgress();
                }
            }
        });
    }

    /**
     * previousValue is the value that was being applied (updateToValue), so !previousValue is the
     * state before the toggle. It restores the id in preferences and in the user configuration,
     * the one tag's flag, and push enablement (disabled when the restored id is empty), then
     * redraws the switch. Example: turning followers on fails, so "followerPush" is stored as
     * false and the switch shows off.
     */
    private void rollBack(String oneSignalId, String notificationTag, Boolean previousValue) {
        AppPreferencesHelper.getInstance().setOneSignalUserId(oneSignalId);
        AppPreferencesHelper.getInstance().setSubscribedToNotificationTag(notificationTag, !previousValue);
        UserHelper.getInstance().getUserConfiguration().setOneSignalId(oneSignalId);
        UserHelper.getInstance().getUserConfiguration().setReceivePushNotification(AppUtils.hasValue(oneSignalId));
        if (notificationTag.equals("genericPush")) {
            UserHelper.getInstance().getUserConfiguration().setReceiveGenericNotification(!previousValue);
        } else if (notificationTag.equals("followerPush")) {
            UserHelper.getInstance().getUserConfiguration().setReceiveFollowerNotification(!previousValue);
        } else {
            UserHelper.getInstance().getUserConfiguration().setReceiveCompetitionNotification(!previousValue);
        }
        UserHelper.getInstance().saveCurrentUserConfiguration();
        OneSignal.disablePush(!AppUtils.hasValue(oneSignalId));

        setAndSetupPushSwitch(notificationTag, !previousValue);
    }
}
