/*
 * Handles the shelf's more-menu. If configLiveData holds an empty list, it only calls n_2.g with
 * the no-book string; a null value does not block the menu. Otherwise, index 0 posts true on
 * shelf_manage and logs two events, index 1 posts on refresh_shelf and logs a refresh, and any
 * other index does nothing.
 */
package com.teltavik.listen.ui.shelf

import analytics.Analytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.R

class CollectionMenuHandler(private val fragment: CollectionFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val configData = fragment.mainViewModel.configLiveData.value
        if (configData != null && configData.isEmpty()) {
            com.facebook.appevents.n_2.g(fragment, fragment.getString(R.string.book_shelf_dthave_book))
        } else if (index != 0) {
            if (index == 1) {
                LiveEventBus.get<Any>("refresh_shelf").post(Unit)
                Analytics.logEvent("main_favor_expand_more", mapOf("oper" to "refresh"))
            }
        } else {
            LiveEventBus.get<Any>("shelf_manage").post(true)
            Analytics.logEvent("main_favor_expand_more", mapOf("oper" to "editall"))
            Analytics.logEvent("main_favor_edit_show", null)
        }
    }
}
