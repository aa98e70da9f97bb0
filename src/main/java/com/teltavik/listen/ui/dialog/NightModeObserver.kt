/*
 * Each time it is invoked, sets the theme view's visibility from AppConfig.isNightMode, so the
 * view is visible only while night mode is on.
 */
package com.teltavik.listen.ui.dialog

import android.view.View
import com.teltavik.listen.data.AppConfig

class NightModeObserver(private val dialog: ListenBooksDialog) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        ListenBooksDialog.getBindingFrom(dialog).theme.setVisibility(
            if (AppConfig.isNightMode) View.VISIBLE else 8
        )
    }
}
