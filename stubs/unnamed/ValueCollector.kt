package unnamed

/** Stand-in for kotlinx.coroutines' FlowCollector: takes the values a flow emits. */
interface ValueCollector {
    suspend fun emit(value: Any?)
}
