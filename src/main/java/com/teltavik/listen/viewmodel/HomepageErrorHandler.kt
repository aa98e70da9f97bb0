/*
 * On error, sets homepage state to LoadError unless it already holds LoadSuccess, so loaded
 * content stays; value is set directly, which requires the main thread.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.scope.AndroidScope

class HomepageErrorHandler(
    private val model: HomepageViewModel
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        if (model.homepageLiveData.value is LoadSuccess) {
            return
        }
        model.homepageLiveData.value = LoadError.INSTANCE
    }
}
