package com.teltavik.listen.viewmodel

// BookDetailForceRefresh: refresh without showing loading (forceLoad)
suspend fun BookDetailViewModel.forceLoad() {
    // Leaves resultLiveData as it is while fetching. forceRefresh posts LoadLoading first.
    fetchBook(false)
}
