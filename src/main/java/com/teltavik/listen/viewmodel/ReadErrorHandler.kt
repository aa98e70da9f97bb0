/*
 * Prints the error and posts LoadError to chapterLiveData; postValue lets this run from any
 * thread.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.scope.AndroidScope

class ReadErrorHandler(
    private val model: ReadViewModel
) : (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, throwable: Throwable) {
        throwable.printStackTrace()
        model.chapterLiveData.postValue(LoadError.INSTANCE)
    }
}
