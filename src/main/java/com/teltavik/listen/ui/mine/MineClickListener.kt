/*
 * Handles taps on the profile screen's entries. Each view gets its own listener instance, and a
 * numeric action code picks the behavior in onClick. Codes 0 and 1 open a bottom selection dialog
 * seeded from AppConfig, 2 flips night mode in place, 3 and 4 launch activities, 5 opens a share
 * chooser, and any other code opens the feedback dialog. Every branch logs its tap through
 * MineFragment.logClick. The night mode branch also posts a change_theme event, which MineFragment
 * observes to redraw its stats.
 */
package com.teltavik.listen.ui.mine

import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.BottomDialog
import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.ui.DownloadingActivity
import com.teltavik.listen.ui.WebActivity
import com.teltavik.listen.ui.read.FeedbackDialog
import kotlin.jvm.internal.Ref
import theme.ThemeManager

class MineClickListener(val fragment: MineFragment, val action: Int) :View.OnClickListener{
    override fun onClick(view: View) {
        when(action){
            0->{
                // The current gender setting goes to the dialog builder inside a mutable holder
                // rather than as a plain Boolean.
                val isMale = Ref.BooleanRef()
                isMale.element = AppConfig.isMale
                BottomDialog.build(
                    CommonSelectDialogBuilder(fragment, isMale, R.layout.dialog_mine_common_select, 0)
                ).show(fragment.requireActivity())
                MineFragment.logClick("role")
            }
            1->{
                val isTraditional = Ref.BooleanRef()
                // The holder is true for traditional script, so it is the inverse of isCN; dialog
                // type 1 tells this dialog apart from the gender dialog.
                isTraditional.element = !AppConfig.isCN
                BottomDialog.build(
                    CommonSelectDialogBuilder(fragment, isTraditional, R.layout.dialog_mine_common_select, 1)
                ).show(fragment.requireActivity())
                MineFragment.logClick("lang")
            }
            2->{
                // This is read before toggling, so it holds the mode being left.
                val selectedTheme = AppConfig.isNightMode
                // When leaving day mode, the current reading background is stored as the day color
                // and the night override flag is cleared, both before the theme switches.
                if (!selectedTheme) {
                    AppConfig.dayBgColor = ReadBookConfig.durConfig.curBgStr()
                    AppConfig.changedBgColorInNightMode = false
                }

                ThemeManager.toggleNightMode(fragment.requireActivity())
                val binding = fragment.binding!!
                // This is read again after the toggle so the button shows the new mode.
                binding.nightMode.isSelected = AppConfig.isNightMode
                // MineFragment observes this event and calls refreshStats, so its labels follow
                // the switch.
                LiveEventBus.get<Any>("change_theme").post(Unit)
                MineFragment.logClick(if (AppConfig.isNightMode) "to_moon" else "to_sun")
            }
            3->{
                MineFragment.logClick("policy")
                val context = fragment.requireContext()
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("arg1", "https://policy.example/privacy")
                context.startActivity(intent)
            }
            4->{
                MineFragment.logClick("down")
                val context = fragment.requireContext()
                context.startActivity(Intent(context, DownloadingActivity::class.java))
            }
            5->{
                MineFragment.logClick("share")
                // Both share fields become an empty string when the config or its share_info is
                // null; empty content then falls back to the string resource, and an empty name
                // falls back to a fixed package id.
                var shareContent = AppConfig.config?.share_info?.app_cont ?: ""
                val packageName = AppConfig.config?.share_info?.app_name ?: ""
                if (shareContent.isEmpty()) {
                    shareContent = fragment.getString(R.string.share_app_content)
                }
                val url =
                    "$shareContent\nhttps://play.google.com/store/apps/details?id=${if (packageName.isEmpty()) "com.example.app" else packageName}"
                try {
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT, url)
                    shareIntent.type = "text/plain"
                    // The chooser title is the same text as the shared body.
                    fragment.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            url
                        )
                    )
                } catch (e: java.lang.Exception) {
                    // A failure to start the chooser is only printed, so the tap has no visible
                    // effect.
                    e.printStackTrace()
                }
            }
            else->{

                // Code 6 lands here, as does any other code not matched above.
                MineFragment.logClick("feedback")
                FeedbackDialog().show(fragment.parentFragmentManager, "feedback")

            }
        }


    }
}
