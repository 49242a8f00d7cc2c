/*
 * Robolectric tests of what happens at app start and when a notification is opened. open() feeds a
 * JSON payload to OneSignal's open handler and returns the next activity the application started.
 * The other tests check the application's font and analytics setup. The payload cases cover a
 * video id, a link, a "false" link, missing fields and a null payload.
 */
package com.zenvador.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;

import com.onesignal.OneSignal;
import com.zenvador.example.util.AnalyticsTrackers;
import com.zenvador.example.util.ApiConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Returns null when the handler started nothing, which the null-payload and missing-video_id
     * cases rely on.
     */
    private Intent open(String payload) throws Exception {
        OneSignal.handleNotificationOpen(payload == null ? null : new JSONObject(payload));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void notificationWithVideoOpensItsDetailsWhoseBackReturnsToMain() throws Exception {
        // A non-zero video_id opens the details screen for that id through appKey, marks it with
        // isNotification, and sets NEW_TASK, which Android requires when an activity is started
        // from the application context.
        Intent details = open("{\"video_id\": \"3\"}");
        assertEquals(ActivityVideoDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("3", ApiConfig.appKey);
        assertTrue(details.getBooleanExtra("isNotification", false));
        assertTrue((details.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityVideoDetails screen = Robolectric.buildActivity(ActivityVideoDetails.class, details).setup().get();
        // For a screen opened from a notification, Back starts MainActivity with CLEAR_TOP and
        // finishes the details screen, so the user lands in the app rather than leaving it.
        screen.onBackPressed();
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notificationWithoutVideoOpensItsLinkOrTheSplash() throws Exception {
        // video_id "0" means there is no video. A real link then opens through ACTION_VIEW, while
        // a "false" link or no link opens the splash. Without video_id, or with no payload,
        // nothing starts.
        Intent link = open("{\"video_id\": \"0\", \"external_link\": \"https://example.com/news\"}");
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/news", link.getDataString());

        assertEquals(SplashActivity.class.getName(), open("{\"video_id\": \"0\", \"external_link\": \"false\"}").getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), open("{\"video_id\": \"0\"}").getComponent().getClassName());
        assertNull(open("{\"external_link\": \"https://example.com/news\"}"));
        assertNull(open(null));
    }

    @Test
    public void startReplacesTheSerifFontAndMakesTheAppTracker() {
        // Robolectric creates the manifest's application class, so its startup code has already
        // run by this point.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // SERIF now comes from the app's Poppins asset.
        assertTrue(shadowOf(Typeface.SERIF).getFontDescription().getFamilyName().endsWith("myfonts/Poppins-Regular_0.ttf"));

        // A non-null instance shows that initialize2 ran at startup. Repeated getTracker calls
        // return the cached tracker, not a new one.
        AnalyticsTrackers trackers = AnalyticsTrackers.getInstance2();
        assertNotNull(trackers.getTracker(AnalyticsTrackers.TrackerTarget.APP));
        assertSame(trackers.getTracker(AnalyticsTrackers.TrackerTarget.APP), trackers.getTracker(AnalyticsTrackers.TrackerTarget.APP));
    }
}
