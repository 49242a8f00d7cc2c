// Stand-in for the YouTube player's YouTubePlayer: loadVideo(videoId) plays a video.
// OnInitializedListener hears the initialisation, the Provider initialises a player with a
// developer key.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void loadVideo(String videoId);

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }
}
