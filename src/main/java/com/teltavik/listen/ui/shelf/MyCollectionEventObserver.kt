package com.teltavik.listen.ui.shelf

import com.teltavik.listen.viewmodel.LoadLoading
import com.teltavik.listen.viewmodel.LoadResult

class MyCollectionEventObserver(private val fragment: MyCollectionFragment) : (LoadResult) -> Unit {
    override fun invoke(event: LoadResult) {
        // Any result other than LoadLoading, whether success or failure, reaches the refresh
        // layout call.
        if (event !is LoadLoading) {
            fragment.binding.refreshLayout.i()
        }
    }
}
