/*
 * Checks the screens that fill themselves from the HTTP server: the video list, more videos,
 * search, details, about and privacy. It also checks what the app does with an unknown video or
 * with an answer that is not the video feed. Each test waits with TestServer.idleUntil on a
 * condition that the loaded data sets, such as rows, a field or a hidden progress bar. Tests
 * change the static ApiConfig values, and only videosUrl is restored after each test.
 */
package com.zenvador.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvador.example.util.ApiConfig;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServerScreensTest {
    /**
     * JUnit builds a new instance for each test, so this keeps the URL as it was before the test
     * body runs. restoreUrls puts it back so later tests hit the real feed.
     */
    private final String videosUrl = ApiConfig.videosUrl;

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void restoreUrls() {
        ApiConfig.videosUrl = videosUrl;
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The shadow keeps the HTML last given to loadDataWithBaseURL, so the description can be
     * checked without rendering it.
     */
    private String webViewData(android.app.Activity activity, int id) {
        return shadowOf((android.webkit.WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void videoListOpensTappedVideoAndMoreVideos() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_video);
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        // Rows: video 1, video 2, ad, native ad, video 3 ...
        list.getChildAt(4).performClick();
        // Tapping the third video, at row 4, stores its key "3" in ApiConfig.appKey before the
        // details screen is started.
        assertEquals("3", ApiConfig.appKey);
        assertEquals(ActivityVideoDetails.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.btn_more).performClick();
        assertEquals(MoreVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainConfigLoaderReadsTheAppEntry() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // appList fills asynchronously, and the configuration answer holds exactly one app entry.
        TestServer.idleUntil(() -> !main.appList.isEmpty());
        assertEquals(1, main.appList.size());
    }

    @Test
    public void moreVideosListsEveryVideo() throws Exception {
        MoreVideoActivity more = Robolectric.buildActivity(MoreVideoActivity.class).setup().get();
        RecyclerView list = more.findViewById(R.id.rv_video);
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        // rowTexts skips rows without R.id.text, such as the ad rows, so 5 counts only the videos.
        assertEquals(5, TestServer.rowTexts(list, R.id.text).size());
    }

    @Test
    public void searchListsTitleMatchesOnly() throws Exception {
        // The search matches titles regardless of case, so "sita" finds both titles that contain
        // "Sita".
        Intent intent = new Intent().putExtra("search", "sita");
        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_video);
        TestServer.idleUntil(() -> list.getChildCount() > 0);
        assertEquals(Arrays.asList("Sita Swayamvar", "Sita Haran"), TestServer.rowTexts(list, R.id.text));

        // putExtra replaces the search word on the same intent. With no match no row ever appears,
        // so the wait is on the progress bar being hidden, and no toast is shown.
        intent.putExtra("search", "nomatch");
        VideoSearchActivity none = Robolectric.buildActivity(VideoSearchActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> none.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_video)).getChildCount());
        assertNull(ShadowToast.getLatestToast());

        // The two words are matched as one phrase, so only "Sita Haran" is listed and not "Sita
        // Swayamvar".
        intent.putExtra("search", "sita haran");
        VideoSearchActivity twoWords = Robolectric.buildActivity(VideoSearchActivity.class, intent).setup().get();
        RecyclerView twoWordsList = twoWords.findViewById(R.id.rv_video);
        TestServer.idleUntil(() -> twoWordsList.getChildCount() > 0);
        assertEquals(Collections.singletonList("Sita Haran"), TestServer.rowTexts(twoWordsList, R.id.text));
    }

    @Test
    public void detailsShowTheVideoAndShareIt() throws Exception {
        ApiConfig.appKey = "2";
        ActivityVideoDetails details = Robolectric.buildActivity(ActivityVideoDetails.class).setup().get();
        TestServer.idleUntil(() -> details.selectedVideo != null);
        assertEquals("Sita Swayamvar", text(details, R.id.text_title));
        // The details screen shows the raw count, 2480000, where the list shows it shortened.
        assertEquals("2480000 Views", text(details, R.id.text_view));
        assertTrue(webViewData(details, R.id.web_desc).contains("<p>Ram wins the hand of Sita.</p>"));

        shadowOf(details).clickMenuItem(R.id.menu_share);
        Intent share = shadowOf(details).getNextStartedActivity();
        // The shared text is the title, a newline, the YouTube watch URL built from the id, a
        // newline, then share_msg with the package name.
        assertEquals("Sita Swayamvar\nhttps://www.youtube.com/watch?v=aaaaaaaaaa2\n"
                + details.getString(R.string.share_msg) + "com.zenvador.ramayan", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void failedOrEmptyAnswersShowNoData() throws Exception {
        // No video has key 99, so the screen shows no_data and selectedVideo stays null.
        ApiConfig.appKey = "99";
        ActivityVideoDetails details = Robolectric.buildActivity(ActivityVideoDetails.class).setup().get();
        TestServer.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(details.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
        assertNull(details.selectedVideo);

        // With no video loaded, neither menu action has any effect: nothing is stored as a
        // favourite and no share is started.
        shadowOf(details).clickMenuItem(R.id.menu_fav);
        shadowOf(details).clickMenuItem(R.id.menu_share);
        assertFalse(details.favDb.isFavourite("99"));
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void answerThatIsNotTheFeedListsNothingAndShowsNoData() throws Exception {
        // Pointing the feed URL at an image makes the answer something other than the feed. The
        // list then stays empty and no_data is shown. restoreUrls undoes the change afterwards.
        ApiConfig.videosUrl = ApiConfig.imagesUrl + "logo.png";
        MoreVideoActivity more = Robolectric.buildActivity(MoreVideoActivity.class).setup().get();
        TestServer.idleUntil(() -> more.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(Collections.emptyList(), more.videos);
        assertEquals(more.getString(R.string.no_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsEveryValueTheServerSent() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TestServer.idleUntil(() -> !about.appList.isEmpty());
        // All six about values must appear exactly as the server sent them, in the order of these
        // views.
        assertEquals(Arrays.asList("Ramayan", "1.0", "Example Studio", "support@mail.example", "https://www.example.com", "+1 555 0100"),
                Arrays.asList(text(about, R.id.text_app_name), text(about, R.id.text_version), text(about, R.id.text_company),
                        text(about, R.id.text_email), text(about, R.id.text_website), text(about, R.id.text_contact)));
        assertTrue(webViewData(about, R.id.webView).contains("<p>Episodes and songs of the Ramayan.</p>"));
    }

    @Test
    public void privacyShowsThePolicy() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // policy is set once the answer arrives, and only then is the WebView filled.
        TestServer.idleUntil(() -> privacy.policy != null);
        assertTrue(webViewData(privacy, R.id.webView).contains("<p>The app stores your favourites on this device only.</p>"));
    }
}
