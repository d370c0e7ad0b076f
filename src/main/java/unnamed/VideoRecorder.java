package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaMuxer;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

/**
 * The video recorder: composed frames queue up for the encode loop (r7 kind 1), which feeds the
 * codec and hands its output to the muxer. aborted stops the loop, finishing asks it to end the
 * stream.
 */
public final class VideoRecorder {
    /** Width and height of the video. */
    public static int width;
    public static int height;

    public final Runnable callback;
    public File outputFile;
    public MediaCodec encoder;
    public MediaMuxer muxer;
    public volatile boolean aborted;
    public volatile boolean finishing;
    public volatile ConcurrentLinkedQueue<Bitmap> frameQueue = new ConcurrentLinkedQueue<>();
    public final Object frameLock = new Object();
    public volatile CountDownLatch frameLatch;

    public VideoRecorder(Runnable callback) {
        this.callback = callback;
    }

    /** Ends the recording once the queued frames are encoded. */
    public void finish() {
        finishing = true;
        synchronized (frameLock) {
            if (frameLatch != null) {
                frameLatch.countDown();
            }
        }
    }
}
