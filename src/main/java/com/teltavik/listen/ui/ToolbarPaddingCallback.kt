package com.teltavik.listen.ui

import androidx.core.view.updatePadding

private typealias typePaddingCallback = (Int, Int) -> Unit

// Applies the system bar insets: top to the toolbar, bottom to the root view.
class ToolbarPaddingCallback(
    private val activity: SearchActivity
) : typePaddingCallback {
    override fun invoke(
        topInset: Int,
        bottomInset: Int
    ) {
        // updatePadding changes only the named side. Repeated inset callbacks replace the padding
        // rather than adding to it.
        activity.binding.toolbar.updatePadding(top = topInset)
        activity.binding.root.updatePadding(bottom = bottomInset)
    }
}
