/*
 * Stores an int preference; an absent key reads as 0.
 */
package unnamed;

import android.content.SharedPreferences;

public final class IntPrefDelegate extends PrefDelegate {
    public IntPrefDelegate(String key) {
        super(key);
    }

    Object read(SharedPreferences preferences, String key) {
        return preferences.getInt(key, 0);
    }

    void write(SharedPreferences.Editor editor, String key, Object value) {
        // Any Number is accepted and narrowed with intValue(), e.g. a Long of 5 stores 5.
        editor.putInt(key, ((Number) value).intValue());
    }
}
