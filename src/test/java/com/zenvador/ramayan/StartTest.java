/*
 * Runs the app the way the launcher would. The launch intent is resolved to the splash screen, and
 * after two seconds of looper time the splash must start MainActivity and finish. The intent the
 * splash started is then used to build the main screen, and the test checks the video titles and
 * shortened view counts the list shows.
 */
package com.zenvador.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its launcher activity against the stand-in server and prints its first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToMainScreenListingTheServersVideos() throws Exception {
        TestServer.start();
        // The launch intent comes from the package manager's record of the launcher activity, so
        // the assertion checks that the splash screen is the launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zenvador.ramayan");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Only looper time is moved, so the splash's delayed start to the main screen runs within
        // these two seconds without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_video);
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        // Ad rows have no title or view-count views and are skipped, so both lists have five
        // entries while the list holds nine children. That is five videos plus an ad and a native
        // ad after the second and the fourth video.
        List<String> titles = TestServer.rowTexts(list, R.id.text);
        List<String> views = TestServer.rowTexts(list, R.id.text_view);
        System.out.println("Main screen lists: " + titles + " with views " + views);
        assertEquals(Arrays.asList("Ram Janm", "Sita Swayamvar", "Vanvas", "Sita Haran", "Lanka Dahan"), titles);
        // Counts are shortened to one decimal with K or M. For example, 2480000 becomes 2.48M,
        // which rounds to "2.5M", while 830 stays as it is.
        assertEquals(Arrays.asList("1.5K Views", "2.5M Views", "830 Views", "45.1K Views", "99.0K Views"), views);
        // An ad row and a native ad row follow every two videos.
        assertEquals(9, list.getChildCount());
    }
}
