/*
 * Builds the small native ad only after Facebook reports a load: the listener inflates
 * native_ad_layout_1, copies the ad's texts into it, registers the title and call-to-action as the
 * clickable views, and swaps it into nativead. On error only a log line is written, so nativead
 * keeps what it held and the placeholder image stays visible.
 */
package com.zennenix.tvallchannel;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class AllSmallNativeAd {

    /**
     * Loads a small Facebook native ad into nativead. The banner image is the placeholder that
     * shows until the ad has loaded; on a failed load it stays.
     */
    public static void FBSmallNative(final Activity activity, final FrameLayout nativead, final ImageView banner) {
        final NativeAd nativeAd = new NativeAd(activity, Adkey.FB_NATIVE);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBSmallNative", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflated with attachToRoot false so it takes nativead's layout params but joins
                // the container only after it is filled and registered.
                LinearLayout adView = (LinearLayout) LayoutInflater.from(activity)
                        .inflate(R.layout.native_ad_layout_1, nativead, false);
                TextView title = adView.findViewById(R.id.native_ad_title);
                Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
                title.setText(nativeAd.getAdvertiserName());
                ((TextView) adView.findViewById(R.id.native_ad_body)).setText(nativeAd.getAdBodyText());
                ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(nativeAd.getAdSocialContext());
                ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(nativeAd.getSponsoredTranslation());
                // INVISIBLE rather than GONE keeps the button's space in the row when the ad has
                // no call to action.
                callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                callToAction.setText(nativeAd.getAdCallToAction());
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(title);
                clickableViews.add(callToAction);
                nativeAd.registerViewForInteraction(adView, adView.findViewById(R.id.native_ad_media),
                        adView.findViewById(R.id.native_ad_icon), clickableViews);
                // Clearing first makes a second load into the same container replace the old ad
                // instead of stacking beside it.
                nativead.removeAllViews();
                nativead.addView(adView);
                banner.setVisibility(View.GONE);
            }
        });
        nativeAd.loadAd();
    }
}
