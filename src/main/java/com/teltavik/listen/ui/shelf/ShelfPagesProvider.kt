/*
 * Gives the three shelf pages keyed 0 to 2 in tab order; every call builds fresh fragment
 * instances.
 */
package com.teltavik.listen.ui.shelf

import androidx.fragment.app.Fragment

object ShelfPagesProvider : () -> List<Pair<Int, Fragment>> {
    override fun invoke(): List<Pair<Int, Fragment>> {
        val fragments = listOf<Pair<Int, Fragment>>(
            0 to MyCollectionFragment(),
            1 to RecentPlayFragment(),
            2 to DownloadedFragment()
        )
        return fragments
    }
}
