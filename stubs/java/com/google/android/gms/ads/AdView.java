// Stand-in for AdMob's banner AdView (ad services are not rebuilt): a load reports on the main
// looper after the call returns; an ad unit id set to an empty string fails, any other (or none)
// loads and shows a placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements AdRequest.ListenerSource {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize size) {
        setLayoutParams(new LayoutParams(size.width, size.height));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public AdListener listener() {
        return listener;
    }

    public void loadAd(AdRequest request) {
        if (!"".equals(adUnitId)) {
            TextView banner = new TextView(getContext());
            banner.setText("Ad");
            banner.setBackgroundColor(Color.LTGRAY);
            addView(banner);
        }
        AdRequest.deliver(adUnitId, this);
    }
}
