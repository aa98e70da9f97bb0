package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.NetCoroutineScope
import com.teltavik.listen.base.BaseViewModel

class CategoryBookViewModel(application: Application) : BaseViewModel(application) {

    var page = 0            // 频道(性别)
    var total = 0           // 已加载的数量
    var loading = false     // 是否正在加载
    var categoryId = ""     // 当前分类ID
    var keyword = ""        // 搜索关键词
    var books: MutableList<String> = ArrayList()       // 子分类列表
    var sort = "update"     // 排序方式

    val pageSize = 20           // 分页大小
    val booksLiveData = MutableLiveData<LoadResult>()         // 书籍列表LiveData

    /**
     * A refresh starts again from the first book; otherwise the next books are appended.
     * showLoading puts the loading state up first on a refresh.
     */
    fun loadBooks(isRefresh: Boolean = false, showLoading: Boolean = true): NetCoroutineScope {
        var started = false     // 本次调用是否设置了加载标志
        return scopeNetLife {
            started = !loading
            CategoryLoadBooksCoroutine(this, this@CategoryBookViewModel, isRefresh, showLoading)
        }.apply {
            // Errors are reported only on refresh, so a failed load-more keeps the list on screen.
            catch(CategoryLoadBooksErrorHandler(isRefresh, this@CategoryBookViewModel))
            // A call skipped because a load runs leaves that load's flag alone.
            finally { if (started) ResetLoadingFlag(this@CategoryBookViewModel)(this, it) }
        }
    }

    companion object {
        /**
         * loadBooks for Java callers; bit 1 of mask takes the default isRefresh, and showLoading
         * always takes its default.
         */
        @JvmStatic
        fun loadBooksWithDefaults(model: CategoryBookViewModel, isRefresh: Boolean, mask: Int): NetCoroutineScope =
            model.loadBooks(if (mask and 1 != 0) false else isRefresh)
    }

}
