/*
 * Stores a boolean preference, returning the default when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPrefDelegate extends PrefDelegate {
    public final boolean defaultValue;

    public BooleanPrefDelegate(boolean defaultValue, String key) {
        super(key);
        this.defaultValue = defaultValue;
    }

    Object read(SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, defaultValue);
    }

    void write(SharedPreferences.Editor editor, String key, Object value) {
        // The cast requires a Boolean: any other type throws ClassCastException, and null fails on
        // unboxing.
        editor.putBoolean(key, (Boolean) value);
    }
}
