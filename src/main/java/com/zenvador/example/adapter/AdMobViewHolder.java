/*
 * Shows an AdMob banner in a list row. The constructor finds the AdView in the inflated row and
 * requests an ad right away. It makes the row's rel_ad container visible only when the ad loads,
 * so the row shows nothing until then.
 */
package com.zenvador.example.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.zenvador.ramayan.R;

class AdMobViewHolder extends RecyclerView.ViewHolder {
    AdMobViewHolder(final View view, boolean large) {
        super(view);
        AdView adView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The container stays hidden until the ad loads.
                super.onAdLoaded();
                view.findViewById(R.id.rel_ad).setVisibility(View.VISIBLE);
            }
        });    }
}
