// Stand-in for appcompat's AlertDialog.resolveDialogTheme: an explicit theme id, else the context's alertDialogTheme.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class W1 {
    public static int s(Context context, int resId) {
        if ((resId >>> 24 & 0xff) >= 1) {
            return resId;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
