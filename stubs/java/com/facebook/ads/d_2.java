// Stand-in for Audience Network's AdListener: a(ad) loaded, a(ad, error) failed, b(ad) clicked,
// c(ad) impression logged.
package com.facebook.ads;

public interface d_2 {
    void a(a_2 ad);

    void a(a_2 ad, c_2 error);

    void b(a_2 ad);

    void c(a_2 ad);
}
