// Stand-in for merged library lambdas: kind 29 turns a CameraX instance into its camera provider; kind 2 is the Rx no-op complete action, kind 1 the Rx error reporter.
package unnamed;

import android.util.Log;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.function.Function;

public final class Q implements Function<Object, Object>, Action, Consumer<Throwable> {
    final int kind;

    public Q(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((oa) value).p;
    }

    @Override
    public void run() {
    }

    @Override
    public void accept(Throwable e) {
        Log.e("Rx", "task failed", e);
    }
}
