package com.brarevan.push;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

public class BMNotificationReceivedHandler implements OneSignal.OSNotificationWillShowInForegroundHandler {
    /**
     * Called when a notification is about to be shown in the foreground.
     */
    @Override
    public void notificationWillShowInForeground(OSNotificationReceivedEvent osNotificationReceivedEvent) {
    }
}
