/*
 * Contract for a star rating widget: star count, current rating, padding between stars, and the
 * empty and filled star images, each settable as a Drawable or resource id.
 */
package com.zennenix.tvallchannel;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

interface SimpleRatingBar {
    void setNumStars(int numStars);

    int getNumStars();

    void setRating(float rating);

    float getRating();

    void setStarPadding(int starPadding);

    int getStarPadding();

    void setEmptyDrawable(Drawable drawable);

    void setEmptyDrawableRes(@DrawableRes int drawableResId);

    void setFilledDrawable(Drawable drawable);

    void setFilledDrawableRes(@DrawableRes int drawableResId);
}
