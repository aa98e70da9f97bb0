/*
 * Handles text-size slider changes. The thumb label always updates, while ReadBookConfig.textSize
 * changes and a config update is posted only for user-driven moves.
 */
package com.teltavik.listen.ui.read

import com.litao.slider.NiftySlider
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.databinding.ViewReadMenuBinding

private class ReadSettingMenuTextSizeChangeLambda(
    private val binding: ViewReadMenuBinding,
    private val menu: ReadSettingMenu
) : (NiftySlider, Int, Boolean) -> Unit {

    override fun invoke(slider: NiftySlider, value: Int, fromUser: Boolean) {
        binding.fontSizeSeek.setThumbText(value.toString())
        if (fromUser) {
            ReadBookConfig.textSize = value
            menu.postConfigUpdate(false)
        }
    }
}
