package com.zenvador.example.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.f;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.g;

/**
 * AdMob loaders; on a failed load they hand back to AdManager, which may switch networks.
 */
public class AdMobLoader {
    public static String tag = "Admob";
    public static int retryCount = 0;

    public static void loadInterstitial(final Context context) {
        final g interstitialAd = new g(context);
        interstitialAd.a(AdConfigActivity.admobInterstitialId);
        interstitialAd.a(new a_2() {
            @Override
            public void a() {
            }

            @Override
            public void b() {
                super.b();

                // A successful load resets the shared retry budget, then shows the interstitial at
                // once.
                AdManager.interstitialRetryCount = 0;
                interstitialAd.a();
            }

            @Override
            public void a(int i) {
                Log.e(tag, "Error :: " + i);
                // With maxRetries of 1, one failure allows one more attempt. That attempt goes
                // through showInterstitial, whose counter lets only every second call load, so the
                // counter is set for the retry to load, on the other network.
                if (AdManager.interstitialRetryCount < AdManager.maxRetries) {
                    AdManager.interstitialRetryCount = AdManager.interstitialRetryCount + 1;
                    AdManager.interstitialCounter = 1;
                    AdManager.showInterstitial(context);
                }
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
            }
        });

        c_2 adRequest = new c_2.a_2().a();
        interstitialAd.a(adRequest);
    }

    public static void loadBanner(final Context context, final ViewGroup layoutBanner, final d_2 size, final f fFacebookAdlSize) {
        final AdView adView = new AdView(context);
        adView.setAdUnitId(AdConfigActivity.admobBannerId);
        // A null size falls back to the d_2.a default.
        if (size == null) {
            adView.setAdSize(d_2.a);
        } else {
            adView.setAdSize(size);
        }

        c_2 adRequest = new c_2.a_2().a();
        adView.a(adRequest);
        // The container stays hidden until a banner loads, so failures show no blank space.
        layoutBanner.setVisibility(View.GONE);
        layoutBanner.addView(adView);
        adView.setAdListener(new a_2() {
            @Override
            public void a() {
            }

            @Override
            public void b() {
                super.b();
                AdManager.bannerRetryCount = 0;
                layoutBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(int i) {
                Log.e(tag, "Error :: " + i);
                if (AdManager.bannerRetryCount < AdManager.maxRetries) {
                    AdManager.bannerRetryCount = AdManager.bannerRetryCount + 1;
                    // The retry calls showBanner, which clears the container and, since the toggle
                    // has flipped, tries the other network.
                    AdManager.showBanner(context, layoutBanner, size, fFacebookAdlSize);
                }
            }

            @Override
            public void c() {
            }

            @Override
            public void d() {
            }
        });
    }
}
