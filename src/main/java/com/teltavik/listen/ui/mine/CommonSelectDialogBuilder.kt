/*
 * Fills a shared two-option bottom sheet layout as either a gender picker (option 0) or a
 * display-language picker (any other option). The shared flag holds the current choice.
 * setupDialog highlights the row that matches flag.element, then gives each row an
 * OptionClickListener that shares the same flag, fragment, binding and dialog. The listener code
 * tells it which row was tapped: 0 and 1 for the gender rows, 2 and 3 for the language rows. The
 * close button gets a DismissClickListener.
 */
package com.teltavik.listen.ui.mine

import android.view.View
import android.view.ViewGroup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogMineCommonSelectBinding
import kotlin.jvm.internal.Ref

class CommonSelectDialogBuilder(
    val fragment: MineFragment,
    val flag: Ref.BooleanRef,
    layoutId: Int,
    val option: Int
) : OnBindView<BottomDialog>(layoutId) {

    override fun onBind(dialog: BottomDialog, view: View) {
        // Both branches do the same thing, because setupDialog chooses the content from option
        // again on its own.
        when (this.option) {
            0 -> setupDialog(dialog as BottomDialog, view)
            else -> setupDialog(dialog as BottomDialog, view)
        }
    }

    fun setupDialog(dialog: BottomDialog, view: View) {
        when (this.option) {
            0 -> {
                val binding = DialogMineCommonSelectBinding.bind(view)
                binding.title.text = this.fragment.getString(R.string.my_channel)
                binding.option1.text = this.fragment.getString(R.string.male)
                binding.option2.text = this.fragment.getString(R.string.female)
                MineFragment.setOptionSelected(binding, this.flag.element)
                // The first row's codes (0 or 2) set the flag to true and the second row's codes
                // (1 or 3) set it to false, so a true flag marks the first row.
                binding.firstLayout.setOnClickListener(OptionClickListener(this.flag, this.fragment, binding, dialog, 0))
                binding.secondLayout.setOnClickListener(OptionClickListener(this.flag, this.fragment, binding, dialog, 1))
                binding.close.setOnClickListener(DismissClickListener(dialog, 0))
            }
            else -> {
                val binding = DialogMineCommonSelectBinding.bind(view)
                binding.title.text = this.fragment.getString(R.string.display_language)
                binding.option1.text = this.fragment.getString(R.string.traditional_chinese)
                binding.option2.text = this.fragment.getString(R.string.simplified_chinese)
                MineFragment.setOptionSelected(binding, this.flag.element)
                binding.firstLayout.setOnClickListener(OptionClickListener(this.flag, this.fragment, binding, dialog, 2))
                binding.secondLayout.setOnClickListener(OptionClickListener(this.flag, this.fragment, binding, dialog, 3))
                binding.close.setOnClickListener(DismissClickListener(dialog, 1))
            }
        }
    }
}
