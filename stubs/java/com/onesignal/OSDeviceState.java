// Stand-in for com.onesignal.OSDeviceState (OneSignal 4.x, not served here): the device's
// OneSignal id and push state at one moment.
package com.onesignal;

public class OSDeviceState {

    private final String mUserId;
    private final boolean mPushDisabled;
    private final boolean mNotificationsEnabled;

    OSDeviceState(String userId, boolean pushDisabled, boolean notificationsEnabled) {
        mUserId = userId;
        mPushDisabled = pushDisabled;
        mNotificationsEnabled = notificationsEnabled;
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean isPushDisabled() {
        return mPushDisabled;
    }

    public boolean areNotificationsEnabled() {
        return mNotificationsEnabled;
    }

    /** Registered, push not disabled by the app, and notifications allowed by the system. */
    public boolean isSubscribed() {
        return mUserId != null && !mPushDisabled && mNotificationsEnabled;
    }
}
