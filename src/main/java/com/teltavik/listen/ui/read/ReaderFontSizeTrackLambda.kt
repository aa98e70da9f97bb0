/*
 * Logs a reader_sets_edit analytics event that carries the slider's value, truncated to an Int,
 * under the key font.
 */
package com.teltavik.listen.ui.read

import analytics.Analytics
import com.litao.slider.NiftySlider
import com.teltavik.listen.util.pairToMap

private object ReaderFontSizeTrackLambda : (NiftySlider) -> Unit {

    override fun invoke(slider: NiftySlider) {
        val fontSize = slider.value.toInt()
        Analytics.logEvent("reader_sets_edit", pairToMap("font" to fontSize))
    }
}
