// Stand-in for the YouTube player's YouTubePlayer: a(videoId) plays a video. a_2 is the
// initialisation listener, b_2 the provider that initialises a player with a developer key.
package com.google.android.youtube.player;

public interface d_2 {
    void a(String videoId);

    interface a_2 {
        void a(b_2 provider, d_2 player, boolean wasRestored);

        void a(b_2 provider, c_2 result);
    }

    interface b_2 {
        void a(String developerKey, a_2 listener);
    }
}
