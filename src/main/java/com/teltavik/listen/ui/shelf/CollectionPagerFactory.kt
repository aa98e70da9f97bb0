/*
 * Builds the collection pager adapter from the fragment and the current value of its lazyHolder,
 * read at call time.
 */
package com.teltavik.listen.ui.shelf

import com.teltavik.listen.ui.adapter.HomeViewPager

class CollectionPagerFactory(private val fragment: CollectionFragment) : () -> HomeViewPager {
    override fun invoke(): HomeViewPager = HomeViewPager(fragment, fragment.lazyHolder.value)
}
