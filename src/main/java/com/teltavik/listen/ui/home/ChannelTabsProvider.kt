/*
 * Supplies the homepage's channel tab titles, read from the fragment's string resources, each
 * paired with its tab index.
 */
package com.teltavik.listen.ui.home

import com.teltavik.listen.R

class ChannelTabsProvider(private val fragment: HomepageFragment) : () -> List<Pair<Int, String>> {
    override fun invoke(): List<Pair<Int, String>> {
        // withIndex numbers the titles in list order, giving (0, male title) and (1, female
        // title).
        return listOf(
            fragment.getString(R.string.male_channel),
            fragment.getString(R.string.female_channel)
        ).withIndex().map { (index, name) -> index to name }
    }
}
