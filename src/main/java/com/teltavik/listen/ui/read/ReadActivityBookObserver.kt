/*
 * Handles a book update. A book with locked == 1 shows a message and finishes the activity, and
 * the title becomes the localized book name.
 */
package com.teltavik.listen.ui.read

import com.facebook.appevents.n_2
import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.util.MiscUtilsKt

class ReadActivityBookObserver(private val activity: ReadActivity) : (Book?) -> Unit {
    override fun invoke(it: Book?) {
        if (it?.locked == 1) {
            n_2.d(R.string.locked_book)
            activity.finish()
        }
        // A null book or name leaves an empty title, and the title is still set after finish.
        activity.binding.stateView.setTitle(it?.book_name?.let { name -> MiscUtilsKt.toLocalizedChinese(name) } ?: "")
    }

}
