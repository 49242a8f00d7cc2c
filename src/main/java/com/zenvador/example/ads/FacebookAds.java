/*
 * Loads Facebook interstitials and banners with the placement ids from AdConfigActivity. The
 * interstitial is kept in a static field so its listener can show it as soon as onAdLoaded fires.
 * The banner method adds a new AdView to the given container and starts loading it. On success it
 * resets AdManager.bannerRetryCount and shows the container. On error it retries through
 * AdManager.showBanner within maxRetries, passing both size arguments along so either network can
 * use them.
 */
package com.zenvador.example.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAds {

    private static final String TAG = "c";
    /**
     * Holds only the most recent interstitial; each loadInterstitial call replaces it.
     */
    private static InterstitialAd interstitialAd;

    public static void loadInterstitial(final Context context) {
        interstitialAd = new InterstitialAd(context, AdConfigActivity.facebookInterstitialId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            // Interstitial errors are only logged here; no retry goes back through AdManager.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad failed to load
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }
        });

        interstitialAd.loadAd();

    }

    public static void loadBanner(final Context context, final ViewGroup layoutBanner, final com.google.android.gms.ads.AdSize size, final AdSize fFacebookAdSize){

        AdSize facebookBannerAdSize = fFacebookAdSize;
        // A null size falls back to AdSize.BANNER_HEIGHT_90.
        if(facebookBannerAdSize==null){
            facebookBannerAdSize = AdSize.BANNER_HEIGHT_90;
        }

        AdView adView = new AdView(context, AdConfigActivity.facebookBannerId, facebookBannerAdSize);
        // Container visibility is not changed before loading. It keeps its current state, such as
        // GONE left by a failed AdMob attempt, until onAdLoaded shows it.
        layoutBanner.addView(adView);
        adView.loadAd();
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG,"Error :: "+adError.toString());
                if(AdManager.bannerRetryCount< AdManager.maxRetries){
                    AdManager.bannerRetryCount = AdManager.bannerRetryCount + 1;
                    // The original fFacebookAdSize is passed on rather than the defaulted value,
                    // so a null size stays null and whichever loader runs applies its own default.
                    AdManager.showBanner(context,layoutBanner, size,fFacebookAdSize);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdManager.bannerRetryCount = 0;
                layoutBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }


}
