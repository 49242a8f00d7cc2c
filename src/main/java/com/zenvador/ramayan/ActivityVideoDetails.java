/*
 * Shows the details of one video and lets the user play, favourite or share it. onCreate requests
 * an interstitial and a banner from AdManager, records whether the screen was opened from a
 * notification, and when online starts VideoDetailsLoader on ApiConfig.videoByIdUrl followed by
 * ApiConfig.appKey. The loader parses the "MY_TUBE_APP" array into VideoItem objects.
 * populateDetails then takes the first one as selectedVideo, fills the title, view count,
 * thumbnail and HTML description, and links the play button to ChannelPlayActivity. The favourite
 * menu item stores or removes a row keyed by ApiConfig.appKey through FavouriteDbHelper, and share
 * sends the title and URL once details have loaded.
 */
package com.zenvador.ramayan;

import android.content.ContentValues;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.google.android.gms.ads.AdSize;
import com.zenvador.example.ads.AdManager;
import com.zenvador.example.db.FavouriteDbHelper;
import com.zenvador.example.model.VideoItem;
import com.zenvador.example.player.ChannelPlayActivity;
import com.zenvador.example.util.ApiConfig;
import com.zenvador.example.util.NetUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityVideoDetails extends AppCompatActivity {

    ProgressBar progressBar;
    TextView titleView, viewCountView;
    ImageView thumbnailView, playButton;
    WebView descWebView;
    NetUtils appHelper;
    ArrayList<VideoItem> videoList;
    LinearLayout mainLayout;
    /**
     * Stays null until populateDetails runs. The favourite insert and share actions check it
     * first.
     */
    VideoItem selectedVideo;
    /**
     * Set in onCreateOptionsMenu. The favourite icon is always changed on item 0, so the favourite
     * entry is expected to be first in R.menu.menuvideo.
     */
    Menu optionsMenu;
    FavouriteDbHelper favDb;
    Toolbar toolbar;
    /**
     * Read from the "isNotification" extra and false when that extra is absent. It decides what
     * onBackPressed does.
     */
    boolean fromNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);

        // The interstitial is requested before the views are bound, so it does not wait for the
        // details load.
        AdManager.showInterstitial(ActivityVideoDetails.this);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appHelper = new NetUtils(this);
        appHelper.applyRtlLayout(getWindow());
        videoList = new ArrayList<>();
        favDb = new FavouriteDbHelper(this);
        descWebView = (WebView) findViewById(R.id.web_desc);
        titleView = (TextView) findViewById(R.id.text_title);
        viewCountView = (TextView) findViewById(R.id.text_view);
        playButton = (ImageView) findViewById(R.id.image_play);
        thumbnailView = (ImageView) findViewById(R.id.image_detail);
        mainLayout = (LinearLayout) findViewById(R.id.lay_main);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        LinearLayout adContainerTop = (LinearLayout) findViewById(R.id.container);
        // Passes both a Google ads size and a com.facebook.ads size; AdManager decides how the
        // container is filled.
        AdManager.showBanner(ActivityVideoDetails.this,adContainerTop,AdSize.SMART_BANNER, com.facebook.ads.AdSize.BANNER_HEIGHT_90);


        fromNotification = getIntent().getBooleanExtra("isNotification", false);
        if (NetUtils.isNetworkAvailable(ActivityVideoDetails.this)) {
            // The request uses the same ApiConfig.appKey that serves as the favourite key in the
            // menu handlers.
            new VideoDetailsLoader().execute(new String[]{ApiConfig.videoByIdUrl + ApiConfig.appKey});
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menuvideo, menu);
        optionsMenu = menu;
        // updateFavoriteIcon reads optionsMenu, so it can only be called after the assignment
        // above.
        updateFavoriteIcon();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_fav:
                ContentValues values = new ContentValues();
                int msgId;
                // Toggles the favourite: an existing row for appKey is deleted, otherwise a new
                // row is inserted. The icon is switched to match either way.
                if (favDb.isFavourite(ApiConfig.appKey)) {
                    favDb.deleteFavourite(ApiConfig.appKey);
                    optionsMenu.getItem(0).setIcon(R.drawable.ic_fav);
                    msgId = R.string.favourite_remove;
                } else {
                    // Inserting reads selectedVideo, which is only set once details have loaded;
                    // until then the no-data toast shows. The view count is stored under "rate".
                    if (selectedVideo == null) {
                        showToast(getString(R.string.no_data));
                        break;
                    }
                    values.put("id", ApiConfig.appKey);
                    values.put("title", selectedVideo.getTitle());
                    values.put("image", selectedVideo.getThumbnail());
                    values.put("rate", selectedVideo.getViews());
                    favDb.insertRecord("favourite", values, null);

                    optionsMenu.getItem(0).setIcon(R.drawable.ic_fav_hover);
                    msgId =R.string.favourite_add;
                }
                // This is reached only after a delete or an insert. The null-selectedVideo path
                // breaks out earlier with its own toast.
                Toast.makeText(ActivityVideoDetails.this, getString(msgId), Toast.LENGTH_SHORT).show();
                break;

            case R.id.menu_share:
                if (selectedVideo == null) {
                    showToast(getString(R.string.no_data));
                    break;
                }
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the title, a newline, the video URL, a newline, and then
                // share_msg followed directly by the package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, selectedVideo.getTitle()
                        + "\n" + selectedVideo.getVideoUrl()+ "\n"
                        + getResources().getString(R.string.share_msg) + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            default:
                // Items this activity does not handle go to the framework. Every handled case
                // falls through to return true.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Sets the favourite icon to show whether a row for appKey exists: ic_fav_hover when it does,
     * ic_fav when it does not.
     */
    private void updateFavoriteIcon(){
        if (favDb.isFavourite(ApiConfig.appKey)) {
            optionsMenu.getItem(0).setIcon(R.drawable.ic_fav_hover);
        } else {
            optionsMenu.getItem(0).setIcon(R.drawable.ic_fav);
        }
    }

    private void populateDetails() {
        // Only the first parsed entry is shown. Assigning it here is what enables the share and
        // favourite-insert actions.
        selectedVideo = videoList.get(0);
        titleView.setText(selectedVideo.getTitle());
        // The view count is shown with the views_text label after a space. For example, "1200"
        // becomes "1200 " followed by views_text.
        viewCountView.setText(selectedVideo.getViews() + " " + getResources().getString(R.string.views_text));

        descWebView.setBackgroundColor(0x00000000);
        // Making the WebView non-focusable keeps touches on the description from moving focus into
        // it.
        descWebView.setFocusableInTouchMode(false);
        descWebView.setFocusable(false);
        descWebView.getSettings().setDefaultFontSize(14);
        descWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        String dataInHTML = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                "src: url(\"file:///android_asset/myfonts/Poppins-Regular_0.ttf\")}" +
                "body{font-family: MyFont;color: #ffffff}</style></head>"
                + "<body>"
                + selectedVideo.getDescription()
                + "</body></html>";
        descWebView.loadDataWithBaseURL(null, dataInHTML, "text/html;charset=UTF-8", "utf-8", null);

        // The thumbnail value is loaded as a complete URL, with no prefix added.
        Picasso.with(ActivityVideoDetails.this).load(selectedVideo.getThumbnail()).into(thumbnailView);

        // The listener is attached only after a successful load, so tapping play before that does
        // nothing.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityVideoDetails.this, ChannelPlayActivity.class);
                // Sends the YouTube video_id, not the record id, because ChannelPlayActivity loads
                // the player with it.
                intent.putExtra("id", selectedVideo.getVideoId());
                startActivity(intent);
            }
        });
    }

    public void showToast(String msg) {
        Toast.makeText(ActivityVideoDetails.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        if (!fromNotification) {
            super.onBackPressed();
        } else {
            // Opened from a notification: go back to the main screen instead
            Intent intent = new Intent(ActivityVideoDetails.this, MainActivity.class);
            // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
            // finish removes this screen too.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    private class VideoDetailsLoader extends AsyncTask {

        protected String fetchData(String... args) {
            return NetUtils.fetchUrl(args[0]);
        }

        /**
         * Runs on the UI thread through onPostExecute. A JSONException is only logged, and
         * populateDetails still runs with whatever was parsed before it; with nothing parsed the
         * no-data toast shows instead.
         */
        protected void showResult(String result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            if (result != null && result.length() != 0) {
                JSONObject mainJson;
                JSONArray jsonArray;
                try {
                    mainJson = new JSONObject(result);
                    // A missing or non-array "MY_TUBE_APP" throws here, which leaves videoList
                    // empty and leads to the no-data toast.
                    jsonArray = mainJson.getJSONArray("MY_TUBE_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);
                        VideoItem objItem = new VideoItem();
                        // Each getString throws when its key is absent, which stops the loop at
                        // that entry and keeps only the earlier ones.
                        objItem.setId(objJson.getString("id"));
                        objItem.setTitle(objJson.getString("video_title"));
                        objItem.setThumbnail(objJson.getString("video_thumbnail_b"));
                        objItem.setViews(objJson.getString("total_views"));
                        objItem.setVideoId(objJson.getString("video_id"));
                        objItem.setDescription(objJson.getString("video_description"));
                        objItem.setVideoUrl(objJson.getString("video_url"));
                        videoList.add(objItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (videoList.isEmpty()) {
                    showToast(getString(R.string.no_data));
                } else {
                    populateDetails();
                }
            } else {
                showToast(getString(R.string.no_data));
            }
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The cast works because execute was given a String[] directly as its varargs array.
            return fetchData((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            showResult((String) o);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides the details until showResult shows them again, whether parsing succeeds or
            // not.
            progressBar.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }
    }
}
