// Stand-in for the StartApp SDK, which is not rebuilt here: no ads are fetched.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** Test switch, off by default and set only by a test: every StartApp load then fails. */
    public static boolean failLoads;

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
