package com.zenvador.example.player;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.b_2;
import com.google.android.youtube.player.c_2;
import com.google.android.youtube.player.d_2;
import com.zenvador.ramayan.R;

public abstract class BasePlayerActivity extends b_2 implements d_2.a_2{
    @Override
    public void a(d_2.b_2 provider, c_2 result) {
        if (result.a()) {
            // If the error is resolvable, display a dialog to resolve the error
            result.a(this, 1).show();
            return;
        }

        String errorMessage = String.format(getString(R.string.error_player), result.toString());

        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1) {
            // If returning from an error dialog re-initialize the player
            getPlayerView().a(getString(R.string.youtube_api_key), this);
        }
    }

    /**
     * Return the same view initialized in onCreate, so the re-initialization after an error dialog
     * targets it.
     */
    protected abstract d_2.b_2 getPlayerView();
}
