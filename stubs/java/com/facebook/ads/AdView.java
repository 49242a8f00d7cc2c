// Stand-in for Audience Network's banner AdView (ad services are not rebuilt): loadAd() shows a
// placeholder banner and tells the listener on the main looper; an empty placement id fails.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView implements Ad, AdError.ListenerSource {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setHeight(size.height);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public AdListener listener() {
        return listener;
    }

    public void loadAd() {
        if (!"".equals(placementId)) {
            setText("Ad");
            setBackgroundColor(Color.LTGRAY);
        }
        AdError.deliver(this, placementId, this);
    }
}
