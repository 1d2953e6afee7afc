// Stand-in for com.onesignal.OSNotificationAction (OneSignal 4.x, not served here): how a
// notification was opened.
package com.onesignal;

public class OSNotificationAction {

    public enum ActionType { Opened, ActionTaken }

    private final ActionType mType;
    private final String mActionId;

    public OSNotificationAction(ActionType type, String actionId) {
        mType = type;
        mActionId = actionId;
    }

    public ActionType getType() {
        return mType;
    }

    public String getActionId() {
        return mActionId;
    }
}
