/*
 * Redraws the banner's indicator dots when the page changes, marking as selected only the dot
 * whose index equals the new position.
 */
package com.teltavik.listen.ui.home

import android.view.View

class DotIndicatorUpdater(private val dots: List<View>, private val fragment: HomepageDataFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        dots.forEachIndexed { index, imageView ->
            fragment.updateIndicatorDot(imageView, index == position)
        }
    }
}
