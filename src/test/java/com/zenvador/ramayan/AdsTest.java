/*
 * Robolectric tests of AdManager's ad rotation. They check banner and interstitial alternation
 * between AdMob and Audience Network, a single retry through the other network after a failure, no
 * loading while offline, the ad rows VideoAdapter places in the list, and banners on two screens.
 * AdManager and AppFlags keep their counters in static fields, so @Before resets them. Tests that
 * blank ad ids get them back from @After. Load results arrive through main-looper tasks, so each
 * test calls idle() before its assertions.
 */
package com.zenvador.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.zenvador.example.adapter.VideoAdapter;
import com.zenvador.example.ads.AdConfigActivity;
import com.zenvador.example.ads.AdManager;
import com.zenvador.example.model.VideoItem;
import com.zenvador.example.util.ApiConfig;
import com.zenvador.example.util.AppFlags;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final String admobBannerId = AdConfigActivity.admobBannerId;
    private final String facebookBannerId = AdConfigActivity.facebookBannerId;
    private final String admobInterstitialId = AdConfigActivity.admobInterstitialId;
    private Activity activity;
    private LinearLayout container;

    @Before
    public void resetAdState() {
        // Statics outlive a test, so these are zeroed to make every test start from the first
        // network with no retries counted.
        AdManager.bannerToggle = AdManager.interstitialToggle = AdManager.interstitialCounter = 0;
        AdManager.bannerRetryCount = AdManager.interstitialRetryCount = 0;
        AppFlags.mode = AppFlags.defaultMode = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new LinearLayout(activity);
    }

    @After
    public void restoreIds() {
        AdConfigActivity.admobBannerId = admobBannerId;
        AdConfigActivity.facebookBannerId = facebookBannerId;
        AdConfigActivity.admobInterstitialId = admobInterstitialId;
    }

    private static void idle() {
        // Runs every task queued on the main looper, which delivers the ad load callbacks before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannersAlternateNetworksAndShowTheContainerOnLoad() {
        // First banner: AdMob's AdView is added while the container stays GONE, and the container
        // becomes VISIBLE only once the load completes during idle().
        AdManager.showBanner(activity, container, AdSize.SMART_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_90);
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof AdView);
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());

        // The second call switches to Audience Network and replaces the old view, so the container
        // still has exactly one child.
        AdManager.showBanner(activity, container, AdSize.SMART_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_90);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void failedBannerRetriesOnceThroughTheOtherNetwork() {
        // With both ids blank, the AdMob load fails, one retry goes to Audience Network and fails
        // too, and no further retry follows. bannerRetryCount reads 1, the container stays hidden
        // and bannerToggle reads 0.
        AdConfigActivity.admobBannerId = "";
        AdConfigActivity.facebookBannerId = "";
        AdManager.showBanner(activity, container, AdSize.SMART_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_90);
        idle();
        assertEquals(1, AdManager.bannerRetryCount);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, AdManager.bannerToggle);

        // With the Audience Network id back and the retry count cleared, the banner loads, the
        // container shows and bannerRetryCount reads 0 again.
        AdConfigActivity.facebookBannerId = facebookBannerId;
        AdManager.bannerRetryCount = 0;
        AdManager.showBanner(activity, container, AdSize.SMART_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_90);
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(0, AdManager.bannerRetryCount);
    }

    @Test
    public void everySecondInterstitialCallShowsOneAlternatingNetworks() {
        // Only every second call shows an interstitial. Call 1 shows none, call 2 shows AdMob,
        // call 3 shows none and call 4 shows Audience Network.
        AdManager.showInterstitial(activity);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        AdManager.showInterstitial(activity);
        idle();
        assertEquals("AdMob interstitial", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        AdManager.showInterstitial(activity);
        AdManager.showInterstitial(activity);
        idle();
        assertEquals("Audience Network interstitial", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void failedInterstitialRetriesOnceThroughTheOtherNetwork() {
        // The second call's AdMob interstitial fails and is retried once through Audience Network,
        // which shows. Afterwards the counter reads 0 and the retry count reads 1.
        AdConfigActivity.admobInterstitialId = "";
        AdManager.showInterstitial(activity);
        AdManager.showInterstitial(activity);
        idle();
        assertEquals(1, AdManager.interstitialRetryCount);
        assertEquals(0, AdManager.interstitialCounter);
        assertEquals("Audience Network interstitial", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void offlineLoadsNoAds() {
        // A null active network makes the connectivity check fail, so no banner view is added, the
        // interstitial counter does not move and no dialog appears.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdManager.showBanner(activity, container, AdSize.SMART_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_90);
        AdManager.showInterstitial(activity);
        AdManager.showInterstitial(activity);
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(0, AdManager.interstitialCounter);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void listAdRowsAlternateNetworksAndFillTheNativeAd() {
        ArrayList<VideoItem> videos = new ArrayList<>();
        // Five videos give nine rows: two ad pairs sit between them.
        for (int i = 1; i <= 5; i++) {
            VideoItem item = new VideoItem();
            item.setId(String.valueOf(i));
            item.setTitle("Video " + i);
            item.setViews("10");
            videos.add(item);
        }
        RecyclerView list = new RecyclerView(activity, null);
        list.setAdapter(new VideoAdapter(activity, videos));
        idle();
        // Rows: V V banner native V V banner native V.
        View admobBanner = list.getChildAt(2), admobLarge = list.getChildAt(3);
        View facebookBanner = list.getChildAt(6), facebookNative = list.getChildAt(7);
        // The first pair comes from AdMob, since both rows hold an adView. The second pair comes
        // from Audience Network, whose banner row shows ll_ads.
        assertTrue(admobBanner.findViewById(R.id.adView) != null && admobLarge.findViewById(R.id.adView) != null);
        assertEquals(View.VISIBLE, admobBanner.findViewById(R.id.rel_ad).getVisibility());
        assertEquals(View.VISIBLE, admobLarge.findViewById(R.id.rel_ad).getVisibility());
        assertEquals(View.VISIBLE, facebookBanner.findViewById(R.id.ll_ads).getVisibility());

        // The Audience Network native row inflates one view into its container and fills its
        // title, body, sponsored label and call-to-action from the loaded ad.
        ViewGroup nativeAd = facebookNative.findViewById(R.id.native_ad_container);
        assertEquals(1, nativeAd.getChildCount());
        assertEquals("Ad title", ((TextView) nativeAd.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Ad body", ((TextView) nativeAd.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals("Sponsored", ((TextView) nativeAd.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
        assertEquals(View.VISIBLE, nativeAd.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void screensShowTheirBanners() {
        // setup() runs the screen through create, start and resume. After idle(), its banner has
        // loaded into ad_view.
        MoreVideoActivity more = Robolectric.buildActivity(MoreVideoActivity.class).setup().get();
        idle();
        LinearLayout adView = more.findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(1, adView.getChildCount());

        // The details screen reads its video id from appKey, so one is set before the screen is
        // built.
        ApiConfig.appKey = "1";
        ActivityVideoDetails details = Robolectric.buildActivity(ActivityVideoDetails.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.container).getVisibility());
    }
}
