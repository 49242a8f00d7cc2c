// Stand-in for Audience Network's AdError (ad services are not rebuilt); deliver() reports a
// finished load: an empty placement id fails, any other loads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    private final String message;

    c_2(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }

    /** Reports the load of ad on the main looper after the call returns, to its listener then. */
    static void deliver(final a_2 ad, final String placementId, final ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("".equals(placementId)) {
                    source.listener().a(ad, new c_2("Invalid placement id"));
                } else {
                    source.listener().a(ad);
                }
            }
        });
    }

    interface ListenerSource {
        d_2 listener();
    }
}
