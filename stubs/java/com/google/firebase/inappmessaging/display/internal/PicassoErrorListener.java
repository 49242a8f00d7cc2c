// Stand-in for in-app messaging's Picasso error listener: logs each image that failed to load.
package com.google.firebase.inappmessaging.display.internal;

import android.net.Uri;
import android.util.Log;

import com.squareup.picasso.Picasso;

public class PicassoErrorListener implements Picasso.Listener {

    @Override
    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
        Log.e("FIAM.Display", "Image load failed: " + uri, exception);
    }
}
