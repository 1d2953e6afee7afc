// Stand-in for com.onesignal.OneSignal (OneSignal 4.x, not served here): the push service is not
// reachable, so no push ever arrives. Its state is kept in memory: once initWithContext and
// setAppId have both been called the device gets a generated OneSignal id (subscription
// observers hear of it on the main looper), tags are stored, and disablePush is remembered.
// Tests hand an opened notification to the app's handler with openNotification.
package com.onesignal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class OneSignal {

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface OSGetTagsHandler {
        void tagsAvailable(JSONObject tags);
    }

    private static Context sContext;
    private static String sAppId;
    private static String sUserId;
    private static boolean sPushDisabled;
    private static final Map<String, String> sTags = new LinkedHashMap<>();
    private static final List<OSSubscriptionObserver> sObservers = new ArrayList<>();
    private static OSNotificationOpenedHandler sOpenedHandler;
    private static OSNotificationWillShowInForegroundHandler sForegroundHandler;

    private OneSignal() {
    }

    public static synchronized void initWithContext(Context context) {
        Context app = context.getApplicationContext();
        if (sContext != null && sContext != app) {
            // Another application object: a fresh install under the host, so a blank device.
            sAppId = null;
            sUserId = null;
            sPushDisabled = false;
            sTags.clear();
            sObservers.clear();
        }
        sContext = app;
        registerIfReady();
    }

    public static synchronized void setAppId(String appId) {
        sAppId = appId;
        registerIfReady();
    }

    private static void registerIfReady() {
        if (sContext != null && sAppId != null && sUserId == null) {
            changeSubscription(() -> sUserId = UUID.randomUUID().toString());
        }
    }

    public static synchronized void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        sOpenedHandler = handler;
    }

    public static synchronized void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        sForegroundHandler = handler;
    }

    public static synchronized void addSubscriptionObserver(OSSubscriptionObserver observer) {
        if (!sObservers.contains(observer)) {
            sObservers.add(observer);
        }
    }

    /** Null before initWithContext, as in the SDK. */
    public static synchronized OSDeviceState getDeviceState() {
        if (sContext == null) {
            return null;
        }
        return new OSDeviceState(sUserId, sPushDisabled, notificationsEnabled());
    }

    public static synchronized void disablePush(boolean disable) {
        changeSubscription(() -> sPushDisabled = disable);
    }

    public static synchronized void sendTag(String key, String value) {
        sTags.put(key, value);
    }

    public static synchronized void sendTags(JSONObject keyValues) {
        Iterator<String> keys = keyValues.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            sTags.put(key, keyValues.optString(key));
        }
    }

    /** Sends the stored tags to the handler on the main looper. */
    public static synchronized void getTags(final OSGetTagsHandler handler) {
        final JSONObject tags = new JSONObject();
        try {
            for (Map.Entry<String, String> tag : sTags.entrySet()) {
                tags.put(tag.getKey(), tag.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.tagsAvailable(tags));
    }

    /**
     * Hands a notification that the user opened to the registered opened handler, as the SDK
     * does when a push is tapped; returns false when no handler is registered.
     */
    public static boolean openNotification(OSNotificationOpenedResult result) {
        OSNotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            handler = sOpenedHandler;
        }
        if (handler == null) {
            return false;
        }
        handler.notificationOpened(result);
        return true;
    }

    private static boolean notificationsEnabled() {
        return NotificationManagerCompat.from(sContext).areNotificationsEnabled();
    }

    private static OSSubscriptionState subscriptionState() {
        boolean enabled = sContext != null && notificationsEnabled();
        return new OSSubscriptionState(sUserId, sPushDisabled, sUserId != null && !sPushDisabled && enabled);
    }

    /** Applies a change and tells the observers on the main looper if the subscription changed. */
    private static void changeSubscription(Runnable change) {
        OSSubscriptionState from = subscriptionState();
        change.run();
        OSSubscriptionState to = subscriptionState();
        if (from.equals(to)) {
            return;
        }
        final OSSubscriptionStateChanges changes = new OSSubscriptionStateChanges(from, to);
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OSSubscriptionObserver> observers;
            synchronized (OneSignal.class) {
                observers = new ArrayList<>(sObservers);
            }
            for (OSSubscriptionObserver observer : observers) {
                observer.onOSSubscriptionChanged(changes);
            }
        });
    }
}
