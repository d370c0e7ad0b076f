/*
 * Unlike androidx, the file name starts null, not the default preferences name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

/** Stand-in for androidx's PreferenceManager: the preferences file, the editor of inflation defaults and the shown screen. */
public final class PreferenceManagerCore {
    private final Context context;
    public String sharedPreferencesName;
    public SharedPreferences sharedPreferences;
    public boolean noCommit;
    public SharedPreferences.Editor editor;
    public PreferenceScreen preferenceScreen;

    public PreferenceManagerCore(Context context) {
        this.context = context;
    }

    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }
}
