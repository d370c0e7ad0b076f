/*
 * Converts a seek-bar position into an exposure index, applies it to the bound camera and saves it
 * per camera ID.
 */
package unnamed;

import android.util.Range;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;
import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs;

/** The Brightness dialog's choice: progress from the range's lower end is the camera's exposure index, stored for this camera. */
public final class BrightnessListener implements SeekBarValueListener {
    public final Range<Integer> range;
    public final int kind;
    public final MainActivity activity;

    public BrightnessListener(Range<Integer> range, int kind, MainActivity activity) {
        this.range = range;
        this.kind = kind;
        this.activity = activity;
    }

    public void onValue(int value) {
        // Progress starts at 0, so it is shifted by the lower bound; with a range of -12 to 12,
        // progress 0 gives -12 and progress 24 gives 12.
        int index = value + range.getLower();
        Mr camera = activity.getCamera();
        // With no camera bound, nothing is applied, but the index is still stored below.
        if (camera != null) {
            camera.e().g(index);
        }
        // The key holds the camera ID, e.g. "brightness_0", so each camera keeps its own value;
        // apply() writes asynchronously.
        Prefs.INSTANCE.getPreferences().edit().putInt("brightness_" + activity.getCameraId(), index).apply();
    }
}
