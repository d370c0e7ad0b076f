/*
 * Checks the settings screen by finding preference rows by title, clicking them, and reading the
 * intent started next, the dialog shown or the consent call made. The helpers build on each other:
 * list finds the row list inside the settings container, row searches it for a title, and tap
 * clicks that row and takes the started intent. RecommendedApps.apps and the consent status are
 * static, so the @After hook restores the empty list and status 0 that the five-row counts depend
 * on.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ConsentManager;
import unnamed.RecommendedApps;
import unnamed.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Store page prefix; the tests append a package name and expect that exact string back from
     * the share text, the rate intent and a recommended-app tap.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @After
    public void reset() {
        RecommendedApps.apps.clear();
        ConsentManager.Companion.getInstance(null).consent.status = 0;
    }

    /**
     * The container must hold exactly one child, and the rows sit in that child's first child; the
     * counts of 5 below are taken at this level.
     */
    private static ViewGroup list(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.settings);
        assertEquals(1, container.getChildCount());
        return (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    /** The shown row titled title, or null. */
    private static View row(Activity activity, String title) {
        ViewGroup list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row without an android.R.id.text1 view makes this line throw instead of being
            // skipped.
            if (((TextView) row.findViewById(android.R.id.text1)).getText().toString().equals(title)) {
                return row;
            }
        }
        // Null lets tests assert that an optional row is hidden.
        return null;
    }

    /**
     * Throws NullPointerException when no row has the title. getNextStartedActivity removes the
     * intent it returns, so each tap sees only the intent started by its own click, or null.
     */
    private static Intent tap(Activity activity, String title) {
        row(activity, title).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensWithToolbarAsActionBarAndUpGoesBack() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        ActionBar bar = activity.getActionBar();
        assertEquals("Settings", bar.getTitle().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Five rows while the recommended-apps list is empty and consent status is 0, so neither
        // optional row shows.
        assertEquals(5, list(activity).getChildCount());

        // The rows must be rebuilt on recreate, not added to the old ones, so the count stays 5.
        activity = controller.recreate().get();
        assertEquals(5, list(activity).getChildCount());
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Clicks each ImageButton in the toolbar, expected to be the up button, after which the
        // activity must be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savePathShowsTheCaptureFolder() {
        Activity activity = Robolectric.setupActivity(SettingsActivity.class);
        TextView summary = row(activity, "Save location").findViewById(android.R.id.text2);
        // For a storage root R the expected summary is R + "/" + subPath + "/", with the trailing
        // slash.
        assertEquals(Environment.getExternalStorageDirectory() + "/" + StoragePaths.subPath + "/", summary.getText().toString());
    }

    @Test
    public void shareRateFeedbackAndPrivacyPolicyStartTheirIntents() {
        Activity activity = Robolectric.setupActivity(SettingsActivity.class);
        String link = STORE + activity.getPackageName();
        // Share and feedback start a wrapper whose EXTRA_INTENT holds the real intent, as a
        // chooser does; rate and privacy policy start theirs directly.
        Intent share = tap(activity, "Share with friends").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));

        Intent rate = tap(activity, "Rate the app");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());

        Intent mail = tap(activity, "Feedback").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        Intent policy = tap(activity, "Privacy policy");
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), policy.getDataString());
    }

    @Test
    public void recommendedAppsShowOnlyWithAppsAndATapOpensThem() {
        assertNull(row(Robolectric.setupActivity(SettingsActivity.class), "Recommended apps"));

        // A fresh activity is built after the add, so this screen starts with one recommended app.
        RecommendedApps.apps.add("com.example.other");
        Activity activity = Robolectric.setupActivity(SettingsActivity.class);
        row(activity, "Recommended apps").performClick();
        // Picks the first and only dialog item; the started intent's data is the store prefix plus
        // that package.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(STORE + "com.example.other", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacySettingsShowOnlyWithConsentStatus3AndOpenTheOptions() {
        assertNull(row(Robolectric.setupActivity(SettingsActivity.class), "Privacy settings"));

        ConsentManager consent = ConsentManager.Companion.getInstance(null);
        // Status 3 makes the privacy row appear.
        consent.consent.status = 3;
        Activity activity = Robolectric.setupActivity(SettingsActivity.class);
        row(activity, "Privacy settings").performClick();
        // The consent manager records the activity it showed options on, and it must be this exact
        // instance.
        assertSame(activity, consent.privacyOptionsShownOn);
    }

    @Test
    public void changeListenerIsRegisteredWhileRunningAndDroppedOnStop() throws Exception {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Reads the fragment manager's fields to get the first fragment, which is expected to be
        // the registered listener.
        Object fragment = controller.get().fragmentController.host.fragmentManager.fragments.get(0);
        SharedPreferences prefs = controller.get().getSharedPreferences(Prefs.prefsName, 0);
        // mListeners belongs to the SharedPreferences implementation and is keyed by listener. The
        // map is read once and checked again after stop, so the test relies on removal happening
        // in this same map.
        Field field = prefs.getClass().getDeclaredField("mListeners");
        field.setAccessible(true);
        Map<?, ?> listeners = (Map<?, ?>) field.get(prefs);
        assertTrue(listeners.containsKey(fragment));
        controller.pause().stop();
        assertFalse(listeners.containsKey(fragment));
    }
}
