// Stand-in for Audience Network's NativeAdListener: d(ad) media downloaded.
package com.facebook.ads;

public interface q extends d_2 {
    void d(a_2 ad);
}
