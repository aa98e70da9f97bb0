/*
 * Copies the top inset into the toolbar's top padding; the bottom value is ignored, and the other
 * padding sides keep their values.
 */
package com.teltavik.listen.ui.read

import androidx.core.view.updatePadding
import com.teltavik.listen.databinding.ViewReadMenuBinding

internal class ReadMenuToolbarPaddingLambda(
    private val binding: ViewReadMenuBinding
) : (Int, Int) -> Unit {

    override fun invoke(top: Int, bottom: Int) {
        binding.toolbar.updatePadding(top = top)
    }
}
