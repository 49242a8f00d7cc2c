package com.zenvador.example.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.a_2;
import com.facebook.ads.c_2;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.facebook.ads.j;
import com.facebook.ads.l;

/**
 * Facebook Audience Network loaders, mirroring AdMobLoader.
 */
public class FacebookAds {

    private static final String TAG = "c";
    /**
     * A single static slot: starting a new interstitial replaces the one the callbacks below reach
     * through the field.
     */
    private static j interstitialAd;

    public static void loadInterstitial(final Context context) {
        interstitialAd = new j(context, AdConfigActivity.facebookInterstitialId);
        interstitialAd.a(new l() {
            @Override
            public void a(a_2 ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.b();
            }

            @Override
            public void a(a_2 ad, c_2 adError) {
                // Ad failed to load
                Log.e(TAG, "Interstitial ad failed to load: " + adError.b());
            }

            @Override
            public void b(a_2 ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void c(a_2 ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }

            @Override
            public void d(a_2 ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void e(a_2 ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }
        });

        interstitialAd.a();

    }

    public static void loadBanner(final Context context, final ViewGroup layoutBanner, final com.google.android.gms.ads.d_2 size, final f fFacebookAdSize){

        f facebookBannerAdSize = fFacebookAdSize;
        // A null size falls back to f.d.
        if(facebookBannerAdSize==null){
            facebookBannerAdSize = f.d;
        }

        g adView = new g(context, AdConfigActivity.facebookBannerId, facebookBannerAdSize);
        // The view is added before loading; the container's visibility is left to the AdMob path
        // or the load callback.
        layoutBanner.addView(adView);
        adView.a();
        adView.setAdListener(new com.facebook.ads.d_2() {
            @Override
            public void a(a_2 ad, c_2 adError) {
                Log.e(TAG,"Error :: "+adError.toString());
                if(AdManager.bannerRetryCount< AdManager.maxRetries){
                    AdManager.bannerRetryCount = AdManager.bannerRetryCount + 1;
                    // The retry goes back through showBanner, which clears this view and switches
                    // networks.
                    AdManager.showBanner(context,layoutBanner, size,fFacebookAdSize);
                }
            }

            @Override
            public void a(a_2 ad) {
                AdManager.bannerRetryCount = 0;
                layoutBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(a_2 ad) {

            }

            @Override
            public void c(a_2 ad) {

            }
        });

    }


}
