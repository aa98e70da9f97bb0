/*
 * Runs the block on the current scope and returns its result.
 */
package com.teltavik.listen.util

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.RunBlock(block: suspend CoroutineScope.() -> T): T {
    return block()
}
