package d8

import android.content.res.Resources
import android.util.TypedValue
import kotlin.reflect.KType
import okhttp3.Request

/** R8 names of types.TypeUtils, and the dp helper the bgm dialog calls. */
object c0_2 {
    @JvmStatic
    fun B(builder: Request.Builder, type: KType?) = types.TypeUtils.setKType(builder, type)

    /** [dp] in pixels. */
    @JvmStatic
    fun t(dp: Number): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
}
