// Stand-in for Facebook Audience Network, which is not rebuilt here: the banner's load fills it
// later with a blank grey strip of the banner's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void loadAd() {
        AdSettings.answer(this, null, () -> setBackgroundColor(Color.LTGRAY));
    }
}
