package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.getDatabase
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.RecPeople
import com.teltavik.listen.util.SingleLiveEvent
import kotlinx.coroutines.coroutineScope

class BookDetailViewModel(application: Application, val bookId: String) : BaseViewModel(application) {

    val resultLiveData = MutableLiveData<SuccessResult<BaseResponse<RecPeople>>>()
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
            Api.getBookDetail(bookId, force).await()
        }
        if (result.data != null && result.code == 0 && findBook() != null) {
            getDatabase().bookDao.update(
                findBook()!!.update(result.data)
            )
        }
        resultLiveData.value = SuccessResult(result)
    }


    /**
     * Called from init, so loading starts as soon as the view model is built. The preview block
     * fetches with force true and the main block with force false, and each posts its own result.
     */
    fun loadBook(): AndroidScope = scopeNetLife {
        fetchBook(false)
    }.preview {
        fetchBook(true)
    }.catch { messageEvent.value = it }



    fun findBook(): Book? = getDatabase().bookDao.selectByIdInDel(bookId)

}
