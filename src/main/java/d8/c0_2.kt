package d8

import android.content.res.Resources
import android.util.TypedValue

/** The dp helper the bgm dialog calls. */
object c0_2 {
    /** [dp] in pixels. */
    @JvmStatic
    fun t(dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
}
