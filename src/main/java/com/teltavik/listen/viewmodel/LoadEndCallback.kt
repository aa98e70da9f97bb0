/*
 * Calls LastPageLoader(true) and posts its result as LoadSuccess on model.endLiveData.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.CoroutineScope

internal val LoadEndCallback: suspend CoroutineScope.(ReadEndViewModel) -> Unit = { model ->
    val randomBook = LastPageLoader(true)
    model.endLiveData.value = LoadSuccess(randomBook)
}
