package com.teltavik.listen.util

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspend [call] inside a coroutine scope.
 */
class SuspendCallRunner(private val call: suspend () -> Unit) {
    /**
     * call runs in the invoking coroutine, which stays suspended until call returns.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        call()
    }
}
