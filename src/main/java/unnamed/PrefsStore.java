/*
 * Wraps the SharedPreferences of one model so delegates can read it and get editors.
 */
package unnamed;

import android.content.SharedPreferences;

/** The SharedPreferences file of a PrefsModel. */
public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Each call returns a new editor; changes take effect only when that editor applies or
     * commits.
     */
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
