/*
 * Handles a tap on the collection icon. When the book loaded for playback is not on the bookshelf,
 * it shows CollectionBookDialogVer2 with ListenBooksShelfAddCallback as its listener. Otherwise
 * the tap goes to dialog.d().
 */
package com.teltavik.listen.ui.dialog

import android.widget.ImageView
import com.teltavik.listen.ui.read.CollectionBookDialogVer2
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

class CollectionCheckClickAction(private val dialog: ListenBooksDialog) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        val isNotCollection: Boolean
        val loadBean = TtsPlaybackManager.loadBean()
        val currentBook = loadBean?.getBook()
        // All three conditions must hold. A null loadBean or a null book sends the tap to the else
        // branch, the same as a book already on the shelf.
        isNotCollection = loadBean != null && currentBook != null && !currentBook.isInBookShelf()
        if (isNotCollection) {
            val collectionBookDialog = CollectionBookDialogVer2(dialog.getContext())
            val options = x5.o_2()
            // Neither the back key (b) nor a tap outside (c) dismisses the prompt.
            options.b = false
            options.c = false
            collectionBookDialog.a = options
            collectionBookDialog.s()
            collectionBookDialog.setClickListener(ListenBooksShelfAddCallback(dialog))
        } else {
            dialog.d()
        }
    }
}
