/*
 * The video tab lists the videos fetched from the server. onCreateView sets up the list and the
 * "more" button. If a network is available, it starts LoadVideosTask. That task shows the progress
 * bar, downloads the JSON on a worker thread and hides the bar again on the main thread. It then
 * fills the shared videos list through MoreVideoActivity.parseVideos and attaches a VideoAdapter.
 * When offline, no request is made and no message is shown.
 */
package com.zenvador.example.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.zenvador.example.adapter.VideoAdapter;
import com.zenvador.example.model.VideoItem;
import com.zenvador.example.util.ApiConfig;
import com.zenvador.example.util.ItemOffsetDecoration;
import com.zenvador.example.util.NetUtils;
import com.zenvador.ramayan.MoreVideoActivity;
import com.zenvador.ramayan.R;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * The main screen's video tab: lists the videos from ApiConfig.videosUrl, with a control that opens
 * MoreVideoActivity.
 */
public class VideoListFragment extends Fragment {

    ArrayList<VideoItem> videos;
    RecyclerView recyclerView;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
        // A new list is made on every view creation, so a recreated view starts empty instead of
        // adding to the old rows.
        videos = new ArrayList<>();
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_video);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Each row gets the item_offset dimension on every side.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(getActivity(), R.dimen.item_offset));
        rootView.findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MoreVideoActivity.class));
            }
        });
        // When this check fails, no task runs, no adapter is set and no toast appears.
        if (NetUtils.isNetworkAvailable(getActivity())) {
            new LoadVideosTask().execute(ApiConfig.videosUrl);
        }
        return rootView;
    }

    /**
     * Inner class, so it reads and writes the fragment's views and videos list. onPreExecute and
     * onPostExecute run on the main thread, and doInBackground runs on a worker thread.
     */
    private class LoadVideosTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... params) {
            // fetchUrl returns null on any failure, and that null reaches onPostExecute.
            return NetUtils.fetchUrl(params[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A null or empty body takes the else branch: a no-data toast, and no adapter is
            // attached.
            if (json != null && json.length() != 0) {
                try {
                    MoreVideoActivity.parseVideos(json, videos);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_LONG).show();
                }
                // The adapter is attached even after a parse error, so the list shows whatever
                // videos holds at that point.
                recyclerView.setAdapter(new VideoAdapter(getActivity(), videos));
            } else {
                Toast.makeText(getActivity(), getString(R.string.no_data), Toast.LENGTH_LONG).show();
            }
        }
    }
}
