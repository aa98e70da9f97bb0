package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.network.bean.Categories
import com.teltavik.listen.network.bean.MajorCategory
import kotlinx.coroutines.coroutineScope

class CategoryIndexViewModel(application: Application) : BaseViewModel(application) {

    var index: Int = 0
    var categories: Categories? = null      // 分类列表
    val categoriesLiveData = MutableLiveData<LoadResult>()


    /** The channel (gender) of this tab. */
    val gender: Int
        get() = index

    /**
     * The cached grid shows first (preview, cache only); the main request then fetches it from the
     * network and writes the cache.
     */
    fun loadCategories(): AndroidScope = scopeNetLife {
        CategoryIndexLoadContinuation()
    }.preview {
        categoriesLiveData.value = LoadSuccess(
            Get<List<MajorCategory>>("/category/index", block = CategoryIndexGetLambda(this@CategoryIndexViewModel)).await()
        )
    }.catch(CategoryErrorHandler(this))

    /** The full major -> minor table from the network, which also writes the cache. */
    suspend fun requestCategories() = coroutineScope { CategoryLoader(this@CategoryIndexViewModel)(this) }

    /** The full major -> minor table from the cache only. */
    suspend fun readCachedCategories() = coroutineScope { LoadAllCategoriesCoroutine(this@CategoryIndexViewModel)(this) }

}
