package unnamed;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

/** Where captures are saved: subPath is the MediaStore RELATIVE_PATH (API 29 and up), defaultPath the same folder as an absolute path (below 29). */
public final class StoragePaths {
    public static final String subPath = Environment.DIRECTORY_PICTURES + File.separator + "TimeWarpScan";
    public static final String defaultPath = Environment.getExternalStorageDirectory() + File.separator + subPath + File.separator;

    /** MainActivity's start-up call b(this, false, true); the folders are fixed, so there is nothing to set. */
    public static void b(Activity activity, Boolean first, Boolean second) {
    }
}
