package unnamed;

import android.content.Context;

/** Stand-in for CameraX's process-wide instance: m lock, n instance, o config provider, q its last shutdown. */
public final class oa {
    public static final Object m = new Object();
    public static oa n;
    public static pa o;
    public static Es q;

    final Context context;
    final xz p = new xz(this);
    Es started;

    oa(Context context) { this.context = context.getApplicationContext(); }

    public static Es a() {
        synchronized (m) {
            if (n != null) {
                return n.started;
            }
            Es none = new Es();
            none.completeExceptionally(new IllegalStateException("Must call CameraX.initialize() first"));
            return none;
        }
    }

    public static void b(Context context) {
        synchronized (m) {
            if (n != null) {
                throw new IllegalStateException("CameraX already initialized.");
            }
            n = new oa(context);
            n.started = new Es();
            // Completes at once in this stub, unlike CameraX, whose initialization finishes
            // asynchronously.
            n.started.complete(n);
        }
    }
}
