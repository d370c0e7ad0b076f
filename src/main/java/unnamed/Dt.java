package unnamed;

import android.widget.SeekBar;

/** Hands each progress of the dialog's seek bar to its Lm. */
public final class Dt implements SeekBar.OnSeekBarChangeListener {
    public final Lm listener;
    public final int kind;

    public Dt(Lm listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            listener.a(progress);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
