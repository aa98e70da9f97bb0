package group

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/** Key of the scope's request group, the same key as netscope.ScopeKeys.GROUP. */
object RequestGroup {
    @JvmField
    val Key: CoroutineContext.Key<CoroutineExceptionHandler> = netscope.ScopeKeys.GROUP
}
