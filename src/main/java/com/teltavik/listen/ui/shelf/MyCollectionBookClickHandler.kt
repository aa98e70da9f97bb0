/*
 * Opens a bottom confirm dialog for the tapped book, passing the fragment, the book, the shared
 * confirm layout and the value 1 to DeleteConfirmDialogBinder.
 */
package com.teltavik.listen.ui.shelf

import com.kongzue.dialogx.dialogs.BottomDialog
import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book

class MyCollectionBookClickHandler(private val fragment: MyCollectionFragment) : (Book) -> Unit {
    override fun invoke(book: Book) {
        val dialogLayout = R.layout.dialog_common_confirm
        val dialog = BottomDialog.build(DeleteConfirmDialogBinder(fragment, book, dialogLayout, 1))
        dialog.show()
    }
}
