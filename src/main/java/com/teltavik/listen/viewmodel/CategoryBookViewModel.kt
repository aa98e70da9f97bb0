package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.NetCoroutineScope
import com.teltavik.listen.base.BaseViewModel

class CategoryBookViewModel(application: Application) : BaseViewModel(application) {

    var page = 0            // 当前页码
    var total = 0           // 总数
    var loading = false     // 是否正在加载
    var categoryId = ""     // 当前分类ID
    var keyword = ""        // 搜索关键词
    var books: MutableList<Any> = ArrayList()       // 书籍列表
    var sort = "update"     // 排序方式

    val pageSize = 20           // 分页大小
    val booksLiveData = MutableLiveData<Any>()         // 书籍列表LiveData

    /**
     * Page 0 means nothing has loaded yet, so the first call asks for page 1. With page 3,
     * loadMore gives 4, while loadMore false without refresh asks for page 3 again.
     */
    fun loadBooks(isRefresh: Boolean = false, loadMore: Boolean = true): NetCoroutineScope = scopeNetLife {

        if (loading) return@scopeNetLife    // 如果正在加载，直接返回
        loading = true

        if (isRefresh || page == 0) page = 1          // 刷新页码
        else if (loadMore) ++page                           // 加载更多，页码自增一

        // A non-empty categoryId browses that category; otherwise the keyword search is used.
        val response = if (categoryId.isNotEmpty()) {
            Api.loadCategoryBooks(categoryId, sort, page, pageSize).await()
        }else{
            Api.searchBook(keyword, page, pageSize).await()
        }
        total = response.total

        val list = response.rows
        // An empty page posts an empty list and leaves books as they are.
        if (list.size == 0){
            booksLiveData.value = listOf<Any>()         // 发送空列表
            return@scopeNetLife                              // 如果列表为空，直接返回
        }
        if (page == 1) {
            books.clear()               // 如果页码为1，清空列表（刷新列表）
        }
        books.addAll(list)

        booksLiveData.value = books

    }.apply {
        catch {
            // Errors are reported only on refresh, so a failed load-more keeps the list on screen.
            if (isRefresh){
                booksLiveData.value = LoadError
            }
        }
        finally {
            loading = false
        }
    }


}
