// Stand-in for AdMob's AdRequest and its builder; a request built while nonPersonalized is set
// asks for non-personalised ads.
package com.google.android.gms.ads;

public class c_2 {
    public static boolean nonPersonalized;
    final boolean personalized = !nonPersonalized;

    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
