package unnamed;

import android.content.Context;

/** Stand-in for a library service built from a context by the DI graph. */
public final class ContextService {
    public final Context context;

    public ContextService(Context context, byte unused) {
        this.context = context;
    }
}
