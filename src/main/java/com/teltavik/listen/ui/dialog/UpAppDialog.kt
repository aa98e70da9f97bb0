/*
 * A bottom popup that tells the user about an app described by appInfo. b() fills the title, text
 * and buttons from appInfo and logs a show event, and u() adds the binding root to r. The opt
 * holder is shared by both click listeners and the log call, so a button click can change what
 * later events report.
 */
package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.content.Context
import androidx.core.view.isVisible
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogCommonAppBinding
import com.teltavik.listen.network.bean.Config
import kotlin.jvm.internal.Ref

class UpAppDialog(context: Context) : BottomPopupView(context) {

    private val binding: DialogCommonAppBinding by lazy(UpAppBindingInflater(context, this))
    var appInfo: Config.AppInfo? = null

    /** Set by MainActivity when the new app is already installed: the button then opens it. */
    var canUpdate: Boolean = false

    private var hasShown: Boolean = false

    override fun b() {
        val appInfo = this.appInfo
        // Without appInfo there is nothing to display, so d() is called and setup stops.
        if (appInfo == null) {
            d()
            return
        }
        val dialog = this
        binding.run {
            val opt = Ref.ObjectRef<String>().apply { element = "" }

            // The button label decides the mode: when it equals the up_now string the event
            // reports "down", and otherwise it reports "open".
            if (appInfo.up_title_local == context.getString(R.string.up_now)) {
                opt.element = "down"
                title.text = context.getString(R.string.upgrade_reminder)
            } else {
                opt.element = "open"
                title.text = context.getString(R.string.warm_reminder)
            }
            content.text = appInfo.ver_cont
            closeButton.apply {
                isVisible = appInfo.can_close
                setOnClickListener(UpAppClickListener(dialog, appInfo, opt))
            }

            appInfo.up_title_local.let {
                button.apply {
                    text = it
                    setOnClickListener {
                        // Copies the aid, opens the deep link, then the store or page by ver_type.
                        UpAppClickListener(appInfo, dialog, opt).onClick(it)
                        // After the first button click, opt stays "open" for any later event that
                        // reads it.
                        opt.element = "open"
                        if (appInfo.can_close) {
                            dialog.d()
                        }
                    }
                }
            }
            Analytics.logEvent(
                "hint_newer_show", mapOf(
                    "cate" to appInfo.ver_type,
                    "oper" to opt.element
                )
            )
        }
    }

    override fun u() {
        r.addView(binding.root)
    }

}
