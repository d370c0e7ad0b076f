/*
 * Registers a fake camera with Robolectric's camera service so the app under test can find it.
 * list builds an empty characteristics object, fills it through its shadow with facing, flash,
 * exposure range, frame-rate ranges and output sizes, then adds it under the given ID to the
 * shadow of the application's CameraManager.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import static android.hardware.camera2.CameraCharacteristics.*;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;
import android.util.Size;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** The host's camera device, listed with Robolectric's CameraManager. */
public final class HostCamera {
    /** Lists camera ID facing LENS (0 front, 1 back), with a flash unit or not. */
    @SuppressWarnings("unchecked")
    public static void list(String id, int lens, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // CameraCharacteristics has no public setters, so each value goes in through the extracted
        // shadow.
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(LENS_FACING, lens);
        shadow.set(FLASH_INFO_AVAILABLE, flash);
        // Exposure compensation spans 25 values, -12 through 12.
        shadow.set(CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
        // Both fixed and variable frame-rate ranges are offered: 15 to 30, 25 only and 30 only.
        shadow.set(CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30), new Range<>(25, 25), new Range<>(30, 30)});
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[] {new Size(1920, 1080), new Size(1280, 720), new Size(640, 480)}) {
            // The three sizes are registered only for ImageFormat.PRIVATE.
            map.addOutputSize(ImageFormat.PRIVATE, size);
        }
        shadow.set(SCALER_STREAM_CONFIGURATION_MAP, map.build());
        // The shadow is taken from the application's own CameraManager, so the app sees this
        // camera when it queries that service.
        ShadowCameraManager cameras = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class));
        cameras.addCamera(id, characteristics);
    }
}
