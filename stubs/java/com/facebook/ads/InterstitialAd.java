// Stand-in for Audience Network's InterstitialAd (ad services are not rebuilt): a load tells the
// listener on the main looper (an empty placement id fails); showing opens a placeholder dialog.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd implements Ad, AdError.ListenerSource {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public AdListener listener() {
        return listener;
    }

    public void loadAd() {
        AdError.deliver(this, placementId, this);
    }

    public boolean show() {
        new AlertDialog.Builder(context).setMessage("Audience Network interstitial").show();
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
