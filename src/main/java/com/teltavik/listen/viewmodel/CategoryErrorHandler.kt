/*
 * Error callback for category loading that switches the page to its error state.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.scope.AndroidScope

/**
 * 列表页加载失败时的错误处理逻辑
 */
class CategoryErrorHandler(private val model: CategoryIndexViewModel) :
    (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, t: Throwable) {
        // A list that has already loaded stays visible when a later load fails.
        if (model.categoriesLiveData.value !is LoadSuccess) {
            // Assigned directly, so this must run on the main thread.
            model.categoriesLiveData.value = LoadError.INSTANCE
        }
    }
}
