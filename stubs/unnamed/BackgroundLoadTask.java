package unnamed;

import android.content.Context;

/** Stand-in for the ads library's background load: the same RequestLoader load, off the calling thread. */
public final class BackgroundLoadTask implements Runnable {
    private final Context context;
    private final LoadRequest request;
    private final LoadCallback callback;

    public BackgroundLoadTask(Context context, LoadRequest request, LoadCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new RequestLoader(context, 1, request.payload, null).load(callback);
    }
}
