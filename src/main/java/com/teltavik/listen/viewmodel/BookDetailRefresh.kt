package com.teltavik.listen.viewmodel

// BookDetailRefresh: refresh with loading state
suspend fun BookDetailViewModel.forceRefresh() {
    // Publishes LoadLoading before fetching. forceLoad skips this and calls fetchBook(true).
    resultLiveData.value = LoadLoading.INSTANCE
    fetchBook(false)
}
