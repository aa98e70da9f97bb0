/*
 * Returns two pairs, id 0 to the male channel string and id 1 to the female one, read from the
 * fragment's resources on every call.
 */
package com.teltavik.listen.ui.category

import com.teltavik.listen.R

class GenderChannelsProvider(private val fragment: CategoryFragment) :
    () -> List<Pair<Int, String>> {
    override fun invoke(): List<Pair<Int, String>> {

        return listOf(
            0 to fragment.getString(R.string.male_channel),
            1 to fragment.getString(R.string.female_channel)
        )

    }
}
