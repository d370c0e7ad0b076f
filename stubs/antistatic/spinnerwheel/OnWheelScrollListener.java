// Stand-in for the spinner-wheel library's scrolling listener.
package antistatic.spinnerwheel;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelHorizontalView wheel);

    void onScrollingFinished(WheelHorizontalView wheel);
}
