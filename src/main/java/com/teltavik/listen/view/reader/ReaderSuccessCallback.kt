/*
 * Wraps an optional callback as a function, calling it only when non-null.
 */
package com.teltavik.listen.view.reader

class ReaderSuccessCallback(private val success: (() -> Unit)?) : (() -> Unit) {
    override fun invoke() {
        success?.invoke()
    }
}
