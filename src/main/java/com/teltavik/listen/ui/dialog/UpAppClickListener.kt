/*
 * Listens for clicks on an update dialog in one of two modes, and the argument order of the public
 * constructor picks the mode. Kind 0 calls the dialog's d() and logs a close event. Kind 1 may
 * copy the channel to the clipboard and open a deep link, then, when canUpdate is false, opens a
 * store or web page by ver_type and logs a click event. Both events send ver_type and whatever
 * optRef holds at click time.
 */
package com.teltavik.listen.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.network.bean.Config
import apps.AppUtils
import kotlin.jvm.internal.Ref
import analytics.Analytics

class UpAppClickListener private constructor(
    private val appInfo: Config.AppInfo,
    private val dialog: UpAppDialog,
    private val optRef: Ref.ObjectRef<*>,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * Argument order alone separates this constructor from the next. This order, with appInfo
     * first, selects kind 1.
     */
    constructor(appInfo: Config.AppInfo, dialog: UpAppDialog, optRef: Ref.ObjectRef<*>) : this(
        appInfo,
        dialog,
        optRef,
        1,
    )

    /**
     * Putting the dialog first selects kind 0, the close branch.
     */
    constructor(dialog: UpAppDialog, appInfo: Config.AppInfo, optRef: Ref.ObjectRef<*>) : this(
        appInfo,
        dialog,
        optRef,
        0,
    )

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.d()

                Analytics.track(
                    "hint_newer_close",
                    mapOf(
                        "cate" to appInfo.ver_type,
                        "oper" to optRef.element,
                    )
                )

            }

            else -> {
                // record aid
                if (appInfo.app_name != "com.sleepsounds.dztmmd" || dialog.canUpdate) {
                    // Runs for any app_name except the one package named above, or whenever
                    // canUpdate is true. The channel is saved, copied and appended to app_deep
                    // after a slash.
                    val aid = AppUtils.getChannel()
                    AppConfig.lastClipBoard = aid
                    dialog.context.getSystemService(Context.CLIPBOARD_SERVICE).let {
                        it as ClipboardManager
                        it.setPrimaryClip(ClipData.newPlainText("aid", aid))
                    }
                    AppUtils.openLink(
                        dialog.context,
                        appInfo.app_deep.let { it + "/" + AppUtils.getChannel() })
                }
                // jump
                if (!dialog.canUpdate) {
                    // A ver_type that does not parse, or a number outside 0 to 5, opens nothing
                    // here, but the click is still logged.
                    when (appInfo.ver_type.toIntOrNull()) {
                        // 网页
                        0, 1 -> AppUtils.openLink(dialog.context, "https://play.google.com/store/apps/details?id=${appInfo.app_name}")
                        // 应用市场
                        2, 3 -> {
                            // A null app_name becomes an empty id in the market URI.
                            val packageName = appInfo.app_name ?: ""
                            try {
                                val intent = Intent()
                                intent.data = Uri.parse("market://details?id=$packageName")
                                intent.action = Intent.ACTION_VIEW
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                dialog.context.startActivity(intent)
                            } catch (e: Exception) {
                                AppUtils.openLink(dialog.context, "https://play.google.com/store/apps/details?id=$packageName")
                            }
                        }
                        // Types 4 and 5 open ver_url directly.
                        4, 5 -> AppUtils.openLink(dialog.context, appInfo.ver_url)
                    }
                }

                Analytics.track(
                    "hint_newer_click",
                    mapOf(
                        "cate" to appInfo.ver_type,
                        "oper" to optRef.element,
                    )
                )
            }
        }
    }
}
