// Stand-in for androidx's ActivityCompat permission-rationale check: the framework's Activity.shouldShowRequestPermissionRationale.
package unnamed;

import android.app.Activity;

public final class V0 {
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
