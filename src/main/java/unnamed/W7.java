package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

/**
 * The video recorder: composed frames queue up for the encode loop (r7 kind 1), which feeds the
 * codec and hands its output to the muxer. g aborts the loop, b asks it to end the stream.
 */
public final class W7 {
    /** Width and height of the video. */
    public static int m;
    public static int l;

    public final Runnable callback;
    public File h;
    public MediaCodec encoder;
    public MediaMuxer muxer;
    public volatile boolean g;
    public volatile boolean b;
    public volatile ConcurrentLinkedQueue<Bitmap> frameQueue = new ConcurrentLinkedQueue<>();
    public final Object frameLock = new Object();
    public volatile CountDownLatch frameLatch;

    public W7(Runnable callback) {
        this.callback = callback;
    }

    /** Ends the recording once the queued frames are encoded. */
    public void finish() {
        b = true;
        synchronized (frameLock) {
            if (frameLatch != null) {
                frameLatch.countDown();
            }
        }
    }
}
