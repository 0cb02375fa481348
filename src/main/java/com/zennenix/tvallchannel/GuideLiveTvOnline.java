/*
 * Shows one of six numbered guide pages, each a header and a body string resource, starting at the
 * page number that Adkey.textnumber holds when the screen is created. The next and prev buttons
 * move a shared counter up or down and redraw from it. Next past page 6 only shows a toast, while
 * prev below page 1 opens LiveTvChannels and closes this screen. Back decrements the same counter
 * but compares it with backcounter, the starting page, so back can only return to pages at or
 * above the one the user came in on.
 */
package com.zennenix.tvallchannel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class GuideLiveTvOnline extends AppCompatActivity {

    /**
     * Static, so these views are shared by every instance of the screen and are reassigned on each
     * onCreate.
     */
    static TextView text, header;
    /**
     * counter is the page on screen and is changed by next, prev and back; backcounter keeps the
     * page the screen opened with and is not changed after onCreate.
     */
    static int counter, backcounter;

    private static InterstitialAd AminterstitialAd;
    private static StartAppAd startAppAd;
    private static boolean admobflag,startAppflag,custom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guia_live_tv_online);

        AllBannerAd.FbBanner(this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));

        text = findViewById(R.id.text);
        header = findViewById(R.id.header);

        // Both start at the chosen page; a value outside 1 to 6 leaves the header and text as the
        // layout set them, since no branch below matches.
        counter = Adkey.textnumber;
        backcounter = Adkey.textnumber;

        if (Adkey.textnumber == 1) {
            header.setText(getResources().getString(R.string.guia1));
            text.setText(getResources().getString(R.string.guia1d));
        } else if (Adkey.textnumber == 2) {
            header.setText(getResources().getString(R.string.guia2));
            text.setText(getResources().getString(R.string.guia2d));
        } else if (Adkey.textnumber == 3) {
            header.setText(getResources().getString(R.string.guia3));
            text.setText(getResources().getString(R.string.guia3d));
        } else if (Adkey.textnumber == 4) {
            header.setText(getResources().getString(R.string.guia4));
            text.setText(getResources().getString(R.string.guia4d));
        } else if (Adkey.textnumber == 5) {
            header.setText(getResources().getString(R.string.guia5));
            text.setText(getResources().getString(R.string.guia5d));
        } else if (Adkey.textnumber == 6) {
            header.setText(getResources().getString(R.string.guia6));
            text.setText(getResources().getString(R.string.guia6d));
        }

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

        findViewById(R.id.prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Prev();
            }
        });
    }

    public void next() {

        // Incremented before the check, so from page 6 the counter becomes 7 and the toast shows;
        // it is not held at 6, so each further press raises it again and shows the toast again.
        counter++;

        if (counter == 1) {
            header.setText(getResources().getString(R.string.guia1));
            text.setText(getResources().getString(R.string.guia1d));
        } else if (counter == 2) {
            header.setText(getResources().getString(R.string.guia2));
            text.setText(getResources().getString(R.string.guia2d));
        } else if (counter == 3) {
            header.setText(getResources().getString(R.string.guia3));
            text.setText(getResources().getString(R.string.guia3d));
        } else if (counter == 4) {
            header.setText(getResources().getString(R.string.guia4));
            text.setText(getResources().getString(R.string.guia4d));
        } else if (counter == 5) {
            header.setText(getResources().getString(R.string.guia5));
            text.setText(getResources().getString(R.string.guia5d));
        } else if (counter == 6) {
            header.setText(getResources().getString(R.string.guia6));
            text.setText(getResources().getString(R.string.guia6d));
        } else {
            Toast.makeText(this, "No More Guidance", Toast.LENGTH_SHORT).show();
        }
    }

    public void Prev() {

        // Any value outside 1 to 6 after the decrement, such as 0 when stepping back from page 1,
        // takes the else branch and returns to the channel list.
        counter--;

        if (counter == 1) {
            header.setText(getResources().getString(R.string.guia1));
            text.setText(getResources().getString(R.string.guia1d));
        } else if (counter == 2) {
            header.setText(getResources().getString(R.string.guia2));
            text.setText(getResources().getString(R.string.guia2d));
        } else if (counter == 3) {
            header.setText(getResources().getString(R.string.guia3));
            text.setText(getResources().getString(R.string.guia3d));
        } else if (counter == 4) {
            header.setText(getResources().getString(R.string.guia4));
            text.setText(getResources().getString(R.string.guia4d));
        } else if (counter == 5) {
            header.setText(getResources().getString(R.string.guia5));
            text.setText(getResources().getString(R.string.guia5d));
        } else if (counter == 6) {
            header.setText(getResources().getString(R.string.guia6));
            text.setText(getResources().getString(R.string.guia6d));
        } else {
            // finish() removes this screen so the list is not stacked on top of it.
            startActivity(new Intent(GuideLiveTvOnline.this, LiveTvChannels.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        // Back shares counter with next and prev, so it steps from wherever those buttons left it.
        counter--;

        // Leaves when counter drops to one below the starting page: opened at 3, next shows 4,
        // back shows 3, a second back makes counter 2, which equals backcounter - 1 and goes to
        // the list.
        if (counter != backcounter - 1) {
            if (counter == 1) {
                header.setText(getResources().getString(R.string.guia1));
                text.setText(getResources().getString(R.string.guia1d));
            } else if (counter == 2) {
                header.setText(getResources().getString(R.string.guia2));
                text.setText(getResources().getString(R.string.guia2d));
            } else if (counter == 3) {
                header.setText(getResources().getString(R.string.guia3));
                text.setText(getResources().getString(R.string.guia3d));
            } else if (counter == 4) {
                header.setText(getResources().getString(R.string.guia4));
                text.setText(getResources().getString(R.string.guia4d));
            } else if (counter == 5) {
                header.setText(getResources().getString(R.string.guia5));
                text.setText(getResources().getString(R.string.guia5d));
            } else if (counter == 6) {
                header.setText(getResources().getString(R.string.guia6));
                text.setText(getResources().getString(R.string.guia6d));
            } else {
                startActivity(new Intent(GuideLiveTvOnline.this, LiveTvChannels.class));
                finish();
            }
        } else {
            startActivity(new Intent(GuideLiveTvOnline.this, LiveTvChannels.class));
            finish();
        }
    }
}
