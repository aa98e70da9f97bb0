/*
 * Logs a reader_sets_edit analytics event whose line key carries the line-spacing slider value
 * truncated to Int.
 */
package com.teltavik.listen.ui.read

import analytics.Analytics
import com.litao.slider.NiftySlider
import com.teltavik.listen.util.pairToMap

object LineSpacingEventLogger : Function1<NiftySlider, Unit> {
    override fun invoke(slider: NiftySlider) {
        Analytics.logEvent(
            "reader_sets_edit",
            pairToMap(Pair("line", slider.value.toInt()))
        )
    }
}
