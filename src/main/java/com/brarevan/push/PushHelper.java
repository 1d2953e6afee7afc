/*
 * Static helpers for the app's system notification permission. One reports whether notifications
 * are enabled; the other opens the system page where the user can change that. Both log any
 * exception and swallow it.
 */
package com.brarevan.push;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.brarevan.BMApplication;

import it.xabaras.android.logger.Logger;

/**
 * System notification permission helpers.
 */
public class PushHelper {

    public static boolean pushNotificationsEnabled(Context context) {
        try {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            Logger.e("PushHelper", e);
            // A failed check counts as disabled, so callers treat an unknown state like a refusal.
            return false;
        }
    }

    /**
     * Opens the system notification settings of this app. BMApplication re-reads the push state
     * when the app resumes afterwards.
     */
    public static void goToNotifcationsSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            // Starting an activity from a non-Activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // The flag is set before the settings screen opens, so it already holds when the app
            // returns to the foreground.
            if (BMApplication.getInstance() != null) {
                BMApplication.getInstance().setFromNotificationsSettings(true);
            }

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                if (!(context instanceof Activity)) {
                    details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(details);
            }
        } catch (Exception e) {
            Logger.e("PushHelper", e);
        }
    }
}
