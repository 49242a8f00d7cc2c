/*
 * Shows a vertical list of videos fetched from ApiConfig.videosUrl, with an ad banner under it.
 * onCreate builds the toolbar, list and ads, then starts LoadVideosTask only when a network is
 * available. The task fetches the text off the main thread, parseVideos appends the MY_TUBE_APP
 * entries to the shared videos list as VideoItem objects, and setupAdapter attaches a VideoAdapter
 * once that list holds at least one item. A missing, empty or unparsable answer ends in a no-data
 * toast.
 */
package com.zenvador.ramayan;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zenvador.example.adapter.VideoAdapter;
import com.zenvador.example.model.VideoItem;
import com.zenvador.example.util.ApiConfig;
import com.zenvador.example.util.ItemOffsetDecoration;
import com.zenvador.example.util.NetUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreVideoActivity extends AppCompatActivity {

    /**
     * Starts empty in onCreate and only grows, because each parsed answer is appended to it rather
     * than replacing it.
     */
    ArrayList<VideoItem> videos;
    RecyclerView recyclerView;
    VideoAdapter adapter;
    Toolbar toolbar;
    ProgressBar progressBar;
    LinearLayout adLayout;
    NetUtils netUtils;

    /**
     * With nothing parsed, the RecyclerView gets no adapter at all, so an empty answer shows a
     * blank list and no toast.
     */
    private void setupAdapter() {
        if (!videos.isEmpty()) {
            adapter = new VideoAdapter(MoreVideoActivity.this, videos);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Adds the videos of a MY_TUBE_APP answer to videos; the video list fragment and the search
     * screen parse their answers through it.
     */
    public static void parseVideos(String json, ArrayList<VideoItem> videos) throws JSONException {
        // Each array element must carry all five string keys; getString throws on a missing one,
        // which stops the loop with earlier items already added, e.g. a bad third element leaves
        // two items in videos.
        JSONObject mainJson = new JSONObject(json);
        JSONArray jsonArray = mainJson.getJSONArray("MY_TUBE_APP");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            VideoItem item = new VideoItem();
            item.setId(object.getString("id"));
            item.setTitle(object.getString("video_title"));
            item.setThumbnail(object.getString("video_thumbnail_b"));
            item.setViews(object.getString("total_views"));
            item.setVideoId(object.getString("video_id"));
            videos.add(item);
        }
    }

    private class LoadVideosTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner shows and the list hides while the request runs; onPostExecute reverses
            // both whatever the outcome.
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... params) {
            return NetUtils.fetchUrl(params[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (json != null && json.length() != 0) {
                try {
                    // A parse failure shows the toast, yet setupAdapter still runs, so items
                    // parsed before the failure are displayed.
                    parseVideos(json, videos);
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(getString(R.string.no_data));
                }
                setupAdapter();
            } else {
                showToast(getString(R.string.no_data));
            }
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_video);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.menu_video));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The instance is used only for applyRtlLayout; the fetch, ad and network helpers are
        // called statically.
        netUtils = new NetUtils(this);
        netUtils.applyRtlLayout(getWindow());
        videos = new ArrayList<>();
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_video);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(MoreVideoActivity.this, LinearLayoutManager.VERTICAL, false));
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(MoreVideoActivity.this, R.dimen.item_offset);
        recyclerView.addItemDecoration(itemOffsetDecoration);

        adLayout = (LinearLayout)findViewById(R.id.ad_view);
        // debugEnabled chooses the ad loader: loadAds when set, loadAdsNonPersonalized otherwise.
        if (NetUtils.debugEnabled) {
            NetUtils.loadAds(adLayout, MoreVideoActivity.this);
        } else {
            NetUtils.loadAdsNonPersonalized(adLayout, MoreVideoActivity.this);
        }

        // Offline, no task starts and no toast appears, leaving the list empty.
        if (NetUtils.isNetworkAvailable(MoreVideoActivity.this)) {
            new LoadVideosTask().execute(ApiConfig.videosUrl);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
