// Stand-in for Audience Network's InterstitialAd (ad services are not rebuilt): a() loads and tells
// the listener on the main looper (an empty placement id fails); b() shows a placeholder dialog.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;

public class j implements a_2, c_2.ListenerSource {
    private final Context context;
    private final String placementId;
    private l listener;

    public j(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void a(l listener) {
        this.listener = listener;
    }

    @Override
    public d_2 listener() {
        return listener;
    }

    public void a() {
        c_2.deliver(this, placementId, this);
    }

    public boolean b() {
        new AlertDialog.Builder(context).setMessage("Audience Network interstitial").show();
        listener.d(this);
        return true;
    }
}
