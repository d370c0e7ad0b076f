/*
 * Shows the app's settings: the activity places a SettingsFragment in R.id.settings on first
 * creation and sets up the toolbar as an action bar whose Up button acts as Back. The fragment
 * inflates R.xml.settings_preferences against the preferences file named by Prefs.prefsName and
 * installs the result as the current screen. It then registers itself as a preference change
 * listener, a registration that onStop undoes. Finally it fills in the save-path summary, attaches
 * click handlers to fixed entries, and sets the Y_2 flag on the recommended-apps and
 * privacy-settings entries from runtime data.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import np.NPFog;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs;

import unnamed.ActionBarHelper;
import unnamed.BaseActivity;
import unnamed.DelayedUpdater;
import unnamed.FragmentHost;
import unnamed.FragmentManagerCore;
import unnamed.FragmentTransactor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PathJoiner;
import unnamed.PreferenceClickListener;
import unnamed.PreferenceFragment;
import unnamed.PreferenceInflater;
import unnamed.PreferenceManagerCore;
import unnamed.PreferenceRunnable;
import unnamed.RecommendedApps;
import unnamed.StoragePaths;
import unnamed.StringFormatter;
import unnamed.UpdateRunnable;
import unnamed.ConsentManager;

public final class SettingsActivity extends BaseActivity {

    /**
     * Maps a view id to its View; filled lazily the first time the toolbar is looked up.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(NPFog.d(2132453854));
        View view = null;
        // A null bundle means first creation; on recreation the fragment manager restores the
        // fragment itself, so adding it again would create a second copy.
        if (bundle == null) {
            final FragmentManagerCore fragmentManager = ((FragmentHost) fragmentController.host).fragmentManager;
            FragmentTransactor fragmentTransactor = new FragmentTransactor(fragmentManager);
            fragmentTransactor.add(R.id.settings, new SettingsFragment(), null, 2);
            fragmentTransactor.setAllowOptimization(false);
        }
        // Look the toolbar up through the view cache
        LinkedHashMap linkedHashMap = this.viewCache;
        View cachedView = (View) linkedHashMap.get(Integer.valueOf(R.id.toolbar));
        // If findViewById also returns null, nothing is cached and view stays null, so
        // setSupportActionBar receives null.
        if (cachedView == null) {
            cachedView = findViewById(R.id.toolbar);
            if (cachedView != null) {
                linkedHashMap.put(Integer.valueOf(R.id.toolbar), cachedView);
                view = cachedView;
            }
        } else {
            view = cachedView;
        }
        setSupportActionBar((Toolbar) view);
        ActionBarHelper actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        // The action bar is fetched again and null-checked again before Up is enabled.
        ActionBarHelper upActionBar = getSupportActionBar();
        if (upActionBar != null) {
            upActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the Up button; it is handled as Back and consumed by returning
        // true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Cleared in onDestroyView so it does not hold views from a destroyed hierarchy.
         */
        public final LinkedHashMap cachedViews = new LinkedHashMap();


        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        }

        @Override
        public final void onStop() {
            called = true;
            // If the current screen's E is null, no preferences are obtained and nothing is
            // unregistered.
            PreferenceManagerCore screenManager = ((PreferenceScreen) preferenceManager.preferenceScreen).E;
            SharedPreferences sharedPreferences = screenManager != null ? screenManager.getSharedPreferences() : null;
            if (sharedPreferences != null) {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
            }
        }

        @Override 
        public final void onDestroyView() {
            super.onDestroyView();
            this.cachedViews.clear();
        }

        @Override
        public final void onCreatePreferences(String rootKey) {
            ArrayList apps;

            PreferenceManagerCore preferenceManagerCore = this.preferenceManager;
            // Clearing the cached SharedPreferences makes the next access open the file named by
            // Prefs.prefsName.
            preferenceManagerCore.sharedPreferencesName = Prefs.prefsName;
            boolean privacyOptionsShown = false;
            preferenceManagerCore.sharedPreferences = null;
            if (preferenceManagerCore == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = requireContext();
            preferenceManagerCore.noCommit = true;
            PreferenceInflater preferenceInflater = new PreferenceInflater(context, preferenceManagerCore);
            XmlResourceParser xml = context.getResources().getXml(R.xml.settings_preferences);
            PreferenceGroup inflated;
            try {
                inflated = preferenceInflater.inflate(xml);
            } finally {
                // The parser is closed in finally, so it is released even when inflation throws.
                xml.close();
            }
            PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
            preferenceScreen.onAttachedToHierarchy(preferenceManagerCore);
            SharedPreferences.Editor editor = (SharedPreferences.Editor) preferenceManagerCore.editor;
            if (editor != null) {
                editor.apply();
            }
            preferenceManagerCore.noCommit = false;
            // A non-null rootKey narrows the screen to a nested PreferenceScreen. A missing key
            // gives null, which fails instanceof, so it throws just as a key naming a plain
            // Preference does.
            if (rootKey != null) {
                Preference root = preferenceScreen.findPreference(rootKey);
                if (!(root instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(StringFormatter.join("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                }
                preferenceScreen = (PreferenceScreen) root;
            }
            // Replace the current screen and schedule binding of the new one
            PreferenceScreen currentScreen = (PreferenceScreen) preferenceManagerCore.preferenceScreen;
            // The screens are only swapped when they differ, and the old one is detached first.
            // Message 1 is posted only after initDone and only when none is queued, so repeated
            // calls lead to a single pending bind.
            if (preferenceScreen != currentScreen) {
                if (currentScreen != null) {
                    currentScreen.onDetached();
                }
                preferenceManagerCore.preferenceScreen = preferenceScreen;
                if (preferenceScreen != null) {
                    havePrefs = true;
                    if (initDone) {
                        Handler handler = this.handler;
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }
            }
            // This registration is paired with the unregistration in onStop and depends on E being
            // non-null in the same way.
            PreferenceManagerCore screenManager = ((PreferenceScreen) this.preferenceManager.preferenceScreen).E;
            SharedPreferences sharedPreferences = screenManager != null ? screenManager.getSharedPreferences() : null;
            if (sharedPreferences != null) {
                sharedPreferences.registerOnSharedPreferenceChangeListener(this);
            }
            Preference savePath = ((PreferenceScreen) this.preferenceManager.preferenceScreen).findPreference(getString(R.string.save_path));
            if (savePath != null) {
                // On API 29 and above, the summary is the external storage root, then "/",
                // StoragePaths.subPath and "/"; for a subPath of "Filters" it ends in "/Filters/".
                // Below API 29 it is StoragePaths.defaultPath.
                savePath.setSummary(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? PathJoiner.concat(new StringBuilder().append(Environment.getExternalStorageDirectory().toString()).append(File.separator), StoragePaths.subPath, File.separator) : StoragePaths.defaultPath);
            }
            Preference shareWithFriends = ((PreferenceScreen) this.preferenceManager.preferenceScreen).findPreference(getString(R.string.share_with_friends));
            if (shareWithFriends != null) {
                // Each of the five click listeners gets this fragment and a distinct integer,
                // running from 0 here to 4 for privacy settings.
                shareWithFriends.H = new PreferenceClickListener(this, 0);
            }
            Preference appRating = ((PreferenceScreen) this.preferenceManager.preferenceScreen).findPreference(getString(R.string.app_rating));
            if (appRating != null) {
                appRating.H = new PreferenceClickListener(this, 1);
            }
            Preference feedback = ((PreferenceScreen) this.preferenceManager.preferenceScreen).findPreference(getString(R.string.feedback));
            if (feedback != null) {
                feedback.H = new PreferenceClickListener(this, 2);
            }
            Preference privacyPolicy = ((PreferenceScreen) this.preferenceManager.preferenceScreen).findPreference(getString(R.string.privacy_policy));
            if (privacyPolicy != null) {
                privacyPolicy.H = new PreferenceClickListener(this, 3);
            }
            Preference recommendedApps = ((PreferenceScreen) this.preferenceManager.preferenceScreen).findPreference(getString(R.string.recommended_apps));
            if (recommendedApps != null) {
                // Shown only when there are apps to recommend
                apps = RecommendedApps.apps;
                // A null list and an empty list both give false.
                boolean hasApps = apps != null && !apps.isEmpty();
                // Nothing happens when the flag already matches. When it changes, the sync
                // runnable is removed before it is posted again, so at most one copy is pending on
                // the handler.
                if (recommendedApps.Y_2 != hasApps) {
                    recommendedApps.Y_2 = hasApps;
                    DelayedUpdater delayedUpdater = recommendedApps.i0;
                    if (delayedUpdater != null) {
                        Handler handler = delayedUpdater.handler;
                        UpdateRunnable updateRunnable = delayedUpdater.syncRunnable;
                        handler.removeCallbacks(updateRunnable);
                        handler.post(updateRunnable);
                    }
                }
                recommendedApps.H = new PreferenceRunnable(recommendedApps, 17);
            }
            Preference privacySettings = ((PreferenceScreen) this.preferenceManager.preferenceScreen).findPreference(getString(R.string.rd_privacy_settings));
            if (privacySettings != null) {
                // The preference's own D context is used to look up the consent manager.
                Context privacyContext = privacySettings.D;
                Intrinsics.checkNotNullExpressionValue(privacyContext, "getContext(...)");
                // The flag starts false, so it becomes true only when the consent status equals 3.
                if (ConsentManager.Companion.getInstance(privacyContext).consent.getStatus() == 3) {
                    privacyOptionsShown = true;
                }
                // The same change-only update as for recommended apps: the flag is written and the
                // sync runnable reposted only when the value differs.
                if (privacySettings.Y_2 != privacyOptionsShown) {
                    privacySettings.Y_2 = privacyOptionsShown;
                    DelayedUpdater delayedUpdater2 = privacySettings.i0;
                    if (delayedUpdater2 != null) {
                        Handler handler2 = delayedUpdater2.handler;
                        UpdateRunnable updateRunnable2 = delayedUpdater2.syncRunnable;
                        handler2.removeCallbacks(updateRunnable2);
                        handler2.post(updateRunnable2);
                    }
                }
                privacySettings.H = new PreferenceClickListener(this, 4);
            }
        }
    }
}
