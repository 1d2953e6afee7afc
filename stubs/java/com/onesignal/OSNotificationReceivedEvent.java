// Stand-in for com.onesignal.OSNotificationReceivedEvent (OneSignal 4.x, not served here): a
// notification arriving while the app is in the foreground. No push arrives here.
package com.onesignal;

public class OSNotificationReceivedEvent {

    private final OSNotification mNotification;

    OSNotificationReceivedEvent(OSNotification notification) {
        mNotification = notification;
    }

    public OSNotification getNotification() {
        return mNotification;
    }

    /** Shows the given notification, or none when null. */
    public void complete(OSNotification notification) {
    }
}
