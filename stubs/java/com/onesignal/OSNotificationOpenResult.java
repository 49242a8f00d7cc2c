// Stand-in for OneSignal's OSNotificationOpenResult: the opened notification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {
    public final OSNotification notification;

    OSNotificationOpenResult(JSONObject additionalData) {
        notification = new OSNotification(additionalData);
    }
}
