package com.teltavik.listen.viewmodel

// BookDetailRefresh: refresh with loading state
suspend fun BookDetailViewModel.forceRefresh() {
    // Publishes LoadLoading before fetching. forceLoad skips this and fetches the same way.
    resultLiveData.value = LoadLoading.INSTANCE
    fetchBook(false)
}
