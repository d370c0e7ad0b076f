package unnamed;

import android.util.Log;

/** Stand-in for the ads SDK's logger: writes to android.util.Log. */
public final class AdLog {
    private static final String TAG = "Ads";

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void logException(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
