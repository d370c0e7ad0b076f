package unnamed

/** Stand-in for kotlinx.coroutines' Flow: hands its values to a collector. */
interface CollectableFlow {
    suspend fun runSuspend(collector: ValueCollector)
}
