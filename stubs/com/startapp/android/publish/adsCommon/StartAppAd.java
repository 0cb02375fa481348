// Stand-in for the StartApp SDK, which is not rebuilt here: a load fills later with a blank ad
// (or fails while StartAppSDK.failLoads is set), and a shown ad is hidden at once.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    /**
     * Does nothing in this stub, unlike StartApp, which turns off its automatic interstitials.
     */
    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = !StartAppSDK.failLoads;
            if (ready) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        listener.adDisplayed(this);
        listener.adHidden(this);
        return true;
    }
}
