/*
 * Carries mutable static values between screens, plus the constant ad ids that the ad helpers
 * read. The static fields keep their value for the whole process, so every screen and test sees
 * the last value written.
 */
package com.zennenix.tvallchannel;

import android.content.Context;

/**
 * Values that one screen sets just before opening the next, and the ad ids (placeholders, to be
 * replaced by the app's own ids before release).
 */
public class Adkey {
    /** The TV entry that ActivityTvOnline shows, set by MainActivity's buttons. */
    public static String name;
    /** The guide page (1..6) that GuideLiveTvOnline opens on, set by LiveTvChannels. */
    public static int textnumber;

    public static final String STARTAPP = "STARTAPP_APP_ID";
    public static final String TestFB = "FACEBOOK_TEST_DEVICE";
    public static final String TestAM = "ADMOB_TEST_DEVICE";
    public static final String AM_INTERTITIAL = "ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String AM_Native = "ADMOB_NATIVE_UNIT_ID";
    public static final String FB_BANNER = "FACEBOOK_BANNER_PLACEMENT_ID";
    public static final String FB_NATIVE = "FACEBOOK_NATIVE_PLACEMENT_ID";
    public static final String FB_INTERSTITIAL = "FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

    /**
     * Only delegates, so this and Network.isNetworkAvailable always give the router's answer for
     * the same context.
     */
    public static boolean isOnline(Context context) {
        return OnclickAdmobIntertitialAd.isOnline(context);
    }
}
