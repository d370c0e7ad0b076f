package unnamed;

import android.util.Range;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;
import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs;

/** The Brightness dialog's choice: progress from the range's lower end is the camera's exposure index, stored for this camera. */
public final class Ce implements Lm {
    public final Range<Integer> range;
    public final int kind;
    public final MainActivity activity;

    public Ce(Range<Integer> range, int kind, MainActivity activity) {
        this.range = range;
        this.kind = kind;
        this.activity = activity;
    }

    public void a(int value) {
        int index = value + range.getLower();
        Mr camera = activity.getCamera();
        if (camera != null) {
            camera.e().g(index);
        }
        Prefs.INSTANCE.getPreferences().edit().putInt("brightness_" + activity.getCameraId(), index).apply();
    }
}
