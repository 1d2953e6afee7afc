/*
 * Copies the target keys of an opened push from its additional data into setters on the
 * BMApplication singleton, then brings MainActivity to the front. This handler only stores values
 * and never routes. Each key is checked on its own, so a push carrying several keys sets several
 * fields.
 */
package com.brarevan.push;

import android.content.Intent;

import com.brarevan.BMApplication;
import com.brarevan.MainActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import it.xabaras.android.logger.Logger;

import org.json.JSONObject;

/**
 * Called when the user opens a push. The notification's additional data may carry one target:
 * "betId", "fixtureId", "competitionId", "url" or "playstoreId". It is kept in BMApplication and
 * MainActivity routes to it when it resumes.
 */
public class BMNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {

    public static final String KEY_BET_ID = "betId";
    public static final String KEY_FIXTURE_ID = "fixtureId";
    public static final String KEY_COMPETITION_ID = "competitionId";
    public static final String KEY_URL = "url";
    public static final String KEY_PLAYSTORE_ID = "playstoreId";

    /**
     * Every failure inside is logged and swallowed, so no exception goes back into the push
     * library's callback.
     */
    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        try {
            BMApplication app = BMApplication.getInstance();
            // Without the application singleton there is nowhere to store a target or to start the
            // activity from, so the push is dropped.
            if (app == null) {
                return;
            }

            // The result, its notification and its data may each be null. Any of these falls
            // through to data == null, which skips the copying and goes straight to the launch.
            OSNotification notification = result != null ? result.getNotification() : null;
            JSONObject data = notification != null ? notification.getAdditionalData() : null;
            if (data != null) {
                // has() guards each setter, so a key the push lacks leaves the value already
                // stored untouched. optString reads a numeric value as its text, e.g. 123 as
                // "123".
                if (data.has(KEY_BET_ID)) {
                    app.setLastBetPushId(data.optString(KEY_BET_ID, null));
                }
                if (data.has(KEY_FIXTURE_ID)) {
                    app.setmFixturePushId(data.optString(KEY_FIXTURE_ID, null));
                }
                if (data.has(KEY_COMPETITION_ID)) {
                    app.setmCompetitionPushId(data.optString(KEY_COMPETITION_ID, null));
                }
                if (data.has(KEY_URL)) {
                    app.setmExternalUrl(data.optString(KEY_URL, null));
                }
                if (data.has(KEY_PLAYSTORE_ID)) {
                    app.setmPlaystoreId(data.optString(KEY_PLAYSTORE_ID, null));
                }
            }

            // The Intent starts from the application context, not an activity, so
            // FLAG_ACTIVITY_NEW_TASK is required. CLEAR_TOP with SINGLE_TOP reuses a running
            // MainActivity instead of stacking a second one.
            Intent intent = new Intent(app, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            app.startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
