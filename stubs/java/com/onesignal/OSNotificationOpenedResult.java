// Stand-in for com.onesignal.OSNotificationOpenedResult (OneSignal 4.x, not served here): a
// notification the user opened.
package com.onesignal;

public class OSNotificationOpenedResult {

    private final OSNotification mNotification;
    private final OSNotificationAction mAction;

    public OSNotificationOpenedResult(OSNotification notification, OSNotificationAction action) {
        mNotification = notification;
        mAction = action;
    }

    public OSNotification getNotification() {
        return mNotification;
    }

    public OSNotificationAction getAction() {
        return mAction;
    }
}
