package com.teltavik.listen.ui.dialog

import android.widget.ImageView
import com.teltavik.listen.ui.read.CollectionBookDialogVer2
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import popup.PopupOptions

class CollectionCheckClickAction(private val dialog: ListenBooksDialog) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        val isNotCollection: Boolean
        ListenBooksDialog.getBookAudioUtilFrom(dialog)
        val loadBean = TtsPlaybackManager.loadBean()
        val currentBook = loadBean?.book
        // The prompt appears only when a book is loaded and not on the shelf; every other case,
        // including no loaded book, calls d().
        isNotCollection = loadBean != null && currentBook != null && !currentBook.isInBookShelf()
        if (isNotCollection) {
            val collectionBookDialog = CollectionBookDialogVer2(dialog.getContext())
            val options = PopupOptions()
            options.dismissible = false
            collectionBookDialog.a = options
            collectionBookDialog.s()
            collectionBookDialog.setClickListener(PaddingTouchListener(dialog))
        } else {
            dialog.d()
        }
    }
}
