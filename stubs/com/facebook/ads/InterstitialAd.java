// Stand-in for Facebook Audience Network, which is not rebuilt here: a load fills later with a
// blank ad (or fails while AdSettings.failLoads is set), and a shown ad is dismissed at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Ignores both arguments here, unlike Audience Network, whose ad requests the given placement
     * id.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    @Override
    public void loadAd() {
        loaded = false;
        AdSettings.answer(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }
}
