/*
 * Returns the main activity's four bottom navigation views, in the order home, category,
 * collection, mine.
 */
package com.teltavik.listen.ui

import com.teltavik.listen.view.NavItemView

class NavItemsProvider(private val activity: MainActivity) : () -> List<NavItemView> {
    override fun invoke(): List<NavItemView> = activity.binding.let {
        listOf(it.navHomepage, it.navCategory, it.navCollection, it.navMine)
    }
}
