/*
 * Sets the theme button's visibility from night mode on each call, ignoring its Unit argument.
 */
package com.teltavik.listen.ui

import android.view.View
import com.teltavik.listen.data.AppConfig

internal class MainThemeVisibility(
    private val activity: MainActivity
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        activity.binding.theme.visibility =
            if (AppConfig.isNightMode) View.VISIBLE else View.GONE
    }
}
