package unnamed;

import android.content.Context;

/** Stand-in for the analytics library's start-up: keeps the context it was started with. */
public final class ComponentInitializer {
    public static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }
}
