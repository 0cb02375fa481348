/*
 * Reads the default display's size through the WindowManager service into a new Point; getSize
 * reports the app's usable area, which can leave out system bars.
 */
package com.zennenix.tvallchannel;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class DisplayUtil {

    /** The screen size in pixels. */
    public static Point getScreenSize(Context context) {
        Point outSize = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(outSize);
        return outSize;
    }
}
