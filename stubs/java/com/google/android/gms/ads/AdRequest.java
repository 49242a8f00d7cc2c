// Stand-in for AdMob's AdRequest and its builder; a request built while nonPersonalized is set
// asks for non-personalised ads. deliver() reports a finished load: an empty ad unit id fails, any
// other (or none) loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static boolean nonPersonalized;
    final boolean personalized = !nonPersonalized;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Reports a load on the main looper after the call returns, to the listener set by then. */
    static void deliver(final String adUnitId, final ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("".equals(adUnitId)) {
                    source.listener().onAdFailedToLoad(3);
                } else {
                    source.listener().onAdLoaded();
                }
            }
        });
    }

    interface ListenerSource {
        AdListener listener();
    }
}
