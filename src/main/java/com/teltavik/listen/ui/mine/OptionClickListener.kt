/*
 * Handles a tap on a row of the shared select dialog, and the option code tells it which row and
 * which dialog it belongs to. Each tap first stores the row's choice in the shared flag and
 * re-highlights the rows. It then saves the setting and closes the dialog only in the cases
 * checked below.
 */
package com.teltavik.listen.ui.mine

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kongzue.dialogx.dialogs.BottomDialog
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogMineCommonSelectBinding
import kotlin.jvm.internal.Ref

class OptionClickListener(
    val flag: Ref.BooleanRef,
    val fragment: MineFragment,
    val binding: DialogMineCommonSelectBinding,
    val dialog: BottomDialog,
    val option: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (this.option) {
            0 -> {
                this.flag.element = true
                MineFragment.setOptionSelected(this.binding, this.flag.element)
                // The gender is saved only when the choice differs from AppConfig.isMale. For
                // example, tapping the second row while isMale is true sets the flag to false and
                // gender to 1, refreshes the stats and posts "change_sex". Tapping the row that is
                // already current leaves the dialog open.
                if (this.flag.element != AppConfig.isMale) {
                    AppConfig.gender = if (!this.flag.element) 1 else 0
                    this.fragment.refreshStats()
                    LiveEventBus.get<Any>("change_sex").post(Any())
                    dialog.dismiss()
                }
            }
            1 -> {
                this.flag.element = false
                MineFragment.setOptionSelected(this.binding, this.flag.element)
                if (this.flag.element != AppConfig.isMale) {
                    AppConfig.gender = if (!this.flag.element) 1 else 0
                    this.fragment.refreshStats()
                    LiveEventBus.get<Any>("change_sex").post(Any())
                    dialog.dismiss()
                }
            }
            2 -> {
                this.flag.element = true
                MineFragment.setOptionSelected(this.binding, this.flag.element)
                // Applies the language only when the new flag equals AppConfig.isCN. Otherwise
                // the dialog stays open.
                if (this.flag.element == AppConfig.isCN) {
                    dialog.dismiss()
                    // The dialog is dismissed before applyLanguage is called with the updated
                    // flag.
                    MineFragment.applyLanguage(this.flag, this.fragment)
                }
            }
            else -> {
                // Mirrors code 2, with the second row setting the flag to false.
                this.flag.element = false
                MineFragment.setOptionSelected(this.binding, this.flag.element)
                if (this.flag.element == AppConfig.isCN) {
                    dialog.dismiss()
                    MineFragment.applyLanguage(this.flag, this.fragment)
                }
            }
        }
    }
}
