// Stand-in for a library's merged task class: kind 16 hands a surface request to a preview's provider; kind 19 is the background gift load.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class k2 implements Runnable {
    final Object target, argument;
    final int kind;

    public k2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        if (kind == 16) {
            ((Consumer<Object>) target).accept(argument);
            return;
        }
        Ln list = new Ln();
        list.addAll(FA.b);
        Ps listener = (Ps) argument;
        new Handler(Looper.getMainLooper()).post(() -> listener.g(list));
    }
}
