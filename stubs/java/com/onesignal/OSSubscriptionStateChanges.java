// Stand-in for com.onesignal.OSSubscriptionStateChanges (OneSignal 4.x, not served here).
package com.onesignal;

public class OSSubscriptionStateChanges {

    private final OSSubscriptionState mFrom;
    private final OSSubscriptionState mTo;

    public OSSubscriptionStateChanges(OSSubscriptionState from, OSSubscriptionState to) {
        mFrom = from;
        mTo = to;
    }

    public OSSubscriptionState getTo() {
        return mTo;
    }

    public OSSubscriptionState getFrom() {
        return mFrom;
    }
}
