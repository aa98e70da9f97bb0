package support

import android.content.Context
import android.provider.Settings

/**
 * The system screen brightness.
 */
object BrightnessUtils {

    /** The system brightness on a 0–100 scale (the setting itself runs 0–255). */
    @JvmStatic
    fun getScreenBrightness(context: Context): Int {
        val value = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
        return value * 100 / 255
    }
}
