/*
 * Requests AdMob interstitials and banners using the ad unit ids from AdConfigActivity and reports
 * the results back to AdManager. A loaded interstitial is shown at once, and a loaded banner makes
 * its container visible. Each success clears the matching AdManager retry counter. On failure,
 * each ad type retries through AdManager while its retry count is below maxRetries, so the retry
 * goes to whichever network AdManager's toggle picks next.
 */
package com.zenvador.example.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobLoader {
    public static String tag = "Admob";
    public static int retryCount = 0;

    public static void loadInterstitial(final Context context) {
        // A new InterstitialAd is built on every call and captured by the listener, which shows it
        // as soon as it loads.
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdConfigActivity.admobInterstitialId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // Resetting the count on success gives a later failure its full allowance of
                // retries again.
                AdManager.interstitialRetryCount = 0;
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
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
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public static void loadBanner(final Context context, final ViewGroup layoutBanner, final AdSize size, final com.facebook.ads.AdSize fFacebookAdSize) {
        final AdView adView = new AdView(context);
        adView.setAdUnitId(AdConfigActivity.admobBannerId);
        // A null size falls back to the AdSize.BANNER default.
        if (size == null) {
            adView.setAdSize(AdSize.BANNER);
        } else {
            adView.setAdSize(size);
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The container stays GONE until onAdLoaded, so a banner that fails leaves no empty space.
        layoutBanner.setVisibility(View.GONE);
        layoutBanner.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdManager.bannerRetryCount = 0;
                layoutBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e(tag, "Error :: " + i);
                // With maxRetries at 1, the first failure sets bannerRetryCount to 1 and calls
                // showBanner. That call finds bannerToggle at 1, clears this AdView and loads a
                // Facebook banner. Another failure before any success stops the retries.
                if (AdManager.bannerRetryCount < AdManager.maxRetries) {
                    AdManager.bannerRetryCount = AdManager.bannerRetryCount + 1;
                    AdManager.showBanner(context, layoutBanner, size, fFacebookAdSize);
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }
}
