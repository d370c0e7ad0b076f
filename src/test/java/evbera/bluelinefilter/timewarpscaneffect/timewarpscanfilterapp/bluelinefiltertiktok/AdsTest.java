/*
 * Robolectric tests of MainActivity's ad and gift features: the banner and consent at start-up,
 * gift rotation and its store link, the full-screen ad gated by a remote flag and premium status,
 * the remove-ads purchase, and lifecycle events reaching the banner, billing client and coroutine
 * scope. Each test launches its own activity through MainScreen, and tearDown resets the static
 * state the tests change.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import p.d.q.data.LocalConfig;
import remote.config.core.data.RemoteConfig;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import unnamed.FA;
import unnamed.Ln;
import unnamed.Pr;
import unnamed.T7;
import unnamed.do_;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void tearDown() {
        // Static state outlives a test, so after each one the screen helper, FA.b given an empty
        // Ln, the remote config values and GiftTaskKt.M are all reset.
        MainScreen.reset();
        FA.b(new Ln());
        RemoteConfig.Companion.getInstance().values.clear();
        unnamed.GiftTaskKt.M = null;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void startUpRequestsConsentAndLoadsTheBannerOnceAtItsAdaptiveSize() throws Exception {
        MainActivity activity = MainScreen.launch();
        // The consent state read through do_.E must already be set once start-up is done.
        assertTrue(do_.E.i(activity).D.f);
        LinearLayout ads = activity.findViewById(R.id.adLayout);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(1, ads.getChildCount());
        TextView banner = (TextView) ads.getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
        float density = activity.getResources().getDisplayMetrics().density;
        // The banner is as wide as the 411dp screen qualifier and 64dp tall, both converted with
        // the density; at density 2 that would be 822 by 128 pixels.
        assertEquals(Math.round(411 * density), banner.getLayoutParams().width);
        assertEquals(Math.round(64 * density), banner.getLayoutParams().height);
        // A second load must not add another banner.
        activity.loadAds();
        assertEquals(1, ads.getChildCount());
    }

    @Test
    public void giftsAreShownSteppedAndOpened() throws Exception {
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Registers a store package with a launcher activity, so the market link a gift opens can
        // resolve.
        packages.installPackage(store);
        ComponentName main = new ComponentName("com.android.vending", "com.android.vending.Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
        Ln gifts = new Ln();
        gifts.add(new Ln.Gift("One", "one.png", "gift.one"));
        gifts.add(new Ln.Gift("Two", "two.png", "gift.two"));
        // Two gifts are handed over before launch, and gift.one is expected to show first.
        FA.b(gifts);
        MainActivity activity = MainScreen.launch();
        // Polls up to 500 times at 10 ms, about five seconds, until the gift view has a current
        // gift.
        for (int i = 0; i < 500 && activity.getGiftSwitchView().current() == null; i++) {
            Thread.sleep(10);
            MainScreen.idle(0);
        }
        Object task = unnamed.GiftTaskKt.M;
        assertEquals("gift.one", activity.getGiftSwitchView().current().pkg);
        // Handing over the same list again must keep the task already in GiftTaskKt.M rather than
        // replace it.
        activity.g(gifts);
        assertSame(task, unnamed.GiftTaskKt.M);
        activity.getGiftSwitchView().performClick();
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        // Clicking the gift opens its store page by package name.
        assertEquals(Uri.parse("market://details?id=gift.one"), open.getData());
        activity.getGiftSwitchView().c();
    }

    @Test
    public void fullScreenAdLoadsOnlyWhenTheRemoteFlagIsOnAndNotPremium() throws Exception {
        MainActivity activity = MainScreen.launch();
        // Full-screen requests are seen only through an "Ads" log line containing "full-screen",
        // so with the flag off there must be none.
        assertFalse(fullScreenAdAsked());
        RemoteConfig.Companion.getInstance().values.put("isOpenFullAd", true);
        activity.initRemoteConfig();
        assertTrue(fullScreenAdAsked());
        // Clearing the log first means a later match could only come from the premium call.
        ShadowLog.clear();
        LocalConfig.e.setPremium(true);
        activity.initRemoteConfig();
        // Premium status wins over the remote flag.
        assertFalse(fullScreenAdAsked());
    }

    static boolean fullScreenAdAsked() {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.contains("full-screen"));
    }

    @Test
    public void removeAdsKeepsAdsUnpaidAndHidesThemWhenPurchased() throws Exception {
        MainActivity activity = MainScreen.launch();
        View removeAds = activity.findViewById(R.id.remove_ads);
        removeAds.performClick();
        MainScreen.idle(0);
        // Without an approved purchase the click leaves premium off and the ad views visible.
        assertFalse(LocalConfig.e.g());
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adLayout).getVisibility());

        // Approves the next purchase of this product id, so the second click succeeds.
        activity.getBp().approveNextPurchase("time.warp.scan.remove.ads");
        removeAds.performClick();
        MainScreen.idle(0);
        assertTrue(LocalConfig.e.g());
        // Each of the four ad and gift views is hidden once premium is on.
        for (int id : new int[]{R.id.remove_ads, R.id.gift_frame, R.id.gift_view, R.id.adLayout}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        // The gift view's L must also report isShutdown.
        assertTrue(activity.getGiftSwitchView().L.isShutdown());
    }

    @Test
    public void pauseResumeAndDestroyReachTheBannerBillingAndActivityOnce() throws Exception {
        Launcher.host();
        ActivityController<MainActivity> controller = MainScreen.open();
        MainActivity activity = controller.get();
        List<Integer> states = new ArrayList<>();
        // Records each state value the observer receives, in order, for the check at the end.
        activity.getLifecycle().addObserver((lifecycle, state) -> states.add(state));
        controller.pause();
        // Pause and resume of the activity are passed on to the ad controller's paused flag.
        assertTrue(activity.getAdController().paused);
        controller.resume();
        assertFalse(activity.getAdController().paused);
        activity.findViewById(R.id.remove_ads).performClick();
        MainScreen.idle(0);
        Job scope = JobKt.getJob(((Pr) activity.D.a.get()).getCoroutineContext());
        T7.Client client = activity.getBp().F;
        controller.pause().stop().destroy();
        // After destroy the client's field a reads 3 and the activity's coroutine job is
        // cancelled.
        assertEquals(3, client.a);
        assertTrue(scope.isCancelled());
        // Exactly these five values, so no lifecycle step is reported twice.
        assertEquals(List.of(3, 4, 3, 2, 0), states);
    }
}
