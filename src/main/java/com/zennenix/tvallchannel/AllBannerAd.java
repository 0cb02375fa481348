/*
 * Attaches a Facebook banner to a given container and starts its load; the container is not
 * cleared first, so calling FbBanner twice on one layout stacks two banners.
 */
package com.zennenix.tvallchannel;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AllBannerAd {

    /** Loads a Facebook Audience Network banner into the screen's bannerad layout. */
    public static void FbBanner(Activity activity, RelativeLayout bannerad) {
        AdView adView = new AdView(activity, Adkey.FB_BANNER, AdSize.BANNER_HEIGHT_50);
        bannerad.addView(adView);
        adView.loadAd();
    }
}
