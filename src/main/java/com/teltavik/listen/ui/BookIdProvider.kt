/*
 * Supplies the book id from the detail activity's "id" intent extra, or an empty string when the
 * extra is absent.
 */
package com.teltavik.listen.ui

class BookIdProvider(private val activity: BookDetailActivity) : () -> String {
    override fun invoke(): String = activity.intent.getStringExtra("id") ?: ""
}
