package unnamed

/** Stand-in for the block of kotlinx.coroutines' flow builder: emits into the collector it is given. */
interface CollectBlock {
    suspend fun collectInto(collector: ValueCollector)
}
