package screen

import android.view.WindowManager
import com.teltavik.listen.base.BaseActivity

/**
 * Window settings that follow the device's.
 */
object ScreenMatchUtils {

    /**
     * Lets the activity's window follow the system brightness again (only the reader sets its own).
     */
    @JvmStatic
    fun update(activity: BaseActivity) {
        val window = activity.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = attributes
    }
}
