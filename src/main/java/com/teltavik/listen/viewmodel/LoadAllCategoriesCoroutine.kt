/*
 * Fetches /category/all with CategoryAllRequestConfigurer on Dispatchers.IO and stores the awaited
 * result in model.categories.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 加载全部分类
 */
class LoadAllCategoriesCoroutine(
    private val model: CategoryIndexViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // SupervisorJob replaces the scope's job as parent, so a failed fetch surfaces only
        // through this await.
        model.categories = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            FetchCategories("/category/all", null, CategoryAllRequestConfigurer).invoke(this)
        }).await()
    }
}
