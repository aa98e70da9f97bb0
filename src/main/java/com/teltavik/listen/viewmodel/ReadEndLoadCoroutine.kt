package com.teltavik.listen.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.coroutineScope

internal suspend fun ReadEndViewModel.readEndLoadCoroutine(){
    // An empty list still posts LoadSuccess. Errors from the loader propagate to the caller.
    val list = coroutineScope { LastPageLoader(false) }
    endLiveData.value = LoadSuccess(list)
}

/**
 * Loads the recommendations: the cached ones first (preview), then the network's.
 */
fun loadEndData(model: ReadEndViewModel): AndroidScope = model.scopeNetLife {
    model.readEndLoadCoroutine()
}.preview {
    LoadEndCallback(this, model)
}
