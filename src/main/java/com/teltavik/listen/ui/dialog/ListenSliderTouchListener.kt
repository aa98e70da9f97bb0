package com.teltavik.listen.ui.dialog

import com.litao.slider.NiftySlider

class ListenSliderTouchListener (private val dialog: ListenBooksDialog) :
    (NiftySlider) -> Unit {

    override operator fun invoke(r: NiftySlider) {
        dialog.captionsActive = true
        logE("oper", "progress", "player_click")
    }
}
