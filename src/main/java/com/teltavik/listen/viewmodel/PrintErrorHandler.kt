package com.teltavik.listen.viewmodel

import com.drake.net.scope.c_2

/**
 * Error handler that only prints the stack trace and changes no state.
 */
object PrintErrorHandler : (c_2, Throwable) -> Unit {
    override fun invoke(scope: c_2, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
