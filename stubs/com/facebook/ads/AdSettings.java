// Stand-in for Facebook Audience Network, which is not rebuilt here: no ads are fetched.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    /** Test switch, off by default and set only by a test: every Facebook load then ends in onError. */
    public static boolean failLoads;

    /**
     * Ignores the hash here, unlike Audience Network, which registers the device so it receives
     * test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }

    /** Answers a load later on the main looper: fills it and calls onAdLoaded, or calls onError. */
    static void answer(Ad ad, AdListener listener, Runnable fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                if (listener != null) {
                    listener.onError(ad, AdError.NO_FILL);
                }
                return;
            }
            fill.run();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }
}
