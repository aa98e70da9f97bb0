/*
 * Each call builds two new HomepageDataFragment pages, handing them to d.z with 0 and 1, and pairs
 * each page with its tab index.
 */
package com.teltavik.listen.ui.home

object HomepageDataTabsProvider : () -> List<Pair<Int, HomepageDataFragment>> {
    override fun invoke(): List<Pair<Int, HomepageDataFragment>> {
        return listOf(
            HomepageDataFragment().also { com.bumptech.glide.d.z(it, 0) },
            HomepageDataFragment().also { com.bumptech.glide.d.z(it, 1) }
        ).withIndex().map { (index, fragment) -> index to fragment }
    }
}
