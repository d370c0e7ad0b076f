/*
 * Handles the two buttons of the permission dialogs, picking the action by kind.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;

/** Permission dialogs: kind 0 opens this app's system settings page, kind 1 asks for the permissions again. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public PermissionDialogListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            // The package URI, "package:" plus this app's name, opens the details page for this
            // app alone.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
            // The flag marks that permissions should be checked again once the user comes back
            // from settings.
            activity.setPermissionCheckPending(true);
        } else {
            activity.requestPermissions(activity.getRequiredPermissions(), activity.getPermissionRequestCode());
        }
    }
}
