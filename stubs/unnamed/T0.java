// Stand-in for androidx's ActivityCompat permission-rationale check: the framework's Activity.shouldShowRequestPermissionRationale.
package unnamed;

import android.app.Activity;

public final class T0 {
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
