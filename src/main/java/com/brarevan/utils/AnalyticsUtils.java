/*
 * Sends Firebase Analytics events for app opens and screen views, fetching the analytics instance
 * from the application object on every call. Both tracking methods return quietly when that
 * instance is null, and they log rather than rethrow any exception, so analytics failures never
 * reach callers.
 */
package com.brarevan.utils;

import android.app.Activity;

import com.brarevan.BMApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class AnalyticsUtils {

    private static FirebaseAnalytics getInstance()
    {
        return BMApplication.getInstance().getFirebaseAnalyticsInstance();
    }

    public static void trackAppOpen()
    {
        try {
            FirebaseAnalytics firebaseAnalytics = getInstance();
            if (firebaseAnalytics == null)
                return;
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, null);
        }
        catch(Exception ex)
        {
            Logger.e("AnalyticsUtils", ex);
        }
    }

    public static void trackScreenView(Activity activity, String screenName)
    {
        if (activity == null)
            return;

        try {
            String name = activity.getClass().getSimpleName();
            // With screenName set, the label joins class and screen: MainActivity and "Odds" give
            // "MainActivity - Odds". Otherwise the bare simple class name is used.
            if(AppUtils.hasValue(screenName))
                name = String.format(Locale.getDefault(), "%s - %s", activity.getClass().getSimpleName(), screenName);

            FirebaseAnalytics firebaseAnalytics = getInstance();
            if (firebaseAnalytics == null)
                return;

            if(AppUtils.hasValue(name))
                firebaseAnalytics.setCurrentScreen(activity, name, null /* class override */);
        }
        catch(Exception ex)
        {
            Logger.e("AnalyticsUtils", ex);
        }
    }
}
