/*
 * Opens a dialog listing the recommended package names and opens the store page of the one the
 * user picks.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import androidx.preference.Preference;

/** Tap on the recommended-apps preference (kind 17): lists the apps; the chosen one's store page opens. */
public final class PreferenceRunnable implements Preference.OnPreferenceClickListener {
    private final Preference preference;

    public PreferenceRunnable(Preference preference, int kind) {
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceClick(Preference clicked) {
        Context context = preference.D;
        // The list is copied when tapped, so the index the dialog returns matches this array even
        // if the list changes later; an empty list gives a dialog with no items.
        String[] apps = RecommendedApps.apps.toArray(new String[0]);
        new AlertDialog.Builder(context).setTitle(preference.title)
                .setItems(apps, (dialog, which) -> context.startActivity(PreferenceClickListener.storePage(context, apps[which]))).show();
        // Returning true marks the tap as handled.
        return true;
    }
}
