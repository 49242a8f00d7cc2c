/*
 * Opens every activity declared in the manifest through Robolectric's create, start and resume.
 * The test fails on the first screen that throws or cannot be built. appKey and an id extra are
 * set first so screens that need a video id have one.
 */
package com.zenvador.ramayan;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.zenvador.example.util.ApiConfig;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EveryScreenOpensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyActivityInTheManifestOpens() throws Exception {
        // The details screen reads its video id from appKey.
        ApiConfig.appKey = "1";
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The package manager is asked for the manifest's activities, so a screen added to the
        // manifest is covered without changing this test.
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // Every intent carries the same id extra, which screens that read one expect.
            Intent intent = new Intent().setClassName(context, info.name).putExtra("id", "aaaaaaaaaa1");
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            // The class name is the assertion message, so a failure names the screen.
            assertNotNull(info.name, Robolectric.buildActivity(type, intent).setup().get());
        }
    }
}
