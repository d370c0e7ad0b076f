/*
 * Routes one class to three jobs chosen by kind: kinds 0 and 12 go through accept, and kind 1 goes
 * through run. For kind 1, run empties the recorder's frameQueue on the calling thread, converts
 * each Bitmap to YUV, feeds it to the MediaCodec and writes the codec's output into the
 * MediaMuxer. The muxer track is added lazily from the codec's output format, and the muxer is
 * stopped only if a track was added. On leaving the loop, the finally block releases codec and
 * muxer, clears the recorder's fields and posts its callback to the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

/**
 * Kind 0: the app's consent request callback; kind 12: the failure listener that hands the error
 * to the wrapped listener; kind 1: the video recorder's encode loop, run on a worker.
 */
public final class r7 implements Consumer<Object>, Runnable {
    final Object target;
    final int kind;

    public r7(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object error) {
        // Kinds other than 0 and 12 fall through and ignore the value.
        switch (kind) {
            case 0:
                if (error != null) {
                    Log.w("Consent", "Consent request failed: " + error);
                }
                break;
            // Forwards the value unchanged, so target must be a Consumer for this kind.
            case 12:
                ((Consumer<Object>) target).accept(error);
                break;
        }
    }

    @Override
    public void run() {
        // Ignores kind: target is cast to VideoRecorder whatever kind the instance was built with.
        encode((VideoRecorder) target);
    }

    /** Kind 1: the encode loop. Waits for queued frames, feeds them to the codec as YUV420 semi-planar, drains the output into the muxer, ends the stream on finish() and releases both. */
    private void encode(VideoRecorder recorder) {
        MediaCodec codec = recorder.encoder;
        MediaMuxer muxer = recorder.muxer;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // A one-element array so the static helpers can set the muxer track index; -1 means no
        // track has been added yet.
        int[] track = {-1};
        // Presentation times are frames times 40,000 microseconds, so frame 0 is at 0 and frame 3
        // at 120,000, which is 25 frames per second.
        long frames = 0;
        try {
            while (!recorder.aborted) {
                Bitmap frame = recorder.frameQueue.poll();
                if (frame == null) {
                    if (recorder.finishing) {
                        // An empty input buffer flagged END_OF_STREAM closes the input; its
                        // timestamp follows the last real frame.
                        codec.queueInputBuffer(input(codec, muxer, info, track), 0, 0, frames * 40_000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        // Drains with endOfStream true, so INFO_TRY_AGAIN_LATER does not stop it
                        // before the codec's end-of-stream buffer.
                        drain(codec, muxer, info, track, true);
                        break;
                    }
                    CountDownLatch latch;
                    synchronized (recorder.frameLock) {
                        // The latch is published under frameLock, so finish() either finds it and
                        // counts it down or has already set finishing, which the check below sees.
                        latch = recorder.frameLatch = new CountDownLatch(1);
                    }
                    // Rechecks after publishing the latch, so a frame or finish() that arrived in
                    // between is not waited for.
                    if (recorder.frameQueue.isEmpty() && !recorder.finishing) {
                        latch.await();
                    }
                    // Goes round again to poll the queue or to end the stream.
                    continue;
                }
                byte[] yuv = toYuv420SemiPlanar(frame);
                int index = input(codec, muxer, info, track);
                ByteBuffer input = codec.getInputBuffer(index);
                // clear resets position and limit so the whole buffer can take the frame.
                input.clear();
                input.put(yuv);
                codec.queueInputBuffer(index, 0, yuv.length, frames++ * 40_000, 0);
                // A non-blocking drain after each frame keeps output buffers from piling up in the
                // codec.
                drain(codec, muxer, info, track, false);
            }
        } catch (Exception e) {
            // Any failure ends the loop; the finally block still releases everything.
            AppLog.tag("W7").error(e);
        } finally {
            codec.stop();
            codec.release();
            if (track[0] >= 0) {
                // MediaMuxer.stop is only valid after start, and start is called only when a track
                // is added.
                muxer.stop();
            }
            muxer.release();
            recorder.encoder = null;
            recorder.muxer = null;
            // The callback runs on the main thread, after encoder and muxer have been cleared on
            // the recorder.
            new Handler(Looper.getMainLooper()).post(recorder.callback);
        }
    }

    /** The next free input buffer; the codec's output is drained while none is free. */
    private static int input(MediaCodec codec, MediaMuxer muxer, MediaCodec.BufferInfo info, int[] track) {
        int index;
        // Each dequeue waits up to 10,000 microseconds; while none is free the output is drained
        // so the codec can make room.
        while ((index = codec.dequeueInputBuffer(10_000)) < 0) {
            drain(codec, muxer, info, track, false);
        }
        return index;
    }

    /**
     * Moves encoded output into the muxer until nothing is ready, or, with endOfStream, until the
     * end-of-stream buffer arrives.
     */
    private static void drain(MediaCodec codec, MediaMuxer muxer, MediaCodec.BufferInfo info, int[] track, boolean endOfStream) {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, 10_000);
            // The first format-change signal or output buffer adds the track from the codec's
            // output format and starts the muxer.
            if (track[0] < 0 && (index >= 0 || index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)) {
                track[0] = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
            }
            if (index >= 0) {
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec config data is not written as a sample; zeroing size skips the write
                    // while the buffer is still released.
                    info.size = 0;
                }
                if (info.size > 0 && track[0] >= 0) {
                    muxer.writeSampleData(track[0], codec.getOutputBuffer(index), info);
                }
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER && !endOfStream) {
                // With endOfStream false an empty poll ends the drain; other negative codes loop
                // and poll again.
                return;
            }
        }
    }

    /** ARGB to YUV420 semi-planar (NV12): the Y plane, then interleaved U and V at half resolution. */
    static byte[] toYuv420SemiPlanar(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        // The full-size Y plane plus a half-size chroma area: a 4x2 frame gives 8 Y bytes and 4
        // chroma bytes, 12 in all.
        byte[] yuv = new byte[width * height * 3 / 2];
        // uv is the write position in the chroma area, which starts right after the Y plane.
        int uv = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int c = argb[j * width + i];
                // The alpha bits are dropped.
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                // Integer BT.601 limited-range luma: white (255, 255, 255) gives ((220 * 255 +
                // 128) >> 8) + 16 = 235, black gives 16.
                yuv[j * width + i] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                // One U and V pair per 2x2 block, taken from its top-left pixel; the length check
                // keeps the writes inside the array.
                if (j % 2 == 0 && i % 2 == 0 && uv + 1 < yuv.length) {
                    // U is written before V, the semi-planar order; black and white both give 128
                    // for each.
                    yuv[uv++] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    yuv[uv++] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                }
            }
        }
        return yuv;
    }
}
