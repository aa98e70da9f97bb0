package s1

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/** Key of the scope's request group, the same key as netscope.ScopeKeys.GROUP. */
object c_2 {
    @JvmField
    val b: CoroutineContext.Key<CoroutineExceptionHandler> = netscope.ScopeKeys.GROUP
}
