/*
 * Process-wide setup run when the app starts: it configures push notifications with a handler for
 * taps, replaces the SERIF typeface with a bundled font and creates the app analytics tracker.
 * NotificationOpenHandler turns a tapped notification into an activity start, chosen by the
 * video_id and external_link entries of its extra data.
 */
package com.zenvador.ramayan;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.zenvador.example.util.AnalyticsTrackers;
import com.zenvador.example.util.ApiConfig;
import com.zenvador.example.util.FontOverride;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class MyApplication extends Application {

    /**
     * Set to this Application object both in the constructor and in onCreate.
     */
    private static MyApplication instance;

    public MyApplication()
    {
        instance=this;
    }
    public void onCreate(){
        super.onCreate();
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new NotificationOpenHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .init();
        instance = this;
        FontOverride.setCustomFont(getApplicationContext(), "SERIF", "myfonts/Poppins-Regular_0.ttf");

        AnalyticsTrackers.initialize2(this);
        AnalyticsTrackers.getInstance2().getTracker(AnalyticsTrackers.TrackerTarget.APP);
    }

    private class NotificationOpenHandler implements OneSignal.NotificationOpenedHandler {

        /**
         * Opens the video or the external link carried by an opened notification.
         *
         * @param result The opened notification with its extra data.
         */
        @Override
        public void notificationOpened(OSNotificationOpenResult result) {

            JSONObject data = result.notification.payload.additionalData;
            String videoId = null, externalLink = null;
            if (data != null) {
                // A missing key leaves either value null, and a notification without video_id
                // opens nothing.
                videoId = data.optString("video_id", null);
                externalLink = data.optString("external_link", null);
                if (videoId != null) {
                    Intent intent;
                    // Any id but "0" opens that video's details, e.g. "42" is stored in
                    // ApiConfig.appKey and passed as the Id extra with isNotification true. With
                    // "0", a link other than "false" opens in a viewer, otherwise the splash
                    // screen starts.
                    if (!videoId.equals("0")) {
                        ApiConfig.appKey = videoId;
                        intent = new Intent(MyApplication.this, ActivityVideoDetails.class);
                        intent.putExtra("Id", ApiConfig.appKey);
                        intent.putExtra("isNotification", true);
                    } else {
                        if (externalLink != null && !externalLink.equals("false")) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(externalLink));
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            return;
                        } else {
                            intent = new Intent(MyApplication.this, SplashActivity.class);
                        }
                    }
                    // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
                    // Application context, which has no task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    }
}
