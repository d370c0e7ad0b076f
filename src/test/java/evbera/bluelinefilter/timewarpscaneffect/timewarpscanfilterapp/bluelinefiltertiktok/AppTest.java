/*
 * Robolectric tests of application start-up and of the preference and remote-setting property
 * delegates. The first checks that the App instance is published in its static holders, that
 * activity callbacks and logging are set up, and that the current activity is tracked. The others
 * read and write through the delegates, checking the keys and defaults they use.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs;
import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.RemoteSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import remote.config.core.data.RemoteConfig;
import unnamed.ActivityCallbacks;
import unnamed.AppContextHolder;
import unnamed.AppLifecycleHub;
import unnamed.LogForest;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartWiresContextSessionCallbacksAndLogging() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The application object is published both as App.instance and as the shared app context.
        assertSame(app, App.instance);
        assertSame(app, AppContextHolder.appContext);
        assertTrue(App.sessionManager != null);
        assertTrue(AppLifecycleHub.instance.lifecycle.observers.stream().anyMatch(o -> o instanceof ActivityCallbacks));
        // MultiDex logs this line when it installs, so its presence shows install ran at start-up.
        assertTrue(ShadowLog.getLogsForTag("MultiDex").stream().anyMatch(l -> l.msg.startsWith("VM has multidex support")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Building and starting any activity must make it the app's current one.
        assertSame(activity, app.currentActivity);

        // A line logged through the root tree must reach the Android log under its own tag.
        LogForest.rootTree.log(Log.INFO, "AppTest", "through the forest", null);
        assertTrue(ShadowLog.getLogsForTag("AppTest").stream().anyMatch(l -> l.msg.equals("through the forest")));
    }

    @Test
    public void prefsStoreUnderTheirKeys() {
        Prefs prefs = Prefs.INSTANCE;
        SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences(Prefs.prefsName, 0);
        // Delegates take the owning object and its property slot; wasAhaRatingNotShown reads true
        // until written.
        assertEquals(true, Prefs.wasAhaRatingNotShown.getValue(prefs, Prefs.properties[0]));
        Prefs.wasAhaRatingNotShown.setValue(prefs, Prefs.properties[0], false);
        // The write lands in the prefs file under the property's own name.
        assertEquals(false, file.getBoolean("wasAhaRatingNotShown", true));

        Prefs.adCounter.setValue(prefs, Prefs.properties[1], 7L);
        assertEquals(7L, Prefs.adCounter.getValue(prefs, Prefs.properties[1]));
        Prefs.speed.setValue(prefs, Prefs.properties[2], 9);
        assertEquals(9, prefs.getSpeed());

        // Brightness is kept per camera under "brightness_" plus the id, so camera 1 reads -3 and
        // camera 0, never written, reads 0.
        file.edit().putInt("brightness_1", -3).apply();
        assertEquals(-3, prefs.getBrightness("1"));
        assertEquals(0, prefs.getBrightness("0"));
        // Resolution is stored as width, "x", height under "resolution_" plus the camera id.
        prefs.saveResolution(1920, 1080, "0");
        assertEquals("1920x1080", file.getString("resolution_0", null));
    }

    @Test
    public void remoteSettingsReadTheRemoteConfigOrDefaults() {
        RemoteSettings settings = RemoteSettings.INSTANCE;
        RemoteConfig config = RemoteConfig.Companion.getInstance();
        // With no remote values, the settings fall back to 0 and false.
        config.values.clear();
        assertEquals(0L, RemoteSettings.adCounterMax.getValue(settings, RemoteSettings.properties[0]));
        assertEquals(false, RemoteSettings.isOpenFullAd.getValue(settings, RemoteSettings.properties[1]));
        config.values.put("adCounterMax", 5L);
        config.values.put("isOpenFullAd", true);
        assertEquals(5L, RemoteSettings.adCounterMax.getValue(settings, RemoteSettings.properties[0]));
        assertEquals(true, RemoteSettings.isOpenFullAd.getValue(settings, RemoteSettings.properties[1]));
        // Cleared again so no remote values are left behind.
        config.values.clear();
    }
}
