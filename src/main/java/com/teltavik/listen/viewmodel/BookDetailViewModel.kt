package com.teltavik.listen.viewmodel

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.database
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.RecPeople
import com.teltavik.listen.util.SingleLiveEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.coroutineScope

class BookDetailViewModel(application: Application, val bookId: String) : BaseViewModel(application) {

    val resultLiveData = MutableLiveData<LoadResult>()
    val messageEvent = SingleLiveEvent<Any>()

    init {
        loadBook()
    }

    /**
     * The local book is updated only when the code is 0, data is non-null and a local record
     * exists. The result is posted either way.
     */
    suspend fun fetchBook(force: Boolean) {
        val result = coroutineScope {
            bookDetailFetch(this, force)
        }
        if (result.data != null && result.code == 0 && findBook() != null) {
            database.bookDao.update(
                findBook()!!.update(result.data)
            )
        }
        resultLiveData.value = LoadSuccess(result)
    }


    /**
     * Called from init, so loading starts as soon as the view model is built. The preview block
     * reads the cache (force true) and the main block fetches from the network (force false), and
     * each posts its own result.
     */
    fun loadBook(): AndroidScope = scopeNetLife {
        fetchBook(false)
    }.preview {
        fetchBook(true)
    }.catch { messageEvent.value = it }



    fun findBook(): Book? = database.bookDao.selectByIdInDel(bookId)

    /**
     * Adds the book to the shelf or takes it off, then tells the screen (PLAYER_FAVORITES) and the
     * shelf (book_change).
     */
    fun clickFavorite(context: Context) {
        val book = findBook()
        val people = (resultLiveData.value as? LoadSuccess)?.data as? BaseResponse<*>
        val result = when {
            book != null && book.isInBookShelf() -> {
                book.changeBookShelf(-1L)
                Toast.makeText(context, R.string.cancel_collect, Toast.LENGTH_SHORT).show()
                LiveEventBus.get<Int>("PLAYER_FAVORITES").post(-1)
                LiveEventBus.get<Any>("book_change").post(Unit)
                return
            }
            book != null -> book.changeBookShelf(System.currentTimeMillis())
            people?.data is RecPeople -> {
                Book().convertByRecPeople(people.data as RecPeople, true)
                0
            }
            else -> return
        }
        // Only 0 counts as success; any other result is the message to show.
        if (result == 0) {
            Toast.makeText(context, R.string.joined, Toast.LENGTH_SHORT).show()
            LiveEventBus.get<Int>("PLAYER_FAVORITES").post(1)
            LiveEventBus.get<Any>("book_change").post(Unit)
        } else {
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show()
        }
    }

}
