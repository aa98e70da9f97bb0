/*
 * Responds to the margin slider. It shows the slider value on the thumb, applies it to the left
 * and right padding in ReadBookConfig, then asks the menu to post a config update with false.
 */
package com.teltavik.listen.ui.read

import com.litao.slider.NiftySlider
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.databinding.ViewReadMenuBinding

class HorizontalPaddingSliderListener(
    private val binding: ViewReadMenuBinding,
    private val menu: ReadSettingMenu
) : Function1<NiftySlider, Unit> {
    override fun invoke(slider: NiftySlider) {
        binding.marginSpaceSeek.setThumbText(slider.value.toInt().toString())
        // The float value is truncated, so 15.9 gives padding 15 on both sides. Top and bottom
        // padding are not touched.
        ReadBookConfig.paddingLeft = slider.value.toInt()
        ReadBookConfig.paddingRight = slider.value.toInt()
        menu.postConfigUpdate(false)
    }
}
