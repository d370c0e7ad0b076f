package unnamed;

import android.content.Context;

/** Stand-in for the ads library's loader: plain and offline, so each load ends in the callback's failure. */
public final class RequestLoader {
    private final Object payload;

    public RequestLoader(Context context, int format, Object payload, Object listener) {
        this.payload = payload;
    }

    public void load(LoadCallback callback) {
        callback.onLoadFailed(payload);
    }
}
