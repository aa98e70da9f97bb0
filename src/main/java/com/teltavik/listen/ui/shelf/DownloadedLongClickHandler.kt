/*
 * On a long press of a downloaded book, shows a bottom confirm dialog from
 * DeleteConfirmDialogBinder with type 0, its DownloadedFragment branch.
 */
package com.teltavik.listen.ui.shelf

import com.kongzue.dialogx.dialogs.BottomDialog
import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book

class DownloadedLongClickHandler(private val fragment: DownloadedFragment) : (Book) -> Unit {
    override fun invoke(book: Book) {
        BottomDialog.build(DeleteConfirmDialogBinder(fragment, book, R.layout.dialog_common_confirm, 0)).show()
    }

}
