// Stand-in for com.onesignal.OSSubscriptionObserver (OneSignal 4.x, not served here).
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
