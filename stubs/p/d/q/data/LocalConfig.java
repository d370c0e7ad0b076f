// Stand-in for the app library's local settings: the premium flag and stored ints, kept in SharedPreferences.
package p.d.q.data;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppContextHolder;

public final class LocalConfig {
    public static final LocalConfig e = new LocalConfig();
    public static final String[] f = {"premium", "openCount"};
    public static final Delegate i = new Delegate();

    static SharedPreferences prefs() {
        return AppContextHolder.appContext.getSharedPreferences("local_config", Context.MODE_PRIVATE);
    }

    public boolean g() {
        return prefs().getBoolean(f[0], false);
    }

    /** Set only for a purchase the billing stand-in reports as made. */
    public void setPremium(boolean premium) {
        prefs().edit().putBoolean(f[0], premium).apply();
    }

    // The other "no ads" flag: nothing grants it.
    public boolean h() {
        return false;
    }

    public static final class Delegate {
        public Object f(Object thisRef, Object property) {
            return prefs().getInt((String) property, 0);
        }
    }
}
