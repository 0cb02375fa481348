// Stand-in for the Facebook SDK, which is not rebuilt here: no app events are sent.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
