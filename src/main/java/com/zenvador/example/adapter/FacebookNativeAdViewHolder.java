/*
 * Loads a Facebook native ad for one list row and, once it arrives, fills the row with it. The
 * constructor creates the NativeAd, attaches a listener and starts the load. The listener's
 * onAdLoaded is the only path into populateNativeAd, so nothing is added to the row until a load
 * succeeds. populateNativeAd inflates native_ad_view into the row's native_ad_container, adds the
 * AdChoices icon, copies the ad's text into the views and registers them for clicks. The stored
 * context is used both for inflation and for the AdChoices view. Errors, clicks, impressions and
 * media downloads are only logged.
 */
package com.zenvador.example.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.zenvador.ramayan.R;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdViewHolder extends RecyclerView.ViewHolder {

    private NativeAd nativeAd;
    private LinearLayout adView;
    private LinearLayout adContainer;
    Context context;

    public FacebookNativeAdViewHolder(Context context, final View itemView) {
        super(itemView);
        this.context = context;

        // The NativeAd is kept in a field so the listener can compare it with the ad that each
        // callback reports.
        nativeAd = new NativeAd(context,  "YOUR_NATIVE_AD_PLACEMENT_ID");

        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd != null) {
                    // Callbacks for any ad other than the one this holder requested return early,
                    // so only this holder's own ad is drawn into its row.
                    if (nativeAd != ad) {
                        return;
                    }
                    populateNativeAd(nativeAd,itemView);
                    Log.d("tester", "Native ad is loaded and ready to be displayed!");
                }
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.e("tester", "Native ad failed to load: " + error.getErrorMessage());
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tester", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("tester", "Native ad impression logged!");
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e("tester", "Native ad finished downloading all assets.");
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }
    /**
     * Builds the ad's views inside the row's container from the loaded ad's metadata, then hands
     * them to the NativeAd for impression and click tracking.
     */
    private void populateNativeAd(NativeAd nativeAd, View view) {
        // Unregister last ad
        nativeAd.unregisterView();

        adContainer = (LinearLayout) view.findViewById(R.id.native_ad_container);


        // The layout is inflated with attachToRoot false and then added explicitly, so it takes
        // the container's layout params and is added exactly once per call.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Add the Ad view into the ad container.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_view, adContainer, false);
        adContainer.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
        // Index 0 places the AdChoices icon first in its container, ahead of any children the
        // layout already declares.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon =  adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle =  adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia =  adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext =  adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody =  adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel =  adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction =  adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // With no call to action the button becomes INVISIBLE rather than GONE, so it still holds
        // its place in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as click targets; the body,
        // social context and sponsored label are not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


}
