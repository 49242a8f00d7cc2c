/*
 * Backs a RecyclerView list of videos with banner and native ad rows mixed in. The constructor
 * flattens the VideoItem list into one Object list in which ad slots are the strings "ad" and
 * "native". getItemViewType maps these entries to types 0, 1 and 2, and onCreateViewHolder picks a
 * layout and holder for each type. onBindViewHolder fills only video rows, because ad holders load
 * their ads when they are built. Tapping a video passes its id through the static ApiConfig.appKey
 * and opens ActivityVideoDetails with an intent that carries no extras.
 */
package com.zenvador.example.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zenvador.example.model.VideoItem;
import com.zenvador.example.util.ApiConfig;
import com.zenvador.example.util.AppFlags;
import com.zenvador.example.util.NetUtils;
import com.zenvador.ramayan.ActivityVideoDetails;
import com.zenvador.ramayan.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> items;
    private int counter = 0;

    private Context context;

    public VideoAdapter(Context context, ArrayList<VideoItem> titles) {
        items = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            // Before each even index except 0, an "ad" marker and then a "native" marker are
            // inserted. With five titles the list becomes T0, T1, ad, native, T2, T3, ad, native,
            // T4, which is nine items.
            if (i % 2 == 0 && i != 0) {
                items.add("ad");

                // Add Admob and Facebook Native Ad
                items.add("native");
            }
            items.add(titles.get(i));
        }

        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 0 rows need binding; types 1 and 2 are ad holders that request and show their
        // ads in their constructors.
        switch (getItemViewType(position)) {
            case 1:
                break;
            case 2:
                // Native ad
                // nothing to do here.
                break;
            default:
                if (holder instanceof VideoViewHolder) {
                    final VideoItem item = (VideoItem) items.get(position);
                    final VideoViewHolder videoHolder = (VideoViewHolder) holder;
                    videoHolder.title.setText(item.getTitle());
                    // The view count is stored as a string and parsed with Integer.parseInt, which
                    // throws NumberFormatException on non-numeric text. NetUtils.formatCount then
                    // formats the number, and the localized views_text string is appended after a
                    // space.
                    videoHolder.views.setText(NetUtils.formatCount(Integer.parseInt(item.getViews())) + " " + context.getResources().getString(R.string.views_text));
                    Picasso.with(context).load(item.getThumbnail()).into(videoHolder.thumbnail);

                    videoHolder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("nininin","sfsdf "+item.getId());
                            // The id must be written to ApiConfig.appKey before startActivity,
                            // because the intent itself carries no id.
                            ApiConfig.appKey = item.getId();
                            Intent  intent = new Intent(context, ActivityVideoDetails.class);
                            context.startActivity(intent);
                        }
                    });
                }
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Any entry that isn't a VideoItem is cast to String. "ad", compared ignoring case, gives
        // type 1; every other string, here "native", gives type 2.
        if (items.get(position) instanceof VideoItem) {
            return 0;
        } else if (((String) items.get(position)).equalsIgnoreCase("ad")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 1:
                // AppFlags.mode flips between 0 and 1 on each ad holder created, so newly built
                // banner rows alternate between AdMob and Facebook. Recycled holders keep their
                // network.
                if (AppFlags.mode == 0) {
                    AppFlags.mode++;
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_admob, parent, false);
                    return new AdMobViewHolder(view, false);
                } else {
                    AppFlags.mode--;
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_admob_facebook, parent, false);
                    return new FacebookBannerViewHolder(view);
                }
            case 2:
                // AppFlags.defaultMode flips between 0 and 1 the same way for native slots, so
                // newly built native rows alternate between the large AdMob layout and a Facebook
                // native ad.
                if (AppFlags.defaultMode == 0) {
                    AppFlags.defaultMode++;
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_admob_large, parent, false);
                    return new AdMobViewHolder(view, true);
                } else {
                    AppFlags.defaultMode--;
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_facebook_native_ad, parent, false);
                    // The native holder gets the adapter's own context, which it uses for
                    // inflation and for the AdChoices view.
                    return new FacebookNativeAdViewHolder(context, view);
                }
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_item, parent, false);
                return new VideoViewHolder(view);
        }
    }

    /**
     * Holds the row's thumbnail, title, view-count text and clickable root layout, looked up once
     * so that binding can reuse them.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;
        public TextView views;
        public LinearLayout container;

        public VideoViewHolder(View v) {
            super(v);
            thumbnail = (ImageView) v.findViewById(R.id.image);
            title = (TextView) v.findViewById(R.id.text);
            views = (TextView) v.findViewById(R.id.text_view);
            container = (LinearLayout) v.findViewById(R.id.rootLayout);

        }

    }
}
