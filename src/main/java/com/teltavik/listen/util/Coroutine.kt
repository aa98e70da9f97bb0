package com.teltavik.listen.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Starts a [ScopeLauncher]: block runs in context, then its result goes to the listener set by
 * onSuccess, or the error it threw to the one set by onError. Both are set on the main thread
 * before the launched block first runs.
 */
object Coroutine {

    fun <T> async(
        scope: CoroutineScope = ScopeLauncher.dispatcher,
        context: CoroutineContext = Dispatchers.IO,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> T,
    ): ScopeLauncher {
        @Suppress("UNCHECKED_CAST")
        return ScopeLauncher(scope, context, start, block as Function2<CoroutineScope, Continuation<T>, Any?>)
    }
}

fun ScopeLauncher.onSuccess(
    context: CoroutineContext? = null,
    block: suspend CoroutineScope.(Any?) -> Unit,
): ScopeLauncher {
    onSuccess = ContextPair(context, block)
    return this
}

fun ScopeLauncher.onError(
    context: CoroutineContext? = null,
    block: suspend CoroutineScope.(Throwable) -> Unit,
): ScopeLauncher {
    onError = ContextPair(context, block)
    return this
}
