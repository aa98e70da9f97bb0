package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.database
import sorting.IndexedComparator

internal fun MainViewModel.refreshBooks(first: Boolean) {
    configLiveData.postValue(database.bookDao.selectAll().sortedWith(IndexedComparator(14)))
    adLiveData.postValue(database.bookDao.selectByLastRead())
    loadAd()
    // The shelf update check runs only when first is set; the downloaded list reloads every time.
    if (first) {
        loadNotice()
    }
}
