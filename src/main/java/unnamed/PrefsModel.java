package unnamed;

import android.content.Context;

/**
 * Base of a preference model: its delegates store under the SharedPreferences file named by
 * getPrefsName(). The int argument of the factories is the default-argument mask of the callers.
 */
public abstract class PrefsModel {
    public abstract String getPrefsName();

    public final PrefsStore getPreferences() {
        return new PrefsStore(AppContextHolder.appContext.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE));
    }

    public static BooleanPrefDelegate booleanPref(PrefsModel model, boolean defaultValue, String key, int defaults) {
        return new BooleanPrefDelegate(defaultValue, key);
    }

    public static LongPrefDelegate longPref(PrefsModel model, String key, int defaults) {
        return new LongPrefDelegate(key);
    }

    public static IntPrefDelegate intPref(PrefsModel model, String key, int defaults) {
        return new IntPrefDelegate(key);
    }
}
