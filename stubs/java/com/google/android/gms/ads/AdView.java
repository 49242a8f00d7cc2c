// Stand-in for AdMob's banner AdView (ad services are not rebuilt): a load reports on the main
// looper after the call returns; an ad unit id set to an empty string fails, any other (or none)
// loads and shows a placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements c_2.ListenerSource {
    private String adUnitId;
    private a_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(d_2 size) {
        setLayoutParams(new LayoutParams(size.width, size.height));
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    @Override
    public a_2 listener() {
        return listener;
    }

    public void a(c_2 request) {
        if (!"".equals(adUnitId)) {
            TextView banner = new TextView(getContext());
            banner.setText("Ad");
            banner.setBackgroundColor(Color.LTGRAY);
            addView(banner);
        }
        c_2.deliver(adUnitId, this);
    }
}
