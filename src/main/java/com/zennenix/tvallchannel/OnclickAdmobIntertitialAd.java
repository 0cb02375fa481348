/*
 * Static ad coordinator that shows one interstitial between a source activity and the screen it
 * should open, falling back across AdMob, a custom dialog and StartApp. Load calls set static
 * flags from their callbacks: AdMob success sets admobflag, AdMob failure sets custom, and
 * StartApp success sets startAppflag. ShowAllAd reads those flags in that order of preference.
 * Each close, back-key or failure path ends in ChangeActivity followed by a fresh AdMob load. A
 * context must first be passed to a public entry point, because the loaders read the shared static
 * context.
 */
package com.zennenix.tvallchannel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class OnclickAdmobIntertitialAd  {

    /**
     * Pending navigation, set by ShowAllAd and read by the ad callbacks, which may fire long after
     * ShowAllAd has returned.
     */
    private static Activity source;
    private static Class dest;
    private static InterstitialAd AminterstitialAd;
    private static StartAppAd startAppAd;
    private static Context context;
    /**
     * Only load callbacks set these; custom is only ever set to true, so after one AdMob failure
     * the dialog branch is taken whenever admobflag is false.
     */
    private static boolean admobflag,startAppflag,custom;
    /**
     * Becomes 1 once a native ad has loaded into exitunifiedNativeAd; nothing in this class resets
     * it.
     */
    public static int exitflag=0;
    public static UnifiedNativeAd exitunifiedNativeAd;


    public static void AllIntertitialAdRequest(Context con)
    {
        // Kept for this load and for every reload that later callbacks start.
        context=con;
        AdmobIntertitial();
    }


    public static void AllIntertitialNativeAdRequest(Context con)
    {
        context=con;
        AdmobLargeNative();
    }


    private static void AdmobLargeNative() {
        try{
            // Requests one native ad. Success stores it for other code to read, and failure starts
            // a StartApp interstitial load instead.
            AdLoader.Builder builder = new AdLoader.Builder(context, Adkey.AM_Native);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(Adkey.TestAM)
                    .build();

            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    exitflag=1;
                     exitunifiedNativeAd=unifiedNativeAd;
                }
            });
            AdLoader adLoader = builder.withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(int i) {
                    StartAppLoadAd();
                    Log.e("Error","" + i);
                }
            }).build();
            adLoader.loadAd(adRequest);
        }
        catch (Exception ex)
        {

        }
    }

    public static void ShowAllAd(Context con, Activity sou, Class des)
    {
        source=sou;
        dest=des;
        context=con;
        Network net=new Network(context);
        // When offline, the target screen opens at once with no ad.
        if(net.isNetworkAvailable())
        {
            if(admobflag)
            {
                // admobflag only records that an earlier load succeeded, so isLoaded is checked
                // again; on show, navigation waits for onAdClosed.
                if(AminterstitialAd.isLoaded())
                {
                    AminterstitialAd.show();
                }
                else
                {
                    // No ad is ready, so the target opens now and a new AdMob load starts for the
                    // next call.
                    ChangeActivity(source,dest);
                    AdmobIntertitial();
                }
            }
            else if(custom)
            {
                // The dialog cannot be cancelled or closed by touching outside, so the Back key
                // handler set below is the exit arranged here.
                final Dialog dialog = new LiveTvAdDialog(context);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // Dismiss the dialog when the back button is pressed.
                            dialog.dismiss();
                            ChangeActivity(source,dest);
                            AdmobIntertitial();
                        }
                        // Returning true for every key, not only Back, consumes all key events
                        // while the dialog is shown.
                        return true;
                    }
                });
            }
            else if(startAppflag)
            {
                // startAppAd is non-null here, since startAppflag is only set inside the load
                // callback of an existing StartAppAd.
                if(startAppAd.isReady())
                {
                    StartAppShowAd();
                }
                else
                {
                    ChangeActivity(source,dest);
                    // If this StartApp load fails, its callback switches back to an AdMob load.
                    StartAppLoadAd();
                }
            }
            else
            {
                ChangeActivity(source,dest);
            }
        }
        else
        {
            ChangeActivity(source,dest);
        }
    }


    /**
     * Returns false when there is no active network, and otherwise true only if it is connected or
     * connecting.
     */
    public static boolean isOnline (Context con){
        ConnectivityManager cm =
                (ConnectivityManager)con.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        else
        { return false;}
    }

    /**
     * Opens the pending screen once and finishes its source. With nothing pending (none asked for
     * yet, or already opened) it does nothing.
     */
    private static void ChangeActivity(Activity sou,Class des)
    {
        if (sou != null) {
            Intent i=new Intent(sou,des);
            sou.startActivity(i);
            sou.finish();
            source=null;
        }
    }


    private static void AdmobIntertitial()
    {
        // Each call replaces the previous InterstitialAd, so isLoaded in ShowAllAd always checks
        // the latest request.
        AminterstitialAd = new InterstitialAd(context);
        AminterstitialAd.setAdUnitId(Adkey.AM_INTERTITIAL);
        AminterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                admobflag=true;
                Log.e("Amintertstial","loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("AmErrorintertstial",""+errorCode);
                // After a failure, ShowAllAd uses the custom dialog branch until a later load
                // succeeds.
                custom=true;
                admobflag=false;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The load is asynchronous, so clearing admobflag after the reload still lets
                // onAdLoaded set it again.
                ChangeActivity(source,dest);
                AdmobIntertitial();
                admobflag=false;
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Adkey.TestAM)
                .build();
        AminterstitialAd.loadAd(adRequest);
    }


    private static void StartAppLoadAd()
    {
        // Builds a new StartAppAd from the shared context, replacing any earlier one.
        startAppAd=new StartAppAd(context);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                startAppflag=true;
            }
            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("StartAppinterstitial","fail");
                // On failure AdMob is tried again; a pending screen still opens.
                ChangeActivity(source,dest);
                AdmobIntertitial();
                startAppflag=false;
            }
        });

    }


    private static void StartAppShowAd()
    {
        startAppAd.showAd(new AdDisplayListener() {

            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                // Hidden and not-displayed both open the target and hand the next show back to
                // AdMob.
                ChangeActivity(source,dest);
                AdmobIntertitial();
                startAppflag=false;
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                ChangeActivity(source,dest);
                AdmobIntertitial();
                startAppflag=false;
            }
        });

    }


}
