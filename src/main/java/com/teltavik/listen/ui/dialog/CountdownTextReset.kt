/*
 * Callback that restores the listen-books dialog's timing button to its default text, color and
 * typeface whenever the item it receives has a countdown of zero.
 */
package com.teltavik.listen.ui.dialog

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.teltavik.listen.R
import com.teltavik.listen.network.bean.ListenBooksItemBean

/**
 * Resets the timing button's label, text color and typeface once the countdown reaches zero.
 */
class CountdownTextReset(
    private val dialog: ListenBooksDialog
) : (ListenBooksItemBean) -> Unit {
    override fun invoke(userData: ListenBooksItemBean) {
        // Only an exact 0 triggers the reset; any other countdown, negatives included, leaves the
        // button unchanged.
        if (userData.countdown == 0) {
            val binding = dialog.binding
            binding.timingBtn.setText(dialog.getContext().getString(R.string.listening_to_books_timing))
            binding.timingBtn.setTextColor(
                ContextCompat.getColor(dialog.getContext(), R.color.textColor1)
            )
            // Typeface.DEFAULT replaces whatever typeface the button had been given.
            binding.timingBtn.setTypeface(Typeface.DEFAULT)
        }
    }
}
