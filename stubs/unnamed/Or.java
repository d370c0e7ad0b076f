// Stand-in for androidx.lifecycle's scope-registering block: ties the scope to its lifecycle, or cancels it when already destroyed.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class Or implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final Pr a;

    public Or(Pr a, Continuation<?> completion) {
        this.a = a;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> c) {
        if (a.a.state >= LifecycleRegistry.INITIALIZED) {
            a.a.addObserver(a);
        } else {
            JobKt.cancel(a.b, null);
        }
        return Unit.INSTANCE;
    }
}
