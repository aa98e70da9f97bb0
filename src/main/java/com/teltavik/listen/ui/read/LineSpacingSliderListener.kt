/*
 * Shows the line-spacing slider's truncated value on its thumb and stores it in
 * ReadBookConfig.lineSpacingExtra. It then asks the menu to post a config update with false.
 */
package com.teltavik.listen.ui.read

import com.litao.slider.NiftySlider
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.databinding.ViewReadMenuBinding

class LineSpacingSliderListener(
    private val binding: ViewReadMenuBinding,
    private val menu: ReadSettingMenu
) : Function1<NiftySlider, Unit> {
    override fun invoke(slider: NiftySlider) {
        binding.lineSpaceSeek.setThumbText(slider.value.toInt().toString())
        ReadBookConfig.lineSpacingExtra = slider.value.toInt()
        menu.postConfigUpdate(false)
    }
}
