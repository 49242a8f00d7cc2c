// Stand-in for Audience Network's AdChoicesView: a small "AdChoices" label.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class b_2 extends TextView {

    public b_2(Context context, o nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
