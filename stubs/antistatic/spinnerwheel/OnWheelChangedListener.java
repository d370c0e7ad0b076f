// Stand-in for the spinner-wheel library's changing listener.
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {
    void onChanged(WheelHorizontalView wheel, int oldValue, int newValue);
}
