package unnamed;

import android.content.Context;

/** Stand-in for a library's holder of the application context. */
public final class AppContextHolder {
    public static Context appContext;
}
