/*
 * Toggles night mode for the dialog's activity, posts change_theme on the event bus, and then
 * shows binding.theme only when night mode is on.
 */
package com.teltavik.listen.ui.dialog

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.google.android.material.imageview.ShapeableImageView
import theme.ThemeManager

class ListenBooksThemeToggleClick(
    private val dialog: ListenBooksDialog,
    private val binding: DialogListenBooksBinding
) : (ShapeableImageView) -> Unit {

    override fun invoke(it: ShapeableImageView) {
        ThemeManager.toggleNightMode(dialog.activity)
        LiveEventBus.get<Unit>("change_theme").post(Unit)
        // This runs after both the toggle and the post, so it reads AppConfig.isNightMode as it
        // stands at that point.
        binding.theme.visibility = if (AppConfig.isNightMode) View.VISIBLE else View.GONE
    }
}
