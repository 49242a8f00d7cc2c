// Stand-in for Audience Network's AdError (ad services are not rebuilt); deliver() reports a
// finished load: an empty placement id fails, any other loads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }

    /** Reports the load of ad on the main looper after the call returns, to its listener then. */
    static void deliver(final Ad ad, final String placementId, final ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("".equals(placementId)) {
                    source.listener().onError(ad, new AdError("Invalid placement id"));
                } else {
                    source.listener().onAdLoaded(ad);
                }
            }
        });
    }

    interface ListenerSource {
        AdListener listener();
    }
}
