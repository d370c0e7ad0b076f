package unnamed;

import antistatic.spinnerwheel.OnWheelScrollListener;
import antistatic.spinnerwheel.WheelHorizontalView;

/** Does nothing when the wheel scrolls; also the empty extra parameters of a purchase. */
public final class o9 implements OnWheelScrollListener {
    public void onScrollingStarted(WheelHorizontalView wheel) {
    }

    public void onScrollingFinished(WheelHorizontalView wheel) {
    }
}
