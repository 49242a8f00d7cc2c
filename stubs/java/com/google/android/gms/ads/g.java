// Stand-in for AdMob's InterstitialAd (ad services are not rebuilt): a load reports on the main
// looper after the call returns (an empty ad unit id fails); showing opens a placeholder dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class g implements c_2.ListenerSource {
    private final Context context;
    private String adUnitId;
    private a_2 listener;

    public g(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        c_2.deliver(adUnitId, this);
    }

    @Override
    public a_2 listener() {
        return listener;
    }

    public void a() {
        new AlertDialog.Builder(context).setMessage("AdMob interstitial").show();
        listener.d();
    }
}
