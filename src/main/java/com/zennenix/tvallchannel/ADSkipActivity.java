/*
 * Opens the app's main flow once the splash is done: onCreate passes this activity to both preload
 * methods of OnclickAdmobIntertitialAd right after the layout is set, so ads are already loading
 * before the user can press start. The start button opens MainActivity. The back key raises an
 * ExitDesignDialog: its confirm path dismisses the dialog and opens ExitActivity, and its cancel
 * path only dismisses it.
 */
package com.zennenix.tvallchannel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The screen after Splash. It starts the click router's ad preloads, leads on to MainActivity,
 * and asks before leaving the app.
 */
public class ADSkipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adskip);

        OnclickAdmobIntertitialAd.AllIntertitialAdRequest(this);
        OnclickAdmobIntertitialAd.AllIntertitialNativeAdRequest(this);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not finished, so back from MainActivity returns here.
                startActivity(new Intent(ADSkipActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone never closes this screen, and even
        // the confirm path starts ExitActivity without finishing it.
        new ExitDesignDialog(this)
                .setAnimationEnable(true)
                .setPositiveListener(new ExitDesignDialog.OnPositiveListener() {
                    @Override
                    public void onClick(ExitDesignDialog exitDesignDialog) {
                        exitDesignDialog.dismiss();
                        startActivity(new Intent(ADSkipActivity.this, ExitActivity.class));
                    }
                })
                .setNegativeListener(new ExitDesignDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ExitDesignDialog exitDesignDialog) {
                        exitDesignDialog.dismiss();
                    }
                })
                .show();
    }
}
