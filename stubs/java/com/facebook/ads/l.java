// Stand-in for Audience Network's InterstitialAdListener: d(ad) displayed, e(ad) dismissed.
package com.facebook.ads;

public interface l extends d_2 {
    void d(a_2 ad);

    void e(a_2 ad);
}
