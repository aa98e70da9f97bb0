/*
 * Starts book loading when the view model is not already loading. Otherwise it shows the loading
 * view and sets the reader state key to false.
 */
package com.teltavik.listen.ui.read

class ReadActivityInitAction(private val activity: ReadActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.viewModel.isLoading) {
            activity.loadBookData(true)
        } else {
            activity.binding.stateView.showLoading(true)
            com.teltavik.listen.view.reader.ReaderState.setState(com.teltavik.listen.view.reader.ReaderState.stateKey, false)
        }
    }
}
