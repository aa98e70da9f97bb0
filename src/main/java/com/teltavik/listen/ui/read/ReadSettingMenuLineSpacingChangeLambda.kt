/*
 * Handles line-spacing slider changes. The thumb label always shows the new value, but the config
 * is written and an update posted only when the user moved the slider.
 */
package com.teltavik.listen.ui.read

import com.litao.slider.NiftySlider
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.databinding.ViewReadMenuBinding

private class ReadSettingMenuLineSpacingChangeLambda(
    private val binding: ViewReadMenuBinding,
    private val menu: ReadSettingMenu
) : (NiftySlider, Int, Boolean) -> Unit {

    override fun invoke(slider: NiftySlider, value: Int, fromUser: Boolean) {
        binding.lineSpaceSeek.setThumbText(value.toString())
        if (fromUser) {
            ReadBookConfig.lineSpacingExtra = value
            menu.postConfigUpdate(false)
        }
    }
}
