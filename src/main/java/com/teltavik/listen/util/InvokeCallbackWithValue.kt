/*
 * Runs the callback's action as a suspending function, passing the current scope and the value.
 */
package com.teltavik.listen.util

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.InvokeCallbackWithValue(callback: ContextPair, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    (callback.action as suspend (CoroutineScope, Any?) -> Unit)(this, value)
}
