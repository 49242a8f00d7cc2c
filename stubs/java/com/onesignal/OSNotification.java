// Stand-in for OneSignal's OSNotification: carries the payload.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public final OSNotificationPayload payload;

    OSNotification(JSONObject additionalData) {
        payload = new OSNotificationPayload(additionalData);
    }
}
