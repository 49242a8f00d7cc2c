package com.zenvador.example.player;

import android.os.Bundle;
import android.view.Window;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.d_2;
import com.zenvador.ramayan.R;

public class ChannelPlayActivity extends BasePlayerActivity {

    private String videoId;
    d_2 player;


    /**
     * Only when the flag is false is the player kept and handed the video id read from the intent.
     */
    @Override
    public void a(d_2.b_2 provider, d_2 player, boolean b) {
        if (!b) {
            this.player = player;
            this.player.a(videoId);
        }

    }

    @Override
    protected d_2.b_2 getPlayerView() {
        d_2.b_2 playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        return playerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_yt_play);

        // Expects an "id" extra, as ActivityVideoDetails sends; with no extras at all, getExtras()
        // returns null and this line throws.
        videoId = getIntent().getExtras().getString("id");

        YouTubePlayerView playerView = (YouTubePlayerView) findViewById(R.id.youtube_view);
        playerView.a(getString(R.string.youtube_api_key), this);
    }

}
