// Stand-in for androidx.lifecycle's LifecycleCoroutineScopeImpl: a scope cancelled when its lifecycle is destroyed.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class Pr implements CoroutineScope, LifecycleObserver {
    final LifecycleRegistry a;
    final CoroutineContext b;

    /**
     * Unlike androidx, nothing is cancelled here when the lifecycle is already destroyed.
     */
    public Pr(LifecycleRegistry a, CoroutineContext b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return b;
    }

    @Override
    public void onStateChanged(LifecycleRegistry lifecycle, int state) {
        if (state <= LifecycleRegistry.DESTROYED) {
            lifecycle.removeObserver(this);
            JobKt.cancel(b, null);
        }
    }
}
