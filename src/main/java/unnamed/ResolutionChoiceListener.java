/*
 * Applies the size picked in the Resolution dialog, saves it for the current camera, and rebinds
 * so it takes effect.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Size;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;
import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs;

/** The Resolution dialog's choice: stored for the camera as the preview size, then the camera is bound again. */
public final class ResolutionChoiceListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final Size[] sizes;

    public ResolutionChoiceListener(MainActivity activity, Size[] sizes) {
        this.activity = activity;
        this.sizes = sizes;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The index refers to the same array the dialog listed, so the two must be in the same
        // order.
        Size size = sizes[which];
        activity.setPreviewHeight(size.getHeight());
        activity.setPreviewWidth(size.getWidth());
        // Height comes before width in this call, the opposite of Size's own order.
        Prefs.INSTANCE.saveResolution(size.getHeight(), size.getWidth(), activity.getCameraId());
        dialog.dismiss();
        // Rebinding happens after the fields and the stored value are updated, so the new binding
        // uses the new size.
        activity.bindCamera(activity.getCameraProvider());
    }
}
