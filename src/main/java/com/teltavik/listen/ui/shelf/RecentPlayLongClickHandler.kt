/*
 * On a long press of a recent-play book, shows the confirm dialog with type 2, which
 * DeleteConfirmDialogBinder handles in its RecentPlayFragment branch.
 */
package com.teltavik.listen.ui.shelf

import com.kongzue.dialogx.dialogs.BottomDialog
import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book

class RecentPlayLongClickHandler(private val fragment: RecentPlayFragment) : (Book) -> Unit {
    override fun invoke(book: Book) {
        BottomDialog.build(DeleteConfirmDialogBinder(fragment, book, R.layout.dialog_common_confirm, 2)).show()
    }
}
