/*
 * Error callback for an AndroidScope. It posts LoadError only when a refresh fails, so a failed
 * append leaves the current list on screen.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.scope.AndroidScope

internal class CategoryLoadBooksErrorHandler(private val isRefresh: Boolean, private val model: CategoryBookViewModel) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, it: Throwable) {
        scope.apply {
            if (isRefresh) {
                model.booksLiveData.value = LoadError.INSTANCE
            }
        }
    }
}
