/*
 * Fetches the category list from "/category/all" on the IO dispatcher and stores it in
 * model.categories; a failed fetch throws from await and leaves categories unchanged.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class CategoryLoader(private val model: CategoryIndexViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = com.drake.net.internal.NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                FetchCategories("/category/all", null, CategoryRequestConfigurer)(this)
            }
        ).await()
        model.categories = response
    }
}
