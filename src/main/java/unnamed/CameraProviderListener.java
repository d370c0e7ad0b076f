package unnamed;

import android.content.pm.PackageManager;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;

/** The camera provider is ready: keep it, then bind the camera if CAMERA is granted, else ask for the permissions. */
public final class CameraProviderListener implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public CameraProviderListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void run() {
        try {
            activity.setCameraProvider((xz) activity.getCameraFuture().get());
        } catch (Exception e) {
            AppLog.root.error(e);
            return;
        }
        if (Z90.b(activity, activity.getCameraPermission()) == PackageManager.PERMISSION_GRANTED) {
            activity.bindCamera(activity.getCameraProvider());
        } else {
            activity.requestPermissions(activity.getRequiredPermissions(), activity.getPermissionRequestCode());
        }
    }
}
