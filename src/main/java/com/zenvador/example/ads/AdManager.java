/*
 * Coordinates banner and interstitial ads across AdMob and Facebook through shared static state.
 * Each showBanner call alternates networks through bannerToggle. showInterstitial loads only on
 * every second call and alternates networks the same way. Both methods only log when no connected
 * network is found. The retry counters and maxRetries are read and updated by the failure
 * callbacks in AdMobLoader and FacebookAds, which call back into these methods to retry.
 */
package com.zenvador.example.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

public class AdManager {
    public static String tag = "Advertise";

    public static int bannerToggle = 0;
    public static int interstitialToggle = 0;

    public static int bannerRetryCount = 0;
    public static int interstitialRetryCount = 0;

    public static int interstitialCounter = 0;
    public static int maxRetries = 1;

    public static int nativeCounter = 0;

    public static void showInterstitial(Context context) {
        if (isNetworkAvailable(context)) {
            interstitialCounter = interstitialCounter + 1;

            // The counter goes to 1 on the first call, which does nothing. On the second call it
            // reaches 2, passes the check and resets to 0, so that call loads an ad; calls three
            // and four repeat the pattern.
            if ( interstitialCounter > 1 ){
                interstitialCounter = 0;

                if (interstitialToggle == 0) {
                    interstitialToggle++;
                    AdMobLoader.loadInterstitial(context);
                } else {
                    interstitialToggle--;
                    FacebookAds.loadInterstitial(context);
                }
            }
        } else {
            Log.e(tag, "no internet available");
        }
    }

    public static void showBanner(Context context, ViewGroup layoutBanner, AdSize size, com.facebook.ads.AdSize fFacebookAdSize) {
        if (isNetworkAvailable(context)) {
            if (bannerToggle == 0) {
                bannerToggle++;
                // Clearing the container first keeps a new banner from stacking beside the
                // previous or failed one.
                layoutBanner.removeAllViews();
                AdMobLoader.loadBanner(context, layoutBanner, size, fFacebookAdSize);
            } else {
                bannerToggle--;
                layoutBanner.removeAllViews();
                FacebookAds.loadBanner(context, layoutBanner, size, fFacebookAdSize);
            }
        } else {
            Log.e(tag, "no internet available");
        }
    }


    /**
     * Reports a network only when an active network exists and is connected; a null active network
     * gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
