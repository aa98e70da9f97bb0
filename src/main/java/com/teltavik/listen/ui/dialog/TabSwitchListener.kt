package com.teltavik.listen.ui.dialog

import android.view.View
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogListenBooksBinding
import kotlin.jvm.internal.Ref
import analytics.Analytics

/**
 * Any kind other than 0 acts as the second tab. Each branch sets the page, the selected state of
 * both tab views and an analytics event together, so they stay in step.
 */
class TabSwitchListener(
    private val isAutoRef: Ref.BooleanRef,
    private val binding: DialogListenBooksBinding,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Set before setCurrentItem so the flag is already true when the page changes; a tap
                // on the page already shown changes no page and leaves it clear.
                isAutoRef.element = binding.viewPager.currentItem != 0
                binding.viewPager.setCurrentItem(0)
                binding.tabCover.isSelected = true
                binding.tabText.isSelected = false
                Analytics.track(
                    "player_click", mapOf(
                        "oper" to "tab_cover"
                    )
                )
            }

            else -> {
                isAutoRef.element = binding.viewPager.currentItem != 1
                binding.viewPager.setCurrentItem(1)
                binding.tabCover.isSelected = false
                binding.tabText.isSelected = true
                Analytics.track(
                    "player_click", mapOf(
                        "oper" to "tab_read"
                    )
                )

                // Only the second tab hides tabTextDot, and it saves that fact so the dot stays hidden
                // later.
                binding.tabTextDot.visibility = View.GONE
                AppConfig.tabTextDotClicked = true
            }
        }
    }
}
