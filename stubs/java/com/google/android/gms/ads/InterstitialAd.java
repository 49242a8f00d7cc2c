// Stand-in for AdMob's InterstitialAd (ad services are not rebuilt): a load reports on the main
// looper after the call returns (an empty ad unit id fails); showing opens a placeholder dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd implements AdRequest.ListenerSource {
    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.deliver(adUnitId, this);
    }

    @Override
    public AdListener listener() {
        return listener;
    }

    public void show() {
        new AlertDialog.Builder(context).setMessage("AdMob interstitial").show();
        listener.onAdOpened();
    }
}
