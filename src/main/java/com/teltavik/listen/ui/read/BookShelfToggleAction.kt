/*
 * Acts on the checked or unchecked result of a bookshelf choice made in the reader. When checked,
 * it reads the shelf count and tries to add the book with changeBookShelf. A non-zero result is
 * passed to getString as a resource id and reported through n_2.f, and the reader often finishes
 * afterwards. When unchecked, a book already marked by ReaderState.stateFlag has that flag cleared
 * and exitFlag set. Otherwise the give-up message is reported and the activity finishes.
 */
package com.teltavik.listen.ui.read

import com.facebook.appevents.n_2
import com.teltavik.listen.R
import com.teltavik.listen.data.database
import com.teltavik.listen.view.reader.ReaderState

class BookShelfToggleAction(
    private val activity: ReadActivity
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        val isInBookShelf = ReaderState.stateFlag
        if (checked) {
            val bookCount = database.bookDao.selectBookShelfCount()
            // At exactly 200 shelved books the add is refused, and the activity finishes only if
            // the book was not already marked as shelved.
            if (bookCount == 200) {
                if (!isInBookShelf) {
                    n_2.f(
                        activity,
                        activity.getString(R.string.book_is_too_many)
                    )
                    activity.finish()
                }
                return
            }

            // The count is queried again. Above 200 the add goes through the view model's book,
            // and a null book or a zero result returns here with no message.
            if (database.bookDao.selectBookShelfCount() > 200) {
                val reason = activity.viewModel.book?.changeBookShelf(System.currentTimeMillis())
                if (reason != null) {
                    if (reason != 0) {
                        n_2.f(activity, activity.getString(reason))
                        if (!isInBookShelf) {
                            activity.finish()
                        }
                    }
                }
                return
            }

            // Otherwise the book is looked up by id with selectByIdInDel. If none is found,
            // nothing is reported and the activity stays open.
            val book = database.bookDao.selectByIdInDel(activity.viewModel.bookId)
            if (book != null) {
                val failure = book.changeBookShelf(System.currentTimeMillis())
                if (failure != 0) {
                    n_2.f(activity, activity.getString(failure))
                    if (!isInBookShelf) {
                        activity.finish()
                    }
                } else {
                    n_2.f(
                        activity,
                        activity.getString(R.string.joined)
                    )
                    activity.finish()
                }
            }
            return
        }

        if (isInBookShelf) {
            ReaderState.stateFlag = false
            ReaderState.exitFlag = true
        } else {
            n_2.f(activity, activity.getString(R.string.give_up))
            activity.finish()
        }
    }
}
