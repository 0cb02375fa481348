package com.zennenix.tvallchannel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Menu of the six guide pages. Each button stores the page number and opens GuideLiveTvOnline.
 */
public class LiveTvChannels extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv_channels);

        FullScreen.FullScreenAdShow(this);

        AllBannerAd.FbBanner(this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));

    }

    public void guia1(View view) {

        // Set before launching, because GuideLiveTvOnline reads Adkey.textnumber in onCreate.
        Adkey.textnumber = 1;
        // Odd-numbered guides go through ShowAllAd, which is given the target class and finishes
        // this screen once it opens it, so an ad or its dialog can still show here. Even-numbered
        // guides start it directly and finish. Either way this screen is not left on the back
        // stack; GuideLiveTvOnline starts it again when the user leaves.
        OnclickAdmobIntertitialAd.ShowAllAd(LiveTvChannels.this,LiveTvChannels.this, GuideLiveTvOnline.class);
    }

    public void guia2(View view) {

        Adkey.textnumber = 2;
        startActivity(new Intent(LiveTvChannels.this, GuideLiveTvOnline.class));
        finish();
    }

    public void guia3(View view) {

        Adkey.textnumber = 3;
        OnclickAdmobIntertitialAd.ShowAllAd(LiveTvChannels.this,LiveTvChannels.this, GuideLiveTvOnline.class);
    }

    public void guia4(View view) {

        Adkey.textnumber = 4;
        startActivity(new Intent(LiveTvChannels.this, GuideLiveTvOnline.class));
        finish();
    }

    public void guia5(View view) {

        Adkey.textnumber = 5;
        OnclickAdmobIntertitialAd.ShowAllAd(LiveTvChannels.this,LiveTvChannels.this, GuideLiveTvOnline.class);
    }

    public void guia6(View view) {

        Adkey.textnumber = 6;
        startActivity(new Intent(LiveTvChannels.this, GuideLiveTvOnline.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
