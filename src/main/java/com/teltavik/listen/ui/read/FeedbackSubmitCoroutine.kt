/*
 * Submits the selected feedback option and text through the view model, then shows a success
 * message and dismisses the dialog, or shows a failure message if anything throws.
 */
package com.teltavik.listen.ui.read

import com.teltavik.listen.R
import com.teltavik.listen.viewmodel.submitSuggestion

internal suspend fun FeedbackDialog.submitFeedback(
    adapter: FeedbackAdapter,
    content: String
) {
    try {
        viewModel.submitSuggestion(adapter.selectedId, content)
        com.facebook.appevents.n_2.g(this, getString(R.string.submit_ok))
        dismiss()
    } catch (e: Throwable) {
        com.facebook.appevents.n_2.g(this, getString(R.string.submit_no))
    }
}
