package unnamed;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;
import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs;

/** The Speed dialog's choice: stored as the speed, and the line step of the next capture when positive. */
public final class SpeedListener implements SeekBarValueListener {
    public final MainActivity activity;
    public final int kind;

    public SpeedListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onValue(int value) {
        Prefs.speed.setValue(Prefs.INSTANCE, Prefs.properties[2], value);
        if (value > 0) {
            activity.setLineOffset(value);
        }
    }
}
