/*
 * Moves the search bar along with scrolling by setting its top margin to the base offset plus the
 * current scroll.
 */
package com.teltavik.listen.ui.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

class SearchBarMarginUpdater(private val fragment: HomepageFragment, private val top: Int) : (Int, Int) -> Unit {
    override fun invoke(scrollY: Int, oldY: Int) {
        fragment.binding.searchBar.also { container ->
            container.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // For example, a top of 40 and a scrollY of 120 give a margin of 160, whatever the
                // previous position was.
                topMargin = top + scrollY
            }
        }
    }
}
