// Stand-in for com.onesignal.OSSubscriptionState (OneSignal 4.x, not served here): the device's
// push subscription at one moment.
package com.onesignal;

import java.util.Objects;

/**
 * This stub keeps no push token, so it lacks the SDK's getPushToken.
 */
public class OSSubscriptionState {

    private final String mUserId;
    private final boolean mPushDisabled;
    private final boolean mSubscribed;

    OSSubscriptionState(String userId, boolean pushDisabled, boolean subscribed) {
        mUserId = userId;
        mPushDisabled = pushDisabled;
        mSubscribed = subscribed;
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean isPushDisabled() {
        return mPushDisabled;
    }

    public boolean isSubscribed() {
        return mSubscribed;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OSSubscriptionState)) {
            return false;
        }
        OSSubscriptionState state = (OSSubscriptionState) other;
        return Objects.equals(mUserId, state.mUserId) && mPushDisabled == state.mPushDisabled
                && mSubscribed == state.mSubscribed;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mUserId, mPushDisabled, mSubscribed);
    }
}
