package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope

internal fun ListenChapterLoader.errorClearCoroutine(scope: CoroutineScope, throwable: Throwable){
    // Any error clears the text, and the throwable is not inspected.
    textLiveData.postValue("")
}
