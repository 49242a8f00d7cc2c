// Stand-in for Audience Network's AdSize: c is the 50dp banner, d the 90dp banner.
package com.facebook.ads;

public class f {
    public static final f c = new f(50);
    public static final f d = new f(90);
    final int height;

    f(int height) {
        this.height = height;
    }
}
