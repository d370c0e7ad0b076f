package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.Executor;

/** Stand-in for ContextCompat: p(ctx) main executor, b(ctx, permission) permission check. */
public final class Z90 {
    public static Executor p(Context context) { return context.getMainExecutor(); }
    public static int b(Context context, String permission) { return context.checkPermission(permission, Process.myPid(), Process.myUid()); }
}
