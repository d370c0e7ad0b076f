package unnamed;

/** Told each value a seek-bar dialog is moved to. */
public interface SeekBarValueListener {
    void onValue(int value);
}
