/*
 * Handles a click on the playback-speed control of ListenBooksDialog. It builds options from
 * x5.o_2() with m set to false, assigns them to a ListenBooksPlaybackSpeedDialog, calls s(), and
 * tracks player_click with oper=speed.
 */
package com.teltavik.listen.ui.dialog

import android.widget.TextView

import analytics.Analytics
import com.lxj.xpopup.core.BasePopupView
import com.teltavik.listen.util.pairToMap

class PlaybackSpeedClick(private val dialog: ListenBooksDialog) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        dialog.context // read, value not used
        val options = x5.o_2().run {
            m = false
            this
        }
        // A new speed dialog is created on each click from the dialog's context, whereas
        // ListenBgmClick reuses the dialog's listenBgmDialog.
        val speedDialog: BasePopupView = ListenBooksPlaybackSpeedDialog(dialog.context)
        speedDialog.a = options
        speedDialog.s()
        Analytics.track(
            "player_click",
            pairToMap("oper" to "speed")
        )
    }
}
