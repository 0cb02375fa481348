/*
 * Wraps the private app_prefs file for the first-launch flag. apply writes to disk in the
 * background but updates the shared in-memory copy at once, so a new AppPrefs read right after
 * sees the value.
 */
package com.zennenix.tvallchannel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private preferences; isFirstTimeLoading is "" until Splash stores "false".
 */
public class AppPrefs {
    private SharedPreferences mPref;

    public AppPrefs(Context con) {
        mPref = con.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getIsFirstTimeLoading() {
        return mPref.getString("isFirstTimeLoading", "");
    }

    public void setIsFirstTimeLoading(String data) {
        mPref.edit().putString("isFirstTimeLoading", data).apply();
    }
}
