// Stand-in for the Google Mobile Ads SDK (AdMob), which is not rebuilt here: a native load fills
// later with a blank UnifiedNativeAd (or fails while MobileAds.failLoads is set).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener listener;

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            loader.nativeListener = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            loader.listener = adListener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }

    /**
     * The request and the ad unit id are ignored in this stub, unlike AdMob, which fetches an ad
     * for that unit.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            } else if (nativeListener != null) {
                nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
            }
        });
    }
}
