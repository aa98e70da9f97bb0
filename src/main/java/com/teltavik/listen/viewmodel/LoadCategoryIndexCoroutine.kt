package com.teltavik.listen.viewmodel

import com.drake.net.internal.b_2
import com.teltavik.listen.network.bean.MajorCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.d0_2
import kotlinx.coroutines.m0_2

internal suspend fun CategoryIndexViewModel.loadCategoryIndex(model: CoroutineScope, viewModel: CategoryIndexViewModel) {
    val categories = b_2(model.async(m0_2.c + d0_2.c()) {
        majorCategoryListRequest(this, "/category/index", null) { postParams(SequenceParamsCategoryIndex) }
    }).f() as List<MajorCategory>
    // LiveData.value must be set on the main thread; a failed request throws first, leaving the
    // LiveData unchanged.
    viewModel.categoriesLiveData.value = SuccessResult(payload = categories)
}
