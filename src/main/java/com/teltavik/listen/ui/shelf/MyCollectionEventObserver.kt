/*
 * Stops the pull-to-refresh spinner on any event other than LoadLoading, so every non-loading
 * state ends the refresh animation.
 */
package com.teltavik.listen.ui.shelf

import com.teltavik.listen.viewmodel.LoadLoading

class MyCollectionEventObserver(private val fragment: MyCollectionFragment) : (Any) -> Unit {
    override fun invoke(event: Any) {
        if (event !is LoadLoading) {
            fragment.binding.smartRefresh.finishRefresh()
        }
    }
}
