/*
 * Fills a BottomDialog's dialog_common_confirm layout with a delete warning for one book, which
 * may be null. onBind forwards to bindDialogContent, which picks the host fragment type by type,
 * sets the title, message and confirm label from string resources, and gives the confirm and
 * cancel buttons listeners that carry the dialog and a mode number.
 */
package com.teltavik.listen.ui.shelf

import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseFragment
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.databinding.DialogCommonConfirmBinding
import com.teltavik.listen.ui.dialog.MultiActionClickListener
import com.teltavik.listen.ui.mine.DismissClickListener

// type selects the host fragment: 0 downloaded, 1 collection, otherwise recent play
class DeleteConfirmDialogBinder(val fragment: BaseFragment<*>, val book: Book?, layoutRes: Int, val type: Int) :
    OnBindView<BottomDialog>(layoutRes) {
    /**
     * All three branches make the same call, so only bindDialogContent's own switch on type
     * changes the result.
     */
    override fun onBind(o: BottomDialog, view: View) {
        when (type) {
            0 -> bindDialogContent(o as BottomDialog, view)
            1 -> bindDialogContent(o as BottomDialog, view)
            else -> bindDialogContent(o as BottomDialog, view)
        }
    }

    fun bindDialogContent(dialog: BottomDialog, v: View) {
        when (type) {
            0 -> {
                val binding: DialogCommonConfirmBinding = DialogCommonConfirmBinding.bind(v)

                // This cast throws ClassCastException unless type 0 comes with a
                // DownloadedFragment, as DownloadedLongClickHandler passes.
                binding.title.text = (fragment as DownloadedFragment).getString(R.string.delete_remind)

                binding.content.text = fragment.getString(R.string.delete_book_warning)
                val confirmText = fragment.getString(R.string.delete)
                binding.confirm.text = confirmText
                // Confirm uses mode 1 with the fragment and then the book, and cancel uses
                // DismissClickListener mode 3.
                binding.confirm.setOnClickListener(MultiActionClickListener(fragment, book, dialog, 1))

                val listener = DismissClickListener(dialog, 3)
                binding.cancel.setOnClickListener(listener)
            }
            1 -> {
                val binding: DialogCommonConfirmBinding = DialogCommonConfirmBinding.bind(v)

                // Type 1 needs a MyCollectionFragment here, or the cast throws.
                binding.title.text = (fragment as MyCollectionFragment).getString(R.string.delete_remind)

                binding.content.text = fragment.getString(R.string.delete_book_warning)
                val confirmText = fragment.getString(R.string.delete)
                binding.confirm.text = confirmText
                // In this branch the book comes before the fragment in the constructor call, with
                // mode 2; cancel uses mode 4.
                binding.confirm.setOnClickListener(MultiActionClickListener(book, fragment, dialog, 2))

                val listener = DismissClickListener(dialog, 4)
                binding.cancel.setOnClickListener(listener)
            }
            else -> {
                val binding: DialogCommonConfirmBinding = DialogCommonConfirmBinding.bind(v)

                // Any type other than 0 or 1, such as the 2 from RecentPlayLongClickHandler, must
                // come with a RecentPlayFragment.
                binding.title.text = (fragment as RecentPlayFragment).getString(R.string.delete_remind)

                binding.content.text = fragment.getString(R.string.delete_book_warning)
                val confirmText = fragment.getString(R.string.delete)
                binding.confirm.text = confirmText
                // Confirm mode 3 and cancel mode 5; the branches differ only in the cast target
                // and these numbers.
                binding.confirm.setOnClickListener(MultiActionClickListener(fragment, book, dialog, 3))

                val listener = DismissClickListener(dialog, 5)
                binding.cancel.setOnClickListener(listener)
            }
        }
    }
}
