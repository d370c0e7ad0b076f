/*
 * Stores a long preference; an absent key reads as 0.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LongPrefDelegate extends PrefDelegate {
    public LongPrefDelegate(String key) {
        super(key);
    }

    Object read(SharedPreferences preferences, String key) {
        return preferences.getLong(key, 0L);
    }

    void write(SharedPreferences.Editor editor, String key, Object value) {
        // Any Number is accepted and widened or narrowed with longValue(), e.g. an Integer 7
        // stores 7L.
        editor.putLong(key, ((Number) value).longValue());
    }
}
