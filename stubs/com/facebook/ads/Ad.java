// Stand-in for Facebook Audience Network, which is not rebuilt here.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
