package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class CategoryLoader(private val model: CategoryIndexViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response = com.drake.net.internal.b_2(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                CategoryFetcher("/category/all", null, CategoryRequestConfigurer)(this)
            }
        ).f()
        // Assigned only after a successful fetch; an exception keeps the previous categories.
        model.categories = response
    }
}
