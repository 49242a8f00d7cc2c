// Stand-in for Audience Network's NativeAd (ad services are not rebuilt): i() loads and tells the
// listener on the main looper (an empty placement id fails); a loaded ad has placeholder texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class o implements a_2, c_2.ListenerSource {
    private final String placementId;
    private q listener;

    public o(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(q listener) {
        this.listener = listener;
    }

    @Override
    public d_2 listener() {
        return listener;
    }

    public void i() {
        c_2.deliver(this, placementId, this);
    }

    public void v() {
    }

    public String m() {
        return "Ad title";
    }

    public String n() {
        return "Ad body";
    }

    public String p() {
        return "Ad social context";
    }

    public boolean k() {
        return true;
    }

    public String o() {
        return "Learn more";
    }

    public String q() {
        return "Sponsored";
    }

    public void a(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
