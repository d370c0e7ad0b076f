/*
 * Handles the main screen buttons, picking the action by the kind it was built with.
 */
package unnamed;

import android.view.View;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;

/** Kind 0 saves the capture, kind 1 goes back to the camera, kind 2 switches between front and back camera. */
public final class MainButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainButtonListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.saveCapturedMedia();
                break;
            case 1:
                activity.resetCaptureState();
                break;
            // Kind 2, and any other value besides 0 and 1, ends up here.
            default:
                // Facing 0 becomes 1, and any other value becomes 0; the camera is rebound so the
                // new facing takes effect.
                activity.setLensFacing(activity.getLensFacing() == 0 ? 1 : 0);
                activity.bindCamera(activity.getCameraProvider());
        }
    }
}
