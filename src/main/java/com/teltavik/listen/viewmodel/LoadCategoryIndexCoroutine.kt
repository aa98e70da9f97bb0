/*
 * Loads the category index for the receiver's index and the current language, and publishes it as
 * a success result.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.internal.NetDeferred
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.MajorCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal suspend fun CategoryIndexViewModel.loadCategoryIndex(model: CoroutineScope, viewModel: CategoryIndexViewModel) {
    // The explicit SupervisorJob becomes the parent of this async job, so its failure does not
    // cancel model's job; the error surfaces at await instead.
    val categories = NetDeferred(model.async(Dispatchers.IO + SupervisorJob()) {
        majorCategoryListRequest(this, "/category/index", null) { param("type", index); param("language", AppConfig.language) }
    }).await() as List<MajorCategory>
    viewModel.categoriesLiveData.value = SuccessResult<List<MajorCategory>>(categories)
}
