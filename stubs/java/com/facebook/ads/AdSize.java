// Stand-in for Audience Network's AdSize: the 50dp and the 90dp banner.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
