// Stand-in for a library's merged task class; kind 19: the background gift load.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class k2 implements Runnable {
    final int kind;
    final Object target;

    public k2(Object owner, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19: {
                Ln list = new Ln();
                list.addAll(FA.b);
                Ps listener = (Ps) target;
                new Handler(Looper.getMainLooper()).post(() -> listener.g(list));
                break;
            }
        }
    }
}
