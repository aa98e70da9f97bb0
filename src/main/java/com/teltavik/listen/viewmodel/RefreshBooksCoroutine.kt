package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.getDatabase
import sorting.IndexedComparator

internal fun MainViewModel.refreshBooks(first: Boolean) {
    bookshelfLiveData.postValue(getDatabase().bookDao.selectAll().sortedWith(IndexedComparator(14)))
    adLiveData.postValue(getDatabase().bookDao.selectByLastRead())
    loadAd()
    // The notice loads only on the first refresh; ads reload every time.
    if (first) {
        loadNotice()
    }
}
