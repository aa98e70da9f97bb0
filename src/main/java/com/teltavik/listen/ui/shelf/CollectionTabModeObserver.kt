/*
 * While editing, hides the toolbar and tab bar and blocks swiping between pages, keeping the user
 * on the edited page; false restores all three.
 */
package com.teltavik.listen.ui.shelf

import android.view.View

class CollectionTabModeObserver(private val fragment: CollectionFragment) : (Boolean) -> Unit {
    override fun invoke(isEditing: Boolean) {
        fragment.binding.toolbar.visibility = if (isEditing) View.GONE else View.VISIBLE
        fragment.binding.tabBar.visibility = if (isEditing) View.GONE else View.VISIBLE
        fragment.binding.viewPager.isUserInputEnabled = !isEditing
    }
}
