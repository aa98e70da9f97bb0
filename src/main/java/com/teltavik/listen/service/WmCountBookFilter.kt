/*
 * Matches the WmCount entries whose bookId equals the one given to the constructor.
 */
package com.teltavik.listen.service

import com.teltavik.listen.network.bean.WmCount

class WmCountBookFilter(
    private val bookId: String
) : (WmCount) -> Boolean {
    override fun invoke(it: WmCount): Boolean = it.bookId == bookId
}
