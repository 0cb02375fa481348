/*
 * Binds a context once so callers can ask isNetworkAvailable without passing it again.
 */
package com.zennenix.tvallchannel;

import android.content.Context;

/**
 * Connectivity check for one context; the same check as OnclickAdmobIntertitialAd.isOnline.
 */
public class Network {
    private Context context;

    public Network(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        return OnclickAdmobIntertitialAd.isOnline(context);
    }
}
