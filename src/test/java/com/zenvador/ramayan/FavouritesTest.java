/*
 * Robolectric tests of favourites: the details screen's favourite toggle, the favourites screen's
 * reload on resume and its search action, and FavouriteDbHelper on its own. openDetails starts
 * TestServer and waits until the details screen has loaded its video. The details tests rely on
 * the database file persisting across screens within one test, so a reopened screen sees earlier
 * changes.
 */
package com.zenvador.ramayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.zenvador.example.db.FavouriteDbHelper;
import com.zenvador.example.model.VideoItem;
import com.zenvador.example.util.ApiConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Sets appKey before building the screen, because the details screen reads its video id from
     * it, then idles until selectedVideo is filled from the server.
     */
    private ActivityVideoDetails openDetails(String id) throws Exception {
        TestServer.start();
        ApiConfig.appKey = id;
        ActivityVideoDetails details = Robolectric.buildActivity(ActivityVideoDetails.class).setup().get();
        TestServer.idleUntil(() -> details.selectedVideo != null);
        return details;
    }

    private int favouriteIcon(ActivityVideoDetails details) {
        // The resource id the favourite icon was created from, so the test can tell ic_fav from
        // ic_fav_hover.
        return shadowOf(details.toolbar.getMenu().findItem(R.id.menu_fav).getIcon()).getCreatedFromResId();
    }

    @Test
    public void detailsFavouriteItemAddsThenRemovesTheVideo() throws Exception {
        // Not yet a favourite, so the plain icon shows. Clicking adds the video, switches the icon
        // and shows the add toast.
        ActivityVideoDetails details = openDetails("4");
        assertEquals(R.drawable.ic_fav, favouriteIcon(details));
        shadowOf(details).clickMenuItem(R.id.menu_fav);
        assertEquals(R.drawable.ic_fav_hover, favouriteIcon(details));
        assertEquals(details.getString(R.string.favourite_add), ShadowToast.getTextOfLatestToast());

        // A new screen reads the stored state, so it opens with the hover icon. Clicking removes
        // the video, restores the plain icon and shows the remove toast.
        ActivityVideoDetails reopened = openDetails("4");
        assertEquals(R.drawable.ic_fav_hover, favouriteIcon(reopened));
        shadowOf(reopened).clickMenuItem(R.id.menu_fav);
        assertEquals(R.drawable.ic_fav, favouriteIcon(reopened));
        assertEquals(details.getString(R.string.favourite_remove), ShadowToast.getTextOfLatestToast());
        assertFalse(reopened.favDb.isFavourite("4"));
    }

    @Test
    public void favouritesListReloadsOnResumeAndOpensDetails() {
        // With no stored favourites, the text_no message is visible.
        ActivityController<VideoFavoriteActivity> controller = Robolectric.buildActivity(VideoFavoriteActivity.class).setup();
        VideoFavoriteActivity favourites = controller.get();
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.text_no).getVisibility());

        ContentValues values = new ContentValues();
        values.put("id", "5");
        values.put("title", "Lanka Dahan");
        values.put("image", ApiConfig.imagesUrl + "thumb.png");
        values.put("rate", "99000");
        // The row is written straight through the helper, bypassing the screen. The pause and
        // resume that follow must then bring it into the list.
        favourites.favouriteDb.insertRecord("favourite", values, null);
        controller.pause().resume();

        RecyclerView list = favourites.findViewById(R.id.rv_video);
        assertEquals(View.GONE, favourites.findViewById(R.id.text_no).getVisibility());
        // rowTexts collects each row's R.id.text, so this checks there is exactly one row with
        // this title.
        assertEquals(List.of("Lanka Dahan"), TestServer.rowTexts(list, R.id.text));
        // Tapping a row stores its id in appKey and starts the details screen.
        list.getChildAt(0).performClick();
        assertEquals("5", ApiConfig.appKey);
        assertEquals(ActivityVideoDetails.class.getName(), shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchActionOpensSearchWithTheSubmittedText() {
        VideoFavoriteActivity favourites = Robolectric.buildActivity(VideoFavoriteActivity.class).setup().get();
        SearchView searchView = (SearchView) favourites.toolbar.getMenu().findItem(R.id.search).getActionView();
        // Passing true submits the query, which fires the submit handler that starts the search
        // screen with the text as the search extra.
        searchView.setQuery("sita", true);
        Intent search = shadowOf(favourites).getNextStartedActivity();
        assertEquals(VideoSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("sita", search.getStringExtra("search"));
    }

    @Test
    public void helperAddsFindsListsAndRemovesFavourites() {
        // Uses the helper directly, without any screen.
        FavouriteDbHelper db = new FavouriteDbHelper(RuntimeEnvironment.getApplication());
        ContentValues values = new ContentValues();
        values.put("id", "2");
        values.put("title", "Sita Swayamvar");
        values.put("image", "http://host/thumb.png");
        values.put("rate", "2480000");
        // A null nullColumnHack is fine here, since the values are not empty.
        db.insertRecord("favourite", values, null);
        assertTrue(db.isFavourite("2"));
        assertFalse(db.isFavourite("3"));

        // The only stored row comes back with columns mapped in order: id, title, image as
        // thumbnail and rate as views.
        VideoItem item = db.getFavourites().get(0);
        assertEquals(List.of("2", "Sita Swayamvar", "http://host/thumb.png", "2480000"),
                List.of(item.getId(), item.getTitle(), item.getThumbnail(), item.getViews()));

        // After deletion, both the lookup and the full list show the row gone.
        db.deleteFavourite("2");
        assertFalse(db.isFavourite("2"));
        assertTrue(db.getFavourites().isEmpty());
    }
}
