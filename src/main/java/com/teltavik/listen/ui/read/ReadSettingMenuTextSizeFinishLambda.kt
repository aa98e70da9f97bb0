/*
 * Runs when the text-size slider finishes. It truncates the slider value to an Int, so 17.8
 * becomes 17, then writes it to the label and to the config and posts an update, regardless of who
 * moved the slider.
 */
package com.teltavik.listen.ui.read

import com.litao.slider.NiftySlider
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.databinding.ViewReadMenuBinding

private class ReadSettingMenuTextSizeFinishLambda(
    private val binding: ViewReadMenuBinding,
    private val menu: ReadSettingMenu
) : (NiftySlider) -> Unit {

    override fun invoke(slider: NiftySlider) {
        binding.fontSizeSeek.setThumbText(slider.value.toInt().toString())
        ReadBookConfig.textSize = slider.value.toInt()
        menu.postConfigUpdate(false)
    }
}
