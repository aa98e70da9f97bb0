/*
 * Sets the top margin of the binding's title container to the given value; the type argument is
 * ignored.
 */
package com.teltavik.listen.ui.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import com.teltavik.listen.databinding.DialogListenBooksBinding

class TitleMarginUpdater (private val binding: DialogListenBooksBinding) :
    (Int, Int) -> Unit {
    override operator fun invoke(margin: Int, type: Int) {
        // The params are reassigned rather than only mutated, so the view requests a new layout;
        // the cast requires the parent to be a ConstraintLayout.
        binding.titleCl.layoutParams = (binding.titleCl.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = margin
        }
    }
}
