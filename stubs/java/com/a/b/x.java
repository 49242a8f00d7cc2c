// Stand-in for Picasso's RequestCreator under its short name: a(imageView) loads into the view.
package com.a.b;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class x {
    private final RequestCreator request;

    x(RequestCreator request) {
        this.request = request;
    }

    public void a(ImageView target) {
        request.into(target);
    }
}
