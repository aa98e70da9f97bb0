/*
 * Clears the loading state in two places: it hides the binding's loading view, then passes false
 * to BookAudioService.setLoadingState with the dialog's context.
 */
package com.teltavik.listen.ui.dialog

import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.service.BookAudioService

class LoadingStateResetAction(
    private val binding: DialogListenBooksBinding,
    private val dialog: ListenBooksDialog
) : () -> Unit {
    override fun invoke() {
        binding.loadingView.showLoading(false)
        BookAudioService.setLoadingState(
            dialog.context,
            false
        )
    }
}
