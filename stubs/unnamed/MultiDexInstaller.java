package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/**
 * Stand-in for androidx.multidex: a VM of version 2.1 or later loads secondary dex files itself,
 * so install is only reached on an older VM, where this stand-in records the apk it was given.
 */
public final class MultiDexInstaller {
    public static final HashSet<File> installedClasses = new HashSet<>();
    public static final boolean vmSupportsMultiDex = supportsMultiDex(System.getProperty("java.vm.version"));

    static boolean supportsMultiDex(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("[.+-]");
        try {
            int major = Integer.parseInt(parts[0]);
            return major > 2 || (major == 2 && parts.length > 1 && Integer.parseInt(parts[1]) >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void install(Context context, File sourceApk, File dataDir) {
        synchronized (installedClasses) {
            installedClasses.add(sourceApk);
        }
    }
}
