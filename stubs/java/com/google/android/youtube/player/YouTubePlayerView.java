// Stand-in for the YouTube player's view (a renderer, not rebuilt): initialising with a key
// succeeds and the view then shows which video it plays; an empty key fails.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements d_2.b_2 {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void a(String developerKey, d_2.a_2 listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            listener.a(this, c_2.DEVELOPER_KEY_INVALID);
            return;
        }
        listener.a(this, new d_2() {
            @Override
            public void a(String videoId) {
                setText(videoId);
            }
        }, false);
    }
}
