/*
 * Suspending action that scrolls the read view to a page by relative position, optionally
 * resetting the page offset. The success callback runs afterwards if one was given.
 */
package com.teltavik.listen.ui.read

import kotlinx.coroutines.CoroutineScope

class ScrollToPageCoroutine(
    private val activity: ReadActivity,
    private val relativePosition: Int,
    private val resetPageOffset: Boolean,
    private val success: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.readView.scrollToPage(relativePosition, resetPageOffset)
        success?.invoke()
    }
}
