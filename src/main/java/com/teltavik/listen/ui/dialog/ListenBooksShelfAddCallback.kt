/*
 * Handles the answer to an add-to-shelf prompt: true tries to add the playing book to the shelf,
 * false reports giving up, and dialog.d() runs first in both cases.
 */
package com.teltavik.listen.ui.dialog

import callback.ItemClickListener
import com.facebook.appevents.n_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.R
import com.teltavik.listen.data.database
import com.lxj.xpopup.enums.PopupStatus
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager

class ListenBooksShelfAddCallback(
    private val dialog: ListenBooksDialog
) : ItemClickListener<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        if (dialog.f == PopupStatus.Dismissing) dialog.f = PopupStatus.Show
        dialog.d()
        if (it) {
            // the bookshelf holds at most 200 books
            if (database.bookDao.selectBookShelfCount() >= 200) {
                n_2.h(dialog.context.getString(R.string.book_is_too_many))
                return
            }
            // Only a result of 0 announces success. A null result, which happens when no book is
            // loaded, or any other value shows nothing.
            val result = TtsPlaybackManager.loadBean()?.getBook()?.changeBookShelf(System.currentTimeMillis())
            if (result == 0) {
                n_2.h(dialog.context.getString(R.string.joined))
                LiveEventBus.get<Int>("PLAYER_FAVORITES").post(1)
            }
        } else {
            n_2.h(dialog.context.getString(R.string.give_up))
        }
    }
}
