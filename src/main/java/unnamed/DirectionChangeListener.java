/*
 * Maps the direction wheel's selected index to the sweep direction on the activity.
 */
package unnamed;

import antistatic.spinnerwheel.OnWheelChangedListener;
import antistatic.spinnerwheel.WheelHorizontalView;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;

/** The direction wheel's choice becomes the sweep direction. */
public final class DirectionChangeListener implements OnWheelChangedListener {
    public final MainActivity activity;

    public DirectionChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onChanged(WheelHorizontalView wheel, int oldValue, int newValue) {
        // The new index is read as a position in WarpDirection.values(), the order
        // DirectionWheelAdapter lists them in, so both must keep the same order.
        activity.setLineDirection(WarpDirection.values()[newValue]);
    }
}
