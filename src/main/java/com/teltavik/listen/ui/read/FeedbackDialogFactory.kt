/*
 * Creates a FeedbackDialog for the book id that the activity's view model holds when the call is
 * made.
 */
package com.teltavik.listen.ui.read

class FeedbackDialogFactory(
    private val activity: ReadActivity
) : Function0<FeedbackDialog> {
    override fun invoke(): FeedbackDialog {
        return FeedbackDialog(activity.viewModel.bookId)
    }
}
