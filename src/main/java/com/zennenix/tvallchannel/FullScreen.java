/*
 * Keeps one Facebook interstitial in a static field. loadInterstitialAd replaces it with a fresh
 * ad and starts its load. FullScreenAdShow shows it only when loaded, then at once loads a
 * replacement with the showing activity as context.
 */
package com.zennenix.tvallchannel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The Facebook interstitial: Splash loads the first one, and a screen shows it on its start.
 */
public class FullScreen {
    /**
     * Null until the first load, so a show before any load does nothing.
     */
    static InterstitialAd interstitialAd;

    public static void loadInterstitialAd(final Context context) {
        interstitialAd = new InterstitialAd(context, Adkey.FB_INTERSTITIAL);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            // A failed load is only logged and nothing retries, so no ad shows until
            // loadInterstitialAd is called again.
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBInterstitial", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /** Shows the loaded interstitial, if there is one, and loads the next. */
    public static void FullScreenAdShow(Activity activity) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            loadInterstitialAd(activity);
        }
    }
}
