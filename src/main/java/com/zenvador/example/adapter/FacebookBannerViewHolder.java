/*
 * Puts a Facebook banner into a list row as soon as the holder is built. The constructor creates
 * an AdView with the banner placement id from string resources and a 50-dp-high size, adds it to
 * the ll_ads container, and starts loading it. The container becomes visible once the ad loads.
 */
package com.zenvador.example.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zenvador.ramayan.R;

public class FacebookBannerViewHolder extends RecyclerView.ViewHolder {

    LinearLayout adContainer;
    AdView adView;

    public FacebookBannerViewHolder(View itemView) {
        super(itemView);
        adContainer = (LinearLayout) itemView.findViewById(R.id.ll_ads);
        // Each holder creates and loads its own banner, so every newly built banner row makes its
        // own ad request.
        adView = new AdView(itemView.getContext(),itemView.getContext().getString(R.string.facebook_banner_id) , AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();

        // Set the listener for the ad
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adContainer.setVisibility(View.VISIBLE);
            }

            // Load errors are ignored, so the container keeps whatever visibility it already had.
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }
}
