/*
 * Home screen that shows a full-screen ad, a banner and a small native ad on creation and routes
 * its buttons to other screens. One button opens LiveTvChannels; the other five all open
 * ActivityTvOnline and differ only in the string they first leave in the shared static Adkey.name.
 */
package com.zennenix.tvallchannel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FullScreen.FullScreenAdShow(this);

        AllBannerAd.FbBanner(this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));

    }
    public void livetvchannels(View v) {

        // Not finished, so this screen stays beneath the channel list on the back stack, unlike
        // LiveTvChannels, which finishes when it opens a guide.
        startActivity(new Intent(MainActivity.this, LiveTvChannels.class));
    }


    public void racer(View v) {
        // Set before startActivity, so the value is already in place when the new screen is
        // created.
        Adkey.name = "racer";
        startActivity(new Intent(MainActivity.this, ActivityTvOnline.class));

    }


    public void escanner(View v) {
        Adkey.name = "escanner";
        startActivity(new Intent(MainActivity.this, ActivityTvOnline.class));

    }


    public void reporter(View v) {
        Adkey.name = "reporter";
        startActivity(new Intent(MainActivity.this, ActivityTvOnline.class));

    }

    public void tvfirma(View v) {
        Adkey.name = "tvfirma";
        startActivity(new Intent(MainActivity.this, ActivityTvOnline.class));

    }


    public void circle(View v) {
        Adkey.name = "circle";
        startActivity(new Intent(MainActivity.this, ActivityTvOnline.class));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
