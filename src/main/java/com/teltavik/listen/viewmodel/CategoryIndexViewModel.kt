package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.teltavik.listen.base.BaseViewModel
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.Categories

class CategoryIndexViewModel(application: Application) : BaseViewModel(application) {

    var index: Int = 0
    var categories: Categories? = null      // 分类列表
    val categoriesLiveData = MutableLiveData<Categories>()


    /**
     * The main request goes through CategoryIndexGetLambda, which sets CacheMode.READ. The preview
     * request sends the same type and language without it.
     */
    fun loadCategories(): AndroidScope = scopeNetLife {
        categories = Get<Categories>("/category/index", block = CategoryIndexGetLambda(this@CategoryIndexViewModel)).await()
        categories?.run {
            categoriesLiveData.value = this
        }
    }.preview {
        categories = Get<Categories>("/category/index") {
            param("type", index)
            param("language", AppConfig.language)
        }.await()
        categories?.run {
            categoriesLiveData.value = this
        }
    }.catch {
        // Errors go to the shared error event, not to categoriesLiveData.
        dispatchObserver.net().errorEvent.value = it
    }


}
