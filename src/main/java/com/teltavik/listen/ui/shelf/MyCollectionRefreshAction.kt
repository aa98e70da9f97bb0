package com.teltavik.listen.ui.shelf

class MyCollectionRefreshAction(private val fragment: MyCollectionFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Starts an automatic pull-to-refresh on the list when the layout is idle; the refresh
        // listener then reloads the shelf.
        fragment.binding.smartRefresh.autoRefresh()
    }
}
