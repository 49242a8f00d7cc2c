/*
 * Runs a keyword search against ApiConfig.searchUrl and shows the matching videos in the same
 * layout as the full video list, with an ad banner. The query arrives as the search extra from the
 * screen that started it. onCreate starts LoadSearchResultsTask. Its answer is parsed by
 * MoreVideoActivity.parseVideos into videos, and setupAdapter shows them once at least one was
 * found. A missing, empty or unparsable answer shows a no-data toast.
 */
package com.zenvador.ramayan;

import android.net.Uri;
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

import org.json.JSONException;

public class VideoSearchActivity extends AppCompatActivity {

    ArrayList<VideoItem> videos;
    RecyclerView recyclerView;
    VideoAdapter adapter;
    Toolbar toolbar;
    ProgressBar progressBar;
    /**
     * Taken from the search extra and null when that extra is absent.
     */
    String query;
    LinearLayout adLayout;
    NetUtils netUtils;

    /**
     * An answer that parses but holds no items attaches no adapter and shows no toast, leaving the
     * list blank.
     */
    private void setupAdapter() {
        if (!videos.isEmpty()) {
            adapter = new VideoAdapter(VideoSearchActivity.this, videos);
            recyclerView.setAdapter(adapter);
        }
    }

    private class LoadSearchResultsTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner shows and the list hides during the request; onPostExecute swaps them
            // back in every case.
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
            // A null or empty answer gets only the toast; a parse error gets the toast and still
            // shows any items parsed before it failed.
            if (json != null && json.length() != 0) {
                try {
                    MoreVideoActivity.parseVideos(json, videos);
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
        toolbar.setTitle(getString(R.string.search));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        netUtils = new NetUtils(this);
        netUtils.applyRtlLayout(getWindow());
        // Read only here, so a new query needs a new instance of this activity, as
        // VideoFavoriteActivity starts on each submit.
        query = getIntent().getStringExtra("search");
        videos = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.rv_video);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(VideoSearchActivity.this, LinearLayoutManager.VERTICAL, false));
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(VideoSearchActivity.this, R.dimen.item_offset);
        recyclerView.addItemDecoration(itemOffsetDecoration);

        adLayout = (LinearLayout)findViewById(R.id.ad_view);
        // debugEnabled selects personalized or non-personalized ad loading.
        if (NetUtils.debugEnabled) {
            NetUtils.loadAds(adLayout, VideoSearchActivity.this);
        } else {
            NetUtils.loadAdsNonPersonalized(adLayout, VideoSearchActivity.this);
        }

        // The query is URL-encoded onto searchUrl, and a null query searches for the empty text.
        // Without a network no request is made and no message appears.
        if (NetUtils.isNetworkAvailable(VideoSearchActivity.this)) {
            new LoadSearchResultsTask().execute(ApiConfig.searchUrl + Uri.encode(query == null ? "" : query));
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
