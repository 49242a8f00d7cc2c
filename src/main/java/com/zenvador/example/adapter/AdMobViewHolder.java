package com.zenvador.example.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.zenvador.ramayan.R;

/**
 * AdMob row; large only selects a layout at the call site and is not read here. The rel_ad block
 * is shown once an ad loads.
 */
class AdMobViewHolder extends RecyclerView.ViewHolder {
    AdMobViewHolder(final View view, boolean large) {
        super(view);
        AdView adView = (AdView) view.findViewById(R.id.adView);
        c_2 adRequest = new c_2.a_2().a();
        adView.a(adRequest);
        adView.setAdListener(new a_2() {
            @Override
            public void b() {
                // b is the loaded callback; the container stays hidden until then.
                super.b();
                view.findViewById(R.id.rel_ad).setVisibility(View.VISIBLE);
            }
        });    }
}
