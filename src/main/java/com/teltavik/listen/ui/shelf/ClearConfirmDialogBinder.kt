/*
 * Fills the shared confirm layout for clearing shelf data. Mode 1 shows the clear-record title and
 * warning, mode 2 the clear-download ones, and any other mode leaves the layout's own texts. The
 * confirm button gets an ActionClickListener built from the same mode, fragment and dialog, and
 * cancel gets a DismissClickListener on the dialog.
 */
package com.teltavik.listen.ui.shelf

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogCommonConfirmBinding
import com.teltavik.listen.ui.ActionClickListener
import com.teltavik.listen.ui.mine.DismissClickListener

class ClearConfirmDialogBinder(val mode: Int, val fragment: CollectionFragment, layoutResId: Int) : OnBindView<BottomDialog>(layoutResId) {
    override fun onBind(bottomDialog: BottomDialog, v: View) {
        val binding = DialogCommonConfirmBinding.bind(v)
        val mode = mode
        val fragment = fragment
        val textView = binding.content
        val titleView = binding.title
        if (mode == 1) {
            titleView.text = fragment.getString(R.string.clear_record)
            textView.text = fragment.getString(R.string.clear_record_warning)
        } else if (mode == 2) {
            titleView.text = fragment.getString(R.string.clear_download)
            textView.text = fragment.getString(R.string.clear_all_book_cache_warning)
        }
        val confirmText = fragment.getString(R.string.sure)
        val confirmButton = binding.confirm
        confirmButton.text = confirmText
        // Passing the same mode keeps the confirm action matched to the text shown above it.
        confirmButton.setOnClickListener(ActionClickListener(mode, fragment, bottomDialog))
        val cancelAction = DismissClickListener(bottomDialog, 2)
        binding.cancel.setOnClickListener(cancelAction)
    }
}
