// Stand-in for the gift library's shared handle of the running gift animation task.
package unnamed

import java.util.concurrent.ScheduledFuture

@JvmField
var M: ScheduledFuture<*>? = null
