package com.teltavik.listen.viewmodel

import com.drake.net.scope.c_2

class ReadErrorHandler(
    private val model: ReadViewModel
) : (c_2, Throwable) -> Unit {
    /**
     * Any chapter loading failure moves the reader to LoadError; postValue allows calling from any
     * thread.
     */
    override fun invoke(scope: c_2, throwable: Throwable) {
        throwable.printStackTrace()
        model.chapterLiveData.postValue(LoadError)
    }
}
