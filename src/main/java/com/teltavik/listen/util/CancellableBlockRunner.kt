/*
 * Runs a suspend block for a ScopeLauncher and sends the outcome to the launcher's onSuccess or
 * onError listener. Each listener runs only while the scope is still active, and inside its own
 * context when it supplies one. Any Throwable from the block, from the cancellation checks or from
 * the success listener lands in the single catch and goes to onError.
 */
package com.teltavik.listen.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] in [context] for [launcher], then hands the block's result to the
 * launcher's first listener, or the thrown error to its second listener.
 */
class CancellableBlockRunner(
    private val launcher: ScopeLauncher,
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A scope that is already cancelled throws here, so the block never starts.
            scope.coroutineContext.ensureActive()
            // Elements of context replace elements of the scope's context that have the same key,
            // such as a dispatcher.
            val result = withContext(scope.coroutineContext + context) {
                block()
            }
            // A cancellation during the block throws here, so onSuccess never gets a result from a
            // cancelled scope.
            scope.coroutineContext.ensureActive()
            // First listener: receives the block's result
            val first = launcher.onSuccess
            if (first != null && scope.isActive) {
                val first2 = first.context
                if (first2 != null) {
                    withContext(scope.coroutineContext + first2) { InvokeCallbackWithValue(first, result) }
                } else {
                    scope.InvokeCallbackWithValue(first, result)
                }
            }
        } catch (error: Throwable) {
            val job = launcher.scopeJob
            if (error is CancellationException && error !is ActivelyCancelException && job.isCancelled) {
                val cancel = ActivelyCancelException()
                if (!job.isCancelled) job.cancel(cancel)
            }

            // Second listener: receives the thrown error
            val second = launcher.onError
            // Once the scope is cancelled it is no longer active, so onError is not called for
            // that cancellation.
            if (second != null && scope.isActive) {
                val second2 = second.context
                if (second2 != null) {
                    withContext(scope.coroutineContext + second2) { InvokeCallbackWithValue(second, error) }
                } else {
                    scope.InvokeCallbackWithValue(second, error)
                }
            }
        }
    }
}
