// Stand-in for AdMob's AdSize: a is the standard banner, c the smart banner.
package com.google.android.gms.ads;

public class d_2 {
    public static final d_2 a = new d_2(320, 50);
    public static final d_2 c = new d_2(-1, -2);
    final int width, height;

    d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
