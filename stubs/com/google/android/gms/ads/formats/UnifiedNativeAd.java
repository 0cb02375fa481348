// Stand-in for the Google Mobile Ads SDK (AdMob), which is not rebuilt here: the blank native ad
// has one plain image, empty texts, and no icon, price, store, star rating or advertiser.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd {
    private final List<NativeAd.Image> images =
            Collections.singletonList(new NativeAd.Image(new ColorDrawable(Color.LTGRAY)));

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }
}
