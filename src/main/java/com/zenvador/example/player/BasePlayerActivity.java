/*
 * Handles YouTube player start-up failures for its subclasses. A failed initialization either
 * shows the library's recovery dialog with request code 1 or shows a long toast built from the
 * error_player format string. When that dialog returns, onActivityResult initializes the
 * subclass's player view again with the API key and this activity as listener. Subclasses supply
 * the view through getPlayerView.
 */
package com.zenvador.example.player;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.zenvador.ramayan.R;

public abstract class BasePlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener{
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        if (result.isUserRecoverableError()) {
            // If the error is resolvable, display a dialog to resolve the error
            result.getErrorDialog(this, 1).show();
            return;
        }

        String errorMessage = String.format(getString(R.string.error_player), result.toString());

        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result code is not checked, so the player is initialized again however the dialog
        // was left.
        if (requestCode == 1) {
            // If returning from an error dialog re-initialize the player
            getPlayerView().initialize(getString(R.string.youtube_api_key), this);
        }
    }

    protected abstract YouTubePlayer.Provider getPlayerView();
}
