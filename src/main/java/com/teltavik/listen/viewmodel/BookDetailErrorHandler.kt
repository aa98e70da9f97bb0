/*
 * Reports any failure of the book detail request as LoadError, whatever the throwable was.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.scope.AndroidScope

internal fun BookDetailViewModel.bookDetailErrorHandler(scope: AndroidScope, throwable: Throwable){
    resultLiveData.value = LoadError.INSTANCE
}
