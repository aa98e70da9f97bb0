package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.scope.NetCoroutineScope
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.network.bean.RecPeople

class TagBookViewModel(application: Application) : BaseViewModel(application) {

    var page = 0            // 频道(性别)
    var total = 0           // 已加载的数量
    var loading = false     // 是否正在加载
    var tagId = ""
    var sort = "update"     // 排序方式
    val pageSize = 20           // 分页大小
    val booksLiveData = MutableLiveData<LoadResult>()         // 书籍列表LiveData

    fun loadBooks(isRefresh: Boolean = false, loadMore: Boolean = true): NetCoroutineScope {
        var started = false     // 本次调用是否设置了加载标志
        return scopeNetLife {

            if (loading) return@scopeNetLife    // 如果正在加载，直接返回
            loading = true
            started = true

            // A refresh starts again from the first book; otherwise the next books are appended.
            if (isRefresh) total = 0

            val list = Get<BooksResponse>("/tag/book", block = TagBookRequestConfig(this@TagBookViewModel)).await().books.orEmpty()
            // total is the offset of the next request; the screen gets every book loaded so far.
            val old = booksLiveData.value
            val books = if (!isRefresh && old is LoadSuccess) (old.data as List<RecPeople>) + list else list
            total += list.size
            booksLiveData.value = LoadSuccess(books)

        }.apply {
            catch {
                // Errors are reported only on refresh, so a failed load-more keeps what is shown.
                if (isRefresh){
                    booksLiveData.value = LoadError.INSTANCE
                }
            }
            finally { if (started) clearTagBookLoadingFlag(this, it) }
        }
    }

    companion object {
        /**
         * loadBooks for Java callers; bit 1 of mask takes the default isRefresh, and loadMore
         * always takes its default.
         */
        @JvmStatic
        fun loadBooksWithDefaults(model: TagBookViewModel, isRefresh: Boolean, mask: Int): NetCoroutineScope =
            model.loadBooks(if (mask and 1 != 0) false else isRefresh)
    }


}
