/*
 * Retries the book detail screen by calling loadBook on the activity's view model again.
 */
package com.teltavik.listen.ui

internal class BookInfoRetryAction(
    private val activity: BookDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.loadBook()
    }
}
