// Stand-in for Audience Network's banner AdView (ad services are not rebuilt): a() loads, shows a
// placeholder banner and tells the listener on the main looper; an empty placement id fails.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class g extends TextView implements a_2, c_2.ListenerSource {
    private final String placementId;
    private d_2 listener;

    public g(Context context, String placementId, f size) {
        super(context);
        this.placementId = placementId;
        setHeight(size.height);
    }

    public void setAdListener(d_2 listener) {
        this.listener = listener;
    }

    @Override
    public d_2 listener() {
        return listener;
    }

    public void a() {
        if (!"".equals(placementId)) {
            setText("Ad");
            setBackgroundColor(Color.LTGRAY);
        }
        c_2.deliver(this, placementId, this);
    }
}
