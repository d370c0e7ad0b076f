package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/** Stand-in for kotlinx.coroutines' SafeCollector: passes values on only from the collecting coroutine and until released. */
class CheckedCollector(private val collector: ValueCollector, private val context: CoroutineContext) : ValueCollector {
    @Volatile private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector released" }
        check(coroutineContext[Job] === context[Job]) { "Flow invariant is violated: emission from another coroutine" }
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}
