// Stand-in for kotlinx.coroutines' launch (with Kotlin's defaults mask).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Ag {
    public static Job l(CoroutineScope scope, CoroutineContext context,
            Function2<CoroutineScope, Continuation<? super Unit>, Object> block, int defaults) {
        // Start is always CoroutineStart.DEFAULT here, while kotlinx's launch lets a caller pass
        // another start mode, such as LAZY.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
