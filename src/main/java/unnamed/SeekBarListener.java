/*
 * Forwards seek-bar progress to a SeekBarValueListener; start and stop of touch tracking are
 * ignored.
 */
package unnamed;

import android.widget.SeekBar;

/** Hands each progress of the dialog's seek bar to its SeekBarValueListener. */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarValueListener listener;
    public final int kind;

    public SeekBarListener(SeekBarValueListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic setProgress calls are forwarded too; with a
        // null listener nothing happens.
        if (listener != null) {
            listener.onValue(progress);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
