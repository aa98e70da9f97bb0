/*
 * Handles a tap on a sleep-timer option row. Only an unselected option does anything. Every item
 * in the dialog's adapter is deselected, the position is saved as the chosen timer, and the item
 * is marked. The list is then redrawn with its countdown text cleared. Finally the item's
 * countdown goes to the audio service as "sleep_change", an analytics event is logged and the
 * dialog callback receives the item.
 */
package com.teltavik.listen.ui.adapter

import android.widget.LinearLayout
import analytics.Analytics
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.ListenBooksItemBean
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.service.TimeIntent

class ListenBookTimingClickAction(
    private val adapter: ListenBookTimingAdapter,
    private val position: Int,
    private val data: ListenBooksItemBean
) : (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        adapter.listener.apply {
            data.apply {
                //切换选中
                if (!isSelect) {
                    dialog.adapter.items.forEach {
                        it.isSelect = false
                    }

                    //记录选中的定时选项
                    AppConfig.ttsTimeChoice = position

                    isSelect = true
                    dialog.adapter.countText = ""
                    dialog.adapter.notifyDataSetChanged()

                    BookAudioService.change(
                        dialog.context,
                        "sleep_change",
                        TimeIntent(countdown)
                    )

                    Analytics.logEvent("player_switch", mapOf("time" to title))

                    dialog.onClickCallback.invoke(this)
                }
            }
        }
    }
}
