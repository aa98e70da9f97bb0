package theme

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import com.teltavik.listen.data.AppConfig

/**
 * Day/night switch shared by the mine tab and the player: flips the saved choice and applies it
 * to the AppCompat theme. Callers post "change_theme" afterwards so open screens follow.
 */
object ThemeManager {

    @JvmStatic
    fun toggleNightMode(activity: Activity) {
        AppConfig.isNightMode = !AppConfig.isNightMode
        AppCompatDelegate.setDefaultNightMode(
            if (AppConfig.isNightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
