package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for CameraX's CameraInternal: a camera Robolectric lists, giving frames while open. */
public final class i9 implements Runnable {
    /** What the camera sees (sensor orientation), a picture a frame in turn; a moving pattern when empty. */
    public static final List<Bitmap> frames = new CopyOnWriteArrayList<>();

    public final CameraInfo K;
    final List<UseCase> outputs = new CopyOnWriteArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean open;
    int count;

    i9(String id, CameraCharacteristics characteristics) { K = new CameraInfo(id, characteristics); }

    void open(boolean on) {
        open = on;
        if (!on) {
            K.d.i.set(false);
        }
        update();
    }

    void update() {
        handler.removeCallbacks(this);
        if (open && outputs.stream().anyMatch(UseCase::ready)) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        int fps = 30;
        long time = SystemClock.elapsedRealtimeNanos();
        for (UseCase output : outputs) {
            Object range = output.options().u(r9.g0(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE), null);
            if (range != null) {
                fps = (Integer) ((Range<?>) range).getUpper();
            }
        }
        for (UseCase output : outputs) {
            if (output.ready()) {
                output.frame(picture(output.f), time);
            }
        }
        count++;
        // Frames come from a main-looper timer, not a sensor. The delay is 1000 / fps ms in
        // integer math, where fps is the upper AE target bound of the last output that sets one,
        // else 30. So 60 gives 16 ms, about 62 frames a second.
        handler.postDelayed(this, 1000 / fps);
    }

    Bitmap picture(Size size) {
        int width = size.getWidth(), height = size.getHeight();
        if (!frames.isEmpty()) {
            return Bitmap.createScaledBitmap(frames.get(count % frames.size()), width, height, true);
        }
        Bitmap pattern = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pattern);
        canvas.drawColor(Color.DKGRAY);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        float x = count * 8 % width;
        canvas.drawRect(x, 0, x + width / 16f, height, paint);
        return pattern;
    }
}
