package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.i9;

/** Starts the main screen the way the start command does, and plays the clock. */
final class MainScreen {
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("time_warp_scan", 0);
    }

    /** A small stored resolution (240x320) and line step for the front camera "1", so a sweep takes few frames. */
    static void small(int step) {
        prefs().edit().putString("resolution_1", "240x320").putInt("speed", step).apply();
    }

    static ActivityController<MainActivity> open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Launcher.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idle(0);
        return controller;
    }

    static MainActivity launch() throws Exception {
        Launcher.host();
        return open().get();
    }

    static void idle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static void reset() {
        i9.frames.clear();
    }
}
