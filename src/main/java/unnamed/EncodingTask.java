package unnamed;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;

/** Kind 9 runs the wrapped encode loop on the worker; kind 15 tells the activity the encoding has finished. */
public final class EncodingTask implements Runnable {
    public final Object target;
    public final int kind;

    public EncodingTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void run() {
        if (kind == 9) {
            ((Runnable) target).run();
        } else {
            AppLog.tag("W7").debug("Encoding finished: " + ((MainActivity) target).getVideoRecorder().outputFile);
        }
    }
}
