package com.zenvador.example.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.a_2;
import com.facebook.ads.c_2;
import com.facebook.ads.d_2;
import com.facebook.ads.f;
import com.facebook.ads.g;
import com.zenvador.ramayan.R;

/**
 * Banner row for the list: the container stays hidden until the banner reports a load, so a failed
 * request leaves no empty gap.
 */
public class FacebookBannerViewHolder extends RecyclerView.ViewHolder {

    LinearLayout adContainer;
    g adView;

    public FacebookBannerViewHolder(View itemView) {
        super(itemView);
        adContainer = (LinearLayout) itemView.findViewById(R.id.ll_ads);
        // The placement id comes from a string resource, unlike the other loaders, which read it
        // from AdConfigActivity.
        adView = new g(itemView.getContext(),itemView.getContext().getString(R.string.facebook_banner_id) , f.c);
        adContainer.addView(adView);
        adView.a();

        // Set the listener for the ad
        adView.setAdListener(new d_2() {
            @Override
            public void a(a_2 ad) {
                // Only the load callback reveals the row; error, click and impression callbacks
                // leave visibility as it is.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(a_2 ad, c_2 error) {
            }

            @Override
            public void b(a_2 ad) {
            }

            @Override
            public void c(a_2 ad) {
            }
        });
    }
}
