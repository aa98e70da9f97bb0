package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import b1.CacheMode
import com.drake.net.Get
import com.drake.net.scope.NetCoroutineScope
import com.teltavik.listen.base.BaseViewModel

class TagBookViewModel(application: Application) : BaseViewModel(application) {

    var page = 0            // 当前页码
    var total = 0           // 总数
    var loading = false     // 是否正在加载
    var tagId = ""
    var sort = "update"     // 排序方式
    val pageSize = 20           // 分页大小
    val booksLiveData = MutableLiveData<Any>()         // 书籍列表LiveData

    fun loadBooks(isRefresh: Boolean = false, loadMore: Boolean = true): NetCoroutineScope = scopeNetLife {

        if (loading) return@scopeNetLife    // 如果正在加载，直接返回
        loading = true

        // Page 0 means nothing has loaded yet, so the first call asks for page 1. With page 2,
        // loadMore gives 3, while loadMore false without refresh asks for page 2 again.
        if (isRefresh || page == 0) page = 1          // 刷新页码
        else if (loadMore) ++page                           // 加载更多，页码自增一

        val requestResult = Get<Any>("/tag/book") {
            param("tagId", tagId)
            if (isRefresh) {
                // Only refresh requests set CacheMode.READ. Load-more requests leave the cache
                // mode unchanged.
                setCacheMode(CacheMode.READ)
            }
            param("page", page)
            param("pageSize", pageSize)
            param("sort", sort)
        }.await()

        // A result that is not a BooksResponse posts nothing and leaves total unchanged.
        if (requestResult is BooksResponse) {
            total = requestResult.total
            val list = requestResult.books
            if (list.isNullOrEmpty()){
                booksLiveData.value = LoadNotData                         // 发送空列表
                return@scopeNetLife                               // 如果列表为空，直接返回
            }
            // The whole response for this page is posted, so accumulating pages is left to the
            // observer.
            booksLiveData.value = requestResult
        }



    }.apply {
        catch {
            // Errors are reported only on refresh, so a failed load-more keeps what is shown.
            if (isRefresh){
                booksLiveData.value = LoadError
            }
        }
        finally {
            loading = false
        }
    }


}
