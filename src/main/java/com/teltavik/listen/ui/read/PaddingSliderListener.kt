/*
 * Keeps the margin slider's thumb label in step with every value change. Only changes flagged as
 * coming from the user write the value into ReadBookConfig and post a config update.
 */
package com.teltavik.listen.ui.read

import com.litao.slider.NiftySlider
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.databinding.ViewReadMenuBinding

class PaddingSliderListener(
    private val binding: ViewReadMenuBinding,
    private val menu: ReadSettingMenu
) : Function3<NiftySlider, Int, Boolean, Unit> {
    override fun invoke(slider: NiftySlider, value: Int, isFromUser: Boolean) {
        binding.marginSpaceSeek.setThumbText(value.toString())
        // Programmatic changes only refresh the label. A user change to 20 sets left, top, right
        // and bottom padding all to 20.
        if (isFromUser) {
            ReadBookConfig.paddingLeft = value
            ReadBookConfig.paddingTop = value
            ReadBookConfig.paddingRight = value
            ReadBookConfig.paddingBottom = value
            menu.postConfigUpdate(false)
        }
    }
}
