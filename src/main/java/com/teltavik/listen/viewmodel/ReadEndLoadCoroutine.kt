package com.teltavik.listen.viewmodel

internal suspend fun ReadEndViewModel.readEndLoadCoroutine(){
    // An empty list still posts LoadSuccess. Errors from the loader propagate to the caller.
    val list = lastPageLoader(false)
    endLiveData.value = LoadSuccess(list)
}
