// Stand-in for the merged lambda class (shared; this part: kind 2 the no-op complete action, kind 1 the error reporter).
package unnamed;

import android.util.Log;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class Q implements Action, Consumer<Throwable> {
    public Q(int kind) {
    }

    @Override
    public void run() {
    }

    @Override
    public void accept(Throwable e) {
        Log.e("Rx", "task failed", e);
    }
}
