// Stand-in for the consent library's request task: offline the request succeeds, with no form to show.
package unnamed;

import android.app.Activity;

import java.util.function.Consumer;

public final class SN implements Runnable {
    final Consumer<Object> onLoaded;

    public SN(do_.Loader loader, Activity activity, Qn params, Consumer<Object> onLoaded, Consumer<Object> onFailed, int kind, boolean debug) {
        this.onLoaded = onLoaded;
    }

    @Override
    public void run() {
        onLoaded.accept(null);
    }
}
