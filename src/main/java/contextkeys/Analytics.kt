package contextkeys

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/** Key of the scope's request group, the same key as netscope.ScopeKeys.GROUP. */
object Analytics {
    @JvmField
    val key: CoroutineContext.Key<CoroutineExceptionHandler> = netscope.ScopeKeys.GROUP
}
