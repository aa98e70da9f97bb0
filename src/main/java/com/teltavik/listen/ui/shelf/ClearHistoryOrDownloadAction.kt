/*
 * Starts the clear flow for the current shelf tab. Tab 1 checks the adLiveData list and tab 2 the
 * noticeLiveData list. An empty list calls n_2.g with the no-book string and returns before any
 * dialog. A null value, meaning not yet loaded, counts as non-empty, so the flow goes on to a_2.A
 * and the confirmation dialog built with the same current value.
 */
package com.teltavik.listen.ui.shelf

import com.kongzue.dialogx.dialogs.BottomDialog
import com.teltavik.listen.R

class ClearHistoryOrDownloadAction(private val current: Int, private val fragment: CollectionFragment) : () -> Unit {
    override fun invoke() {
        if (current == 1) {
            val historyData = fragment.mainViewModel.adLiveData.value
            if (historyData != null && historyData.isEmpty()) {
                com.facebook.appevents.n_2.g(fragment, fragment.getString(R.string.book_shelf_dthave_book))
                return
            }
            android.support.v4.media.a_2.A("oper", "clean_history", "main_favor_expand_more")
        } else if (current == 2) {
            val downloadData = fragment.mainViewModel.noticeLiveData.value
            if (downloadData != null && downloadData.isEmpty()) {
                com.facebook.appevents.n_2.g(fragment, fragment.getString(R.string.book_shelf_dthave_book))
                return
            }
            android.support.v4.media.a_2.A("oper", "clean_down", "main_favor_expand_more")
        }
        // For a current other than 1 or 2, no check runs and the dialog opens with the layout's
        // default texts.
        val dialog = BottomDialog.build(ClearConfirmDialogBinder(current, fragment, R.layout.dialog_common_confirm))
        dialog.show()
    }
}
