package unnamed;

import android.content.Context;

/** Stand-in for the ads library's flag registry: initialize gives each flag its default value. */
public final class FeatureFlags {
    public static final String backgroundLoadFlag = "load_in_background";

    public static void initialize(Context context) {
        FlagClient.instance.flagReader.values.putIfAbsent(backgroundLoadFlag, false);
    }
}
