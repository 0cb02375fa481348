// Stand-in for Facebook Audience Network, which is not rebuilt here.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
