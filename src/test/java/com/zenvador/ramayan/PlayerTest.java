/*
 * Tests ChannelPlayActivity, which receives a video id in the "id" extra and shows it through its
 * YouTubePlayerView. The tests read that view's text as the id the player was given. One test
 * follows the play button of the details screen into the player. The other calls
 * onInitializationFailure directly, with one result that only shows a toast and one that offers a
 * recovery dialog and retries.
 */
package com.zenvador.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.zenvador.example.player.ChannelPlayActivity;
import com.zenvador.example.util.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private ChannelPlayActivity openPlayer(String videoId) {
        return Robolectric.buildActivity(ChannelPlayActivity.class, new Intent().putExtra("id", videoId)).setup().get();
    }

    @Test
    public void playButtonOpensThePlayerOnThatVideo() throws Exception {
        TestServer.start();
        // Key 2 selects "Sita Swayamvar", whose YouTube id is aaaaaaaaaa2, so that id must reach
        // the player through the intent.
        ApiConfig.appKey = "2";
        ActivityVideoDetails details = Robolectric.buildActivity(ActivityVideoDetails.class).setup().get();
        TestServer.idleUntil(() -> details.selectedVideo != null);
        details.findViewById(R.id.image_play).performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        // The intent started by the play button is reused as is to build the player, so its extras
        // are what the player reads.
        assertEquals(ChannelPlayActivity.class.getName(), play.getComponent().getClassName());

        ChannelPlayActivity player = Robolectric.buildActivity(ChannelPlayActivity.class, play).setup().get();
        assertEquals("aaaaaaaaaa2", ((YouTubePlayerView) player.findViewById(R.id.youtube_view)).getText().toString());
    }

    @Test
    public void failedInitialisationShowsTheErrorOrRecoversAndRetries() {
        ChannelPlayActivity player = openPlayer("aaaaaaaaaa1");
        YouTubePlayerView view = player.findViewById(R.id.youtube_view);
        // DEVELOPER_KEY_INVALID gives only a toast, error_player formatted with the result's name.
        player.onInitializationFailure(view, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
        assertEquals(player.getString(R.string.error_player, "DEVELOPER_KEY_INVALID"), ShadowToast.getTextOfLatestToast());

        // The text is cleared so that the final assertion proves the retry set the id again.
        view.setText("");
        // SERVICE_MISSING instead shows a dialog. Its positive button starts a recovery activity
        // for result, and a RESULT_OK reply makes the player initialise again with the same id.
        player.onInitializationFailure(view, YouTubeInitializationResult.SERVICE_MISSING);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the button click, so the recovery intent is queued by the
        // time it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent recovery = shadowOf(player).getNextStartedActivityForResult().intent;
        shadowOf(player).receiveResult(recovery, Activity.RESULT_OK, null);
        assertEquals("aaaaaaaaaa1", view.getText().toString());
    }
}
