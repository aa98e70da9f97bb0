/*
 * Handles tab selection in the listen dialog. It marks the cover or text tab as selected, clears
 * the text-tab dot once the text tab is opened, and logs the click. Logging is skipped once when
 * the shared isAuto flag is set.
 */
package com.teltavik.listen.ui.dialog

import android.support.v4.media.a_2
import android.view.View
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogListenBooksBinding
import kotlin.jvm.internal.Ref

class TabSelectedListener(
    private val binding: DialogListenBooksBinding,
    private val isAuto: Ref.BooleanRef
) : (Int) -> Unit {

    override operator fun invoke(position: Int) {
        // Position 0 selects the cover tab and 1 the text tab; any other position deselects both.
        binding.tabCover.isSelected = position == 0
        binding.tabText.isSelected = position == 1
        if (position == 1) {
            binding.tabTextDot.visibility = View.GONE
            // The dot is hidden and the flag is stored in AppConfig, so the clicked state is kept
            // beyond this view.
            AppConfig.tabTextDotClicked = true
        }
        // isAuto is shared through a Ref; when it is true, this call clears it and logs nothing,
        // so each set suppresses exactly one log.
        if (isAuto.element) {
            isAuto.element = false
        } else if (position == 0) {
            a_2.A("oper", "tab_cover", "player_click")
        } else {
            a_2.A("oper", "tab_read", "player_click")
        }
    }
}
