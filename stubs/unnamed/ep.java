package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for CameraX's ImageAnalysis: hands each frame, YUV_420_888, to its analyzer. */
public final class ep extends UseCase {
    final AtomicInteger open = new AtomicInteger();
    Executor executor;
    FrameAnalyzer analyzer;

    public ep(ip config) { super(config); }

    public void q(Executor executor, FrameAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        h();
    }

    @Override boolean ready() { return analyzer != null; }

    @Override
    void frame(Bitmap picture, long time) {
        // Under strategy 0, a frame that arrives while one is open is dropped; CameraX instead
        // keeps the newest frame and delivers it on close.
        if (open.get() > 0 && Integer.valueOf(0).equals(options().u(ip.E, 0))) {
            return;
        }
        open.incrementAndGet();
        YuvFrame frame = new YuvFrame(picture, time, open::decrementAndGet);
        executor.execute(() -> analyzer.onImageAvailable(frame));
    }
}
