/*
 * Handles a click on the background-music button of ListenBooksDialog. Every click records
 * bgmBtnClicked in AppConfig and hides the binding's bgmDot. Only when AppConfig.bgm is non-empty
 * does it go on to build options from x5.o_2() with m set to false and assign them to the dialog's
 * listenBgmDialog. It then calls s() on that dialog and tracks player_click with oper=bgm.
 */
package com.teltavik.listen.ui.dialog

import android.view.View
import android.widget.TextView

import analytics.Analytics
import com.lxj.xpopup.core.BasePopupView
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.util.pairToMap

class ListenBgmClick(
    private val binding: DialogListenBooksBinding,
    private val dialog: ListenBooksDialog,
) : Function1<TextView, Unit> {

    override fun invoke(p1: TextView) {
        AppConfig.bgmBtnClicked = true
        binding.bgmDot.visibility = View.GONE
        // The flag and the hidden dot are set before this check, so they take effect even when bgm
        // is empty and nothing else happens.
        if (AppConfig.bgm.isEmpty()) return

        dialog.context // read, value not used
        val options = x5.o_2().run {
            m = false
            this
        }
        val listenBgmDialog: BasePopupView = dialog.listenBgmDialog
        listenBgmDialog.a = options
        listenBgmDialog.s()
        Analytics.track(
            "player_click",
            pairToMap("oper" to "bgm")
        )
    }
}
