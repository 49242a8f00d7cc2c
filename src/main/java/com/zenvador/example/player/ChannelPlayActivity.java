/*
 * Plays one YouTube video with no title bar. onCreate reads the video id from the "id" extra and
 * initializes the player view with the API key. When initialization succeeds on a player that was
 * not restored, the activity keeps the player and loads that video.
 */
package com.zenvador.example.player;

import android.os.Bundle;
import android.view.Window;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubePlayer;
import com.zenvador.ramayan.R;

public class ChannelPlayActivity extends BasePlayerActivity {

    private String videoId;
    YouTubePlayer player;


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player keeps its earlier state, so the video is loaded only on a fresh
        // initialization.
        if (!wasRestored) {
            this.player = player;
            this.player.loadVideo(videoId);
        }

    }

    @Override
    protected YouTubePlayer.Provider getPlayerView() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_yt_play);

        // The extras must contain "id"; ActivityVideoDetails sends the parsed video_id under this
        // key.
        videoId = getIntent().getExtras().getString("id");

        YouTubePlayerView playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        playerView.initialize(getString(R.string.youtube_api_key), this);
    }

}
