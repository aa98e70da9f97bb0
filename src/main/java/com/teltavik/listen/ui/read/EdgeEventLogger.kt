/*
 * Logs a reader_sets_edit analytics event whose edge key carries the slider value truncated to
 * Int, so 12.7 is logged as 12.
 */
package com.teltavik.listen.ui.read

import analytics.Analytics
import com.litao.slider.NiftySlider
import com.teltavik.listen.util.pairToMap

object EdgeEventLogger : Function1<NiftySlider, Unit> {
    override fun invoke(slider: NiftySlider) {
        Analytics.logEvent(
            "reader_sets_edit",
            pairToMap(Pair("edge", slider.value.toInt()))
        )
    }
}
