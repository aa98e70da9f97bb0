/*
 * Error handler that only prints the stack trace and changes no state.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.scope.AndroidScope

object PrintErrorHandler : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
    }
}
