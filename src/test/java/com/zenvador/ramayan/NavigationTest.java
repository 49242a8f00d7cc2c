/*
 * Drives the app's navigation under Robolectric: the drawer items, the single tab, the back
 * button, the links and exit dialog of the backpress page, and the up button of each toolbar
 * screen. Clicks are checked through the shadow's queue of started intents. Each check reads the
 * queue right after its click, so an intent left over from an earlier click would be compared
 * against the wrong target.
 */
package com.zenvador.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.zenvador.example.util.ApiConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * android.widget.Toolbar gives no direct handle to its navigation button, so the first
     * ImageButton child is taken as that button, drawer toggle or up arrow. A toolbar with no icon
     * fails with an AssertionError.
     */
    private static void clickNavigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * getNextStartedActivity removes the oldest started intent from the queue. An explicit intent
     * gives its short class name, such as ".AboutUsActivity", and any other intent gives its data
     * string, such as a Play link. With nothing started the intent is null and this throws, so
     * call it only after a start is expected.
     */
    private static String nextTarget(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getDataString();
    }

    @Test
    public void drawerButtonOpensDrawerAndEachItemDoesItsJob() {
        // Nothing handles market: links here, so rating falls back to the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves throws. So one
        // ResolveInfo is registered for each exact intent the drawer should send: the two Play web
        // links and a text/plain ACTION_SEND.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        for (String url : new String[]{"http://play.google.com/store/apps/details?id=com.zenvador.ramayan",
                "https://play.google.com/store/apps/developer?id=sample.developer"}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        browser.activityInfo.packageName = "sender";
        // The share intent resolves only when its action and its text/plain type both match this
        // registration.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), browser);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The map is keyed by item label. Insertion order follows the menu, and a null target
        // marks the share item, whose intent carries text instead of a URL or class. Its size is
        // also the expected row count.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put(main.getString(R.string.drawer_favourite), ".VideoFavoriteActivity");
        expected.put(main.getString(R.string.drawer_rate), "http://play.google.com/store/apps/details?id=com.zenvador.ramayan");
        expected.put(main.getString(R.string.drawer_share), null);
        expected.put(main.getString(R.string.drawer_more), main.getString(R.string.play_more_apps));
        expected.put(main.getString(R.string.drawer_privacy), ".PrivacyActivity");
        expected.put(main.getString(R.string.menu_about), ".AboutUsActivity");

        NavigationView navigation = main.findViewById(R.id.navigation_view);
        assertEquals(expected.size(), navigation.getChildCount());
        // Tapping an item closes the drawer, so each round reopens it through the toolbar button
        // before tapping the next row.
        for (int i = 0; i < navigation.getChildCount(); i++) {
            clickNavigationButton(toolbar);
            assertTrue(drawer.isDrawerOpen(Gravity.START));
            // While the drawer is open, the toggle's content description is drawer_close.
            assertEquals(main.getString(R.string.drawer_close), toolbar.getNavigationContentDescription());
            TextView item = (TextView) navigation.getChildAt(i);
            item.performClick();
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            // After an item is tapped the main pager must stay visible underneath.
            assertTrue(main.findViewById(R.id.viewpager).isShown());
            String label = item.getText().toString();
            if (expected.get(label) == null) {
                Intent share = shadowOf(main).getNextStartedActivity();
                assertEquals(Intent.ACTION_SEND, share.getAction());
                // The shared text is share_msg followed directly by the package name, with no
                // separator.
                assertEquals(main.getString(R.string.share_msg) + "com.zenvador.ramayan", share.getStringExtra(Intent.EXTRA_TEXT));
            } else {
                // The label is passed as the message, so a failure names the drawer item that went
                // wrong.
                assertEquals(label, expected.get(label), nextTarget(main));
            }
        }
    }

    @Test
    public void tabStripHoldsTheVideoTabWithItsMargins() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(1, tabs.getTabCount());
        // The tab layout's first child is its strip, and the strip's first child is the view of
        // the only tab, read here as a TextView.
        TextView tab = (TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
        assertEquals(main.getString(R.string.menu_video), tab.getText().toString());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
        // The margins are compared as raw pixel values of 20 on each side.
        assertEquals(20, params.leftMargin);
        assertEquals(20, params.rightMargin);
    }

    @Test
    public void backClosesTheDrawerFirstThenOpensTheExitPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer is opened first so that the first back press only closes it. The second back
        // press then starts the backpress page and finishes the main screen.
        clickNavigationButton((Toolbar) main.findViewById(R.id.toolbar));
        main.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals(".backpress", nextTarget(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitPageViewsOpenTheirLinksAndExitAsks() {
        backpress page = Robolectric.buildActivity(backpress.class).setup().get();
        // Each pair holds a clickable view and the string resource of the link it must open. The
        // image and the text of an app share one link, and view more opens its own link.
        int[][] viewsAndLinks = {
                {R.id.imgStatusVideo, R.string.statusvideo}, {R.id.txtStatusvideo, R.string.statusvideo},
                {R.id.imgStatussaverpro, R.string.statussaverpro}, {R.id.txtStatussaverpro, R.string.statussaverpro},
                {R.id.imgFeeldil, R.string.feeldil}, {R.id.txtFeeldil, R.string.feeldil},
                {R.id.imgShortstoryinhindi, R.string.storyhindi}, {R.id.txtShortstoryinhindi, R.string.storyhindi},
                {R.id.imgBajaotv, R.string.bajaotv}, {R.id.txtBajaotv, R.string.bajaotv},
                {R.id.imgShortstoryingujarati, R.string.storygujarati}, {R.id.txtShortstoryingujarati, R.string.storygujarati},
                {R.id.imgShortstoryinenglish, R.string.storyenglish}, {R.id.txtShortstoryinenglish, R.string.storyenglish},
                {R.id.imgSuvidhamalaviya, R.string.suvidha}, {R.id.btnSuvidhamalaviya, R.string.suvidha},
                {R.id.imgBajaaotv, R.string.bajaaotv}, {R.id.btnBajaaotv, R.string.bajaaotv},
                {R.id.btnViewmore, R.string.videostatusking}};
        for (int[] viewAndLink : viewsAndLinks) {
            page.findViewById(viewAndLink[0]).performClick();
            assertEquals(page.getString(viewAndLink[1]), nextTarget(page));
        }

        page.findViewById(R.id.btnExit).performClick();
        // getLatestDialog is the confirmation opened by the last exit click. Idling the main
        // looper runs work the button posts. After the negative button the page stays open, and a
        // second exit click opens a new dialog whose positive button finishes it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.btnExit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void upButtonOfEveryToolbarScreenGoesBack() {
        // The details screen takes its video from ApiConfig.appKey, so a key is set before that
        // screen is built.
        ApiConfig.appKey = "1";
        Class<?>[] screens = {ActivityVideoDetails.class, AboutUsActivity.class, PrivacyActivity.class,
                VideoSearchActivity.class, VideoFavoriteActivity.class, MoreVideoActivity.class};
        for (Class<?> screen : screens) {
            // The array holds Class<?>, so each entry is cast for buildActivity. The warning is
            // suppressed because every entry is an Activity subclass.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
            View toolbar = activity.findViewById(R.id.toolbar);
            // Each screen must show a navigation icon, otherwise clickNavigationButton would find
            // no button, and tapping it must finish the screen.
            assertNotNull(((Toolbar) toolbar).getNavigationIcon());
            clickNavigationButton((Toolbar) toolbar);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
