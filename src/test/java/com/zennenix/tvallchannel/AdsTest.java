/*
 * Checks the OnclickAdmobIntertitialAd click router and the Facebook helpers under Robolectric,
 * using the failLoads switches on MobileAds, AdSettings and StartAppSDK to choose which ad network
 * fills. The router keeps its flags and loaded ads in static fields, so each router test first
 * resets them by reflection, and the After method turns every network back on. A typical test
 * preloads, idles the main looper so posted load answers arrive, clicks an odd guide, and checks
 * which ad was used and whether GuideLiveTvOnline opened.
 */
package com.zennenix.tvallchannel;

import static com.zennenix.tvallchannel.ScreensTest.opened;
import static com.zennenix.tvallchannel.ScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The click router keeps static state across tests: each router test starts from none. */
    static void clearRouter() {
        for (String flag : new String[]{"admobflag", "custom", "startAppflag"}) {
            setRouter(flag, false);
        }
        OnclickAdmobIntertitialAd.exitflag = 0;
        OnclickAdmobIntertitialAd.exitunifiedNativeAd = null;
    }

    /**
     * A misspelt name throws NoSuchFieldException, which router and setRouter rethrow as an
     * AssertionError so the test fails with the cause; their null receiver works only because the
     * fields are static.
     */
    private static Field routerField(String name) throws NoSuchFieldException {
        Field field = OnclickAdmobIntertitialAd.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    static Object router(String name) {
        try {
            return routerField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void setRouter(String name, Object value) {
        try {
            routerField(name).set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void adsFillAgain() {
        // Runs after every test, even a failed one, so a failure switch cannot make the next
        // test's loads fail.
        MobileAds.failLoads = false;
        AdSettings.failLoads = false;
        StartAppSDK.failLoads = false;
    }

    /** Clicks an odd guide, which LiveTvChannels sends through ShowAllAd. */
    private static LiveTvChannels clickOddGuide() {
        LiveTvChannels channels = start(LiveTvChannels.class);
        channels.findViewById(R.id.guia3).performClick();
        return channels;
    }

    @Test
    public void routerShowsPreloadedAdmobInterstitialThenOpensTheScreen() {
        clearRouter();
        start(ADSkipActivity.class);
        // start idles the looper after creating ADSkipActivity, so the interstitial already reads
        // as loaded.
        InterstitialAd interstitial = (InterstitialAd) router("AminterstitialAd");
        assertTrue(interstitial.isLoaded());

        LiveTvChannels channels = clickOddGuide();
        // A shown ad is no longer loaded, so this proves the click used the AdMob interstitial
        // before the guide opened.
        assertFalse(interstitial.isLoaded());
        opened(channels, GuideLiveTvOnline.class);
    }

    @Test
    public void routerAfterAdmobFailureShowsNativeAdDialogThatBackCloses() {
        clearRouter();
        ADSkipActivity skip = start(ADSkipActivity.class);
        assertEquals(1, OnclickAdmobIntertitialAd.exitflag);
        MobileAds.failLoads = true;
        OnclickAdmobIntertitialAd.AllIntertitialAdRequest(skip);
        ShadowLooper.idleMainLooper();

        LiveTvChannels channels = clickOddGuide();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LiveTvAdDialog && dialog.isShowing());
        assertFalse(channels.isFinishing());
        // While the dialog shows, no screen has started and the list is not finishing; both happen
        // only once the dialog closes.
        assertNull(shadowOf(channels).getNextStartedActivity());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) ((FrameLayout) dialog.findViewById(R.id.frame)).getChildAt(0);
        // The frame's first child is the filled native view: its media view shows the first image
        // of the router's native ad as background, and its icon view is hidden.
        assertSame(OnclickAdmobIntertitialAd.exitunifiedNativeAd.getImages().get(0).getDrawable(),
                ad.findViewById(R.id.ad_media).getBackground());
        assertEquals(View.GONE, ad.getIconView().getVisibility());

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        opened(channels, GuideLiveTvOnline.class);
        assertTrue(channels.isFinishing());
    }

    @Test
    public void routerFallsBackToStartAppWhenAdmobNativeFails() {
        clearRouter();
        MobileAds.failLoads = true;
        OnclickAdmobIntertitialAd.AllIntertitialNativeAdRequest(start(MainActivity.class));
        // Only the native request runs, with AdMob failing; idling delivers its answer and the
        // StartApp load that this test expects after it.
        ShadowLooper.idleMainLooper();
        StartAppAd startApp = (StartAppAd) router("startAppAd");
        assertTrue(startApp.isReady());

        LiveTvChannels channels = clickOddGuide();
        assertFalse(startApp.isReady());
        assertEquals(false, router("startAppflag"));
        opened(channels, GuideLiveTvOnline.class);
    }

    @Test
    public void routerOfflineOpensTheScreenAtOnce() {
        clearRouter();
        ScreensTest.goOffline();
        // No looper idle follows the click, so the guide must be started within the click itself.
        opened(clickOddGuide(), GuideLiveTvOnline.class);
    }

    @Test
    public void failedStartAppPreloadOpensNoScreenAgain() {
        clearRouter();
        LiveTvChannels channels = clickOddGuide();
        // This consumes the recorded Intent, so any later start would show up in the final
        // getNextStartedActivity.
        opened(channels, GuideLiveTvOnline.class);
        MobileAds.failLoads = true;
        StartAppSDK.failLoads = true;
        OnclickAdmobIntertitialAd.AllIntertitialNativeAdRequest(channels);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(channels).getNextStartedActivity());
    }

    @Test
    public void exitDialogCancelClosesOnlyAfterItsOutAnimation() {
        start(ADSkipActivity.class).onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.alert_btn_cancel).performClick();
        // Cancel does not close at once: the dialog still shows until the looper has advanced a
        // second, past its out animation.
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void screensShowBannerNativeAdAndFacebookInterstitial() {
        FullScreen.loadInterstitialAd(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
        com.facebook.ads.InterstitialAd loaded = FullScreen.interstitialAd;
        assertTrue(loaded.isAdLoaded());

        MainActivity main = start(MainActivity.class);
        assertFalse(loaded.isAdLoaded());
        // MainActivity's start shows that ad and FullScreenAdShow stores a fresh one, so the old
        // reference reads unloaded and differs from the field.
        assertNotSame(loaded, FullScreen.interstitialAd);
        assertTrue(((ViewGroup) main.findViewById(R.id.bannerad)).getChildAt(0) instanceof AdView);
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.nativead)).getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.banner).getVisibility());

        AdSettings.failLoads = true;
        main = start(MainActivity.class);
        // With Facebook failing, nativead stays empty and the placeholder image stays visible,
        // because AllSmallNativeAd only logs the error.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.nativead)).getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner).getVisibility());
    }
}
