package netscope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/** Key of the scope's request group (Net groups a scope's requests by its CoroutineExceptionHandler). */
object ScopeKeys {
    @JvmField
    val GROUP: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
}
