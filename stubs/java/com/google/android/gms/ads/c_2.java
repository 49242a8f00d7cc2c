// Stand-in for AdMob's AdRequest and its builder; a request built while nonPersonalized is set
// asks for non-personalised ads. deliver() reports a finished load: an empty ad unit id fails, any
// other (or none) loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public static boolean nonPersonalized;
    final boolean personalized = !nonPersonalized;

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }

    /** Reports a load on the main looper after the call returns, to the listener set by then. */
    static void deliver(final String adUnitId, final ListenerSource source) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("".equals(adUnitId)) {
                    source.listener().a(3);
                } else {
                    source.listener().b();
                }
            }
        });
    }

    interface ListenerSource {
        com.google.android.gms.ads.a_2 listener();
    }
}
