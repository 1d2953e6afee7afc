// Stand-in for com.onesignal.OSNotification (OneSignal 4.x, not served here): a push
// notification's id, texts and additional data. No push arrives here; a test can build one and
// hand it to the app through OneSignal.openNotification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {

    private final String mNotificationId;
    private final String mTitle;
    private final String mBody;
    private final JSONObject mAdditionalData;

    public OSNotification(String notificationId, String title, String body, JSONObject additionalData) {
        mNotificationId = notificationId;
        mTitle = title;
        mBody = body;
        mAdditionalData = additionalData;
    }

    public String getNotificationId() {
        return mNotificationId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getBody() {
        return mBody;
    }

    public JSONObject getAdditionalData() {
        return mAdditionalData;
    }
}
