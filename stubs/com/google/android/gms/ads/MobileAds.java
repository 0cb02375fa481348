// Stand-in for the Google Mobile Ads SDK (AdMob), which is not rebuilt here: no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Test switch, off by default and set only by a test: every AdMob load then fails with no fill. */
    public static boolean failLoads;

    public static void initialize(Context context) {
    }
}
