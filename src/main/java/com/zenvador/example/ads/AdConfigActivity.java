package com.zenvador.example.ads;

import android.app.Activity;

/**
 * Static configuration read by the ad loaders; it holds no activity behaviour.
 */
public class AdConfigActivity extends Activity {


    public static String contactEmail = "support@mail.example";
    /**
     * adRetryLimit is not read by the retry logic, which uses AdManager.maxRetries.
     */
    public static int adRetryLimit = 7;
    //***************** Change this values as per your need **************//

    //****** AdMob **********//
    public static String admobBannerId = "YOUR_ADMOB_BANNER_ID";
    /**
     * Interstitial unit used by AdMobLoader.loadInterstitial.
     */
    public static String admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
    // Add privacy policy url here
    public static String privacyPolicyUrl = "https://www.google.com/policies/privacy/";
    // update your store url here
    public static String playStoreUrl = "https://play.google.com/store/apps/developer?id=sample.developer";

    //** Facebook **//
    public static String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    public static String facebookBannerId = "YOUR_FACEBOOK_BANNER_ID";
    /**
     * Not read by FacebookNativeAdViewHolder, which passes its own literal id.
     */
    public static String facebookNativeId = "YOUR_FACEBOOK_NATIVE_ID";

}
