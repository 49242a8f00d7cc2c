// Stand-in for AdMob's AdListener: a() closed, a(int) failed with a code, b() loaded, c() left the
// app, d() opened.
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
