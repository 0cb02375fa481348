/*
 * Builds the dialog show and dismiss animations from one private builder that scales around the
 * view's centre.
 */
package com.zennenix.tvallchannel;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * The dialogs' enter and exit animations: a short scale with fade.
 */
public class AnimationLoader {

    public static AnimationSet getInAnimation(Context context) {
        return scaleWithFade(0.8f, 1f, 0f, 1f, 200);
    }

    public static AnimationSet getOutAnimation(Context context) {
        AnimationSet out = scaleWithFade(1f, 0.8f, 1f, 0f, 150);
        // Keeps the faded state until the dialog is dismissed at the end.
        out.setFillAfter(true);
        return out;
    }

    private static AnimationSet scaleWithFade(float fromScale, float toScale, float fromAlpha, float toAlpha,
                                              long duration) {
        // true makes both children share one interpolator, and setDuration applies to both, so
        // they run in step: the in set grows from 0.8 to 1 and fades in over 200 ms, and the out
        // set reverses that in 150 ms.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(duration);
        return set;
    }
}
