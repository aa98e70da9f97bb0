package dimension

import android.content.res.Resources

/** dp to pixels with the screen's density. */
object DimensionUtils {
    @JvmStatic
    fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(value: Int): Float = dp(value)
}
