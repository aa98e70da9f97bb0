/*
 * Retries the search screen by asking the view model for its default state.
 */
package com.teltavik.listen.ui

internal class SearchRetryAction(
    private val activity: SearchActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.loadDefaultState()
    }
}
