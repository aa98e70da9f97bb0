/*
 * Slider touch handler that sets the dialog's captionsActive flag to true and passes "oper",
 * "progress" and "player_click" to a_2.A.
 */
package com.teltavik.listen.ui.dialog

import android.support.v4.media.a_2
import com.litao.slider.NiftySlider

class ListenSliderTouchListener (private val dialog: ListenBooksDialog) :
    (NiftySlider) -> Unit {

    override operator fun invoke(r: NiftySlider) {
        dialog.captionsActive = true
        a_2.A("oper", "progress", "player_click")
    }
}
