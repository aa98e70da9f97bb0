/*
 * Shows or hides the main bottom navigation; the theme button is visible only while the navigation
 * is shown and night mode is on.
 */
package com.teltavik.listen.ui

import android.view.View
import com.teltavik.listen.data.AppConfig

internal class MainBottomNavVisibility(
    private val activity: MainActivity
) : Function1<Boolean, Unit> {
    override fun invoke(hidden: Boolean) {
        val binding = activity.binding
        binding.bottomNavigation.visibility = if (hidden) View.GONE else View.VISIBLE
        binding.theme.visibility =
            if (!hidden && AppConfig.isNightMode) View.VISIBLE else View.GONE
    }
}
