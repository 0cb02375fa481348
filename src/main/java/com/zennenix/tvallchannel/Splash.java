/*
 * Startup runs in a fixed order: StartApp init comes before the layout, then its auto interstitial
 * and splash are turned off. Facebook, its app events and AdMob are then initialised, and a
 * Facebook full-screen ad load is started. The online check decides whether an AdMob interstitial
 * is loaded and shown as soon as it arrives. The first-time flag in AppPrefs decides only whether
 * "false" is written when leaving; ADSkipActivity opens either way.
 */
package com.zennenix.tvallchannel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

/**
 * Launch screen. It initialises the ad and Facebook SDKs, shows an AdMob interstitial, and opens
 * ADSkipActivity once that ad is closed or has failed to load. When offline it opens
 * ADSkipActivity straight away.
 */
public class Splash extends AppCompatActivity {


   /**
    * Created in displayAdMobInAd and shown from its own onAdLoaded callback.
    */
   private InterstitialAd interstitial;
   /**
    * Holds the first-time loading flag read and written on exit.
    */
   private AppPrefs appPrefs;
   Network network;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //start app Id Initialize
        StartAppSDK.init(this, Adkey.STARTAPP, true);
        setContentView(R.layout.activity_splash);

        // Turns off StartApp's automatic interstitial and splash, so StartApp shows no ads here
        // without being asked.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();

        // facebook initialize
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // initialize AdMob
        MobileAds.initialize(this);

        // Registers the test device with Facebook before the Facebook ad load on the next line.
        AdSettings.addTestDevice(Adkey.TestFB);
        FullScreen.loadInterstitialAd(Splash.this);

        network=new Network(Splash.this);
        appPrefs= new AppPrefs(Splash.this);

        try {

            if(Adkey.isOnline(Splash.this)) {

                    displayAdMobInAd();
                }


            else {

                // Offline path: leaves at once and marks first-time loading as done, like the
                // first-time branch of onAdClosed.
                startActivity(new Intent(getApplicationContext(), ADSkipActivity.class));
                finish();
                // finish only schedules destruction, so this write still runs after it.
                appPrefs.setIsFirstTimeLoading("false");
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }



    public void displayAdMobInAd()
    {

        try {
            // The application context ties the ad to the app rather than to this activity.
            interstitial = new InterstitialAd(getApplicationContext());
            interstitial.setAdUnitId(Adkey.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Plain request with no test device; the listener is attached right after the load
            // starts, and load results arrive asynchronously.
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    // Counts as first time when the stored value is empty, a single space,
                    // "isFirstTimeLoading" or "true". Non-short-circuit | calls the getter for
                    // every test, so it must not return null. For example, a stored "false" takes
                    // the else branch and only navigates.
                    if (appPrefs.getIsFirstTimeLoading().equals("") || appPrefs.getIsFirstTimeLoading().equals(" ")|
                            appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") | appPrefs.getIsFirstTimeLoading().equals("true"))

                {
                        // Writing "false" here sends every later launch to the else branch.
                        startActivity(new Intent(getApplicationContext(), ADSkipActivity.class));
                    finish();
                        appPrefs.setIsFirstTimeLoading("false");
                    }

                    else {
                        startActivity(new Intent(getApplicationContext(), ADSkipActivity.class));
                        finish();
                    }

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e("AM","Add Error");
                    // With no ad to show, the splash leads on as if the ad had closed.
                    onAdClosed();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM","Add Loaded");
                    // Showing at once makes navigation wait until the user closes the ad.
                    interstitial.show();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        }

        catch (Exception e) {

        }
    }


    @Override
    public void onDestroy() {
        // Only delegates to the default; nothing extra is released here.
        super.onDestroy();
    }



}
