/*
 * Walks the app's screens under Robolectric through shared helpers. start builds and sets up an
 * activity and then idles the main looper. opened pops the next Intent an activity started and
 * checks its target class. goOffline clears the active network. The tests click real views, then
 * assert on started Intents, finishing state, preferences, static Adkey values and shown texts,
 * across onboarding, splash, home, the guide pager and the exit grid.
 */
package com.zennenix.tvallchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        // Without this idle, work posted to the main looper during creation, such as load answers,
        // would not run before the test looks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Intent opened(Activity from, Class<?> to) {
        // getNextStartedActivity removes the Intent it returns, so each call checks the next
        // start; if nothing was started, the null Intent fails with a NullPointerException, not an
        // assertion message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void onboardingStoresNextAndLaterLaunchGoesToSplash() {
        FirstPage first = start(FirstPage.class);
        first.findViewById(R.id.btn_next).performClick();
        // The default of 1 makes the assertion fail if nothing was stored, so the 0 shows the
        // click wrote the key.
        assertEquals(0, first.getSharedPreferences("my_pref", Context.MODE_PRIVATE).getInt("first", 1));
        opened(first, SecondPage.class);
        assertTrue(first.isFinishing());

        opened(start(FirstPage.class), Splash.class);
    }

    @Test
    public void secondPageStartOpensSplashAndFinishes() {
        SecondPage second = start(SecondPage.class);
        second.findViewById(R.id.btn_start).performClick();
        opened(second, Splash.class);
        assertTrue(second.isFinishing());
    }

    @Test
    public void splashShowsItsAdThenOpensSkipScreenAndStoresFirstLaunch() {
        Splash splash = start(Splash.class);
        opened(splash, ADSkipActivity.class);
        assertTrue(splash.isFinishing());
        // A new AppPrefs reads the same app_prefs file, so this checks what Splash wrote.
        assertEquals("false", new AppPrefs(splash).getIsFirstTimeLoading());

        // The second start has AdMob failing and must still reach the skip screen; the switch is
        // reset at once because this class has no After method.
        MobileAds.failLoads = true;
        splash = start(Splash.class);
        MobileAds.failLoads = false;
        opened(splash, ADSkipActivity.class);
    }

    @Test
    public void splashOfflineOpensSkipScreenAtOnce() {
        goOffline();
        // Only create runs and nothing idles, so when offline the skip screen must be started
        // during onCreate itself.
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        opened(splash, ADSkipActivity.class);
    }

    @Test
    public void skipScreenLeadsHomeAndBackAsksBeforeExit() {
        ADSkipActivity skip = start(ADSkipActivity.class);
        skip.findViewById(R.id.start).performClick();
        opened(skip, MainActivity.class);
        assertFalse(skip.isFinishing());

        skip.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDesignDialog && dialog.isShowing());
        dialog.findViewById(R.id.alert_btn_yes).performClick();
        opened(skip, ExitActivity.class);
    }

    @Test
    public void homeOpensChannelGuideAndTvEntries() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.livetvchannels).performClick();
        opened(main, LiveTvChannels.class);

        main.findViewById(R.id.reporter).performClick();
        Intent intent = opened(main, ActivityTvOnline.class);
        // Built from the Intent that home started, but its texts come from Adkey.name, which the
        // reporter click set.
        Activity entry = Robolectric.buildActivity(ActivityTvOnline.class, intent).setup().get();
        assertEquals(main.getString(R.string.reporter), text(entry, R.id.header));
        assertEquals(main.getString(R.string.reporterd), text(entry, R.id.text));
    }

    @Test
    public void channelListOpensGuidePagesDirectlyOrThroughTheAdRouter() {
        LiveTvChannels channels = start(LiveTvChannels.class);
        // An even guide opens the guide directly and finishes the list; the guide built from that
        // Intent shows the fourth header.
        channels.findViewById(R.id.guia4).performClick();
        Intent intent = opened(channels, GuideLiveTvOnline.class);
        assertTrue(channels.isFinishing());
        Activity guide = Robolectric.buildActivity(GuideLiveTvOnline.class, intent).setup().get();
        assertEquals(channels.getString(R.string.guia4), text(guide, R.id.header));

        // An odd guide goes through the router, so its static state is reset first; the guide
        // still opens, and page 5 is left in Adkey.textnumber.
        AdsTest.clearRouter();
        channels = start(LiveTvChannels.class);
        channels.findViewById(R.id.guia5).performClick();
        opened(channels, GuideLiveTvOnline.class);
        assertEquals(5, Adkey.textnumber);
    }

    @Test
    public void guidePagesThroughOneToSixAndLeavesForChannelList() {
        // The guide reads this static page number on creation, so it is set before each start.
        Adkey.textnumber = 3;
        GuideLiveTvOnline guide = start(GuideLiveTvOnline.class);
        // From page 3, next shows page 4's text, back returns to page 3 without finishing, and
        // prev then shows page 2.
        guide.findViewById(R.id.next).performClick();
        assertEquals(guide.getString(R.string.guia4d), text(guide, R.id.text));
        guide.onBackPressed();
        assertEquals(guide.getString(R.string.guia3), text(guide, R.id.header));
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.prev).performClick();
        assertEquals(guide.getString(R.string.guia2), text(guide, R.id.header));

        Adkey.textnumber = 6;
        guide = start(GuideLiveTvOnline.class);
        guide.findViewById(R.id.next).performClick();
        // Page 6 is the last: next only toasts, and the header stays on page 6.
        assertEquals("No More Guidance", ShadowToast.getTextOfLatestToast());
        assertEquals(guide.getString(R.string.guia6), text(guide, R.id.header));

        Adkey.textnumber = 1;
        guide = start(GuideLiveTvOnline.class);
        guide.findViewById(R.id.prev).performClick();
        // On page 1, prev leaves for the channel list and finishes the guide; back on a guide
        // started next leaves the same way.
        opened(guide, LiveTvChannels.class);
        assertTrue(guide.isFinishing());

        guide = start(GuideLiveTvOnline.class);
        guide.onBackPressed();
        opened(guide, LiveTvChannels.class);
    }

    @Test
    public void exitGridListsFiveAppsAndOpensTheirStorePages() {
        ExitActivity exit = start(ExitActivity.class);
        RecyclerView grid = exit.findViewById(R.id.recyclerview);
        // Measured and laid out by hand at 1080 by 1920 so the RecyclerView binds its rows;
        // without a layout pass, findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        String[] names = {"Tv Remote", "Blur Camera", "Fake Video call - Girlfriend video call live",
                "Live Voice Navigation - Near By Me", "Screen Mirroring With TV : Wireless Mirroring App"};
        assertEquals(names.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            TextView name = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text);
            assertEquals(names[i], name.getText().toString());
        }
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.club.blurcamera", store.getDataString());
    }
}
