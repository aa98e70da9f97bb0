package d8

import kotlin.reflect.KType
import okhttp3.Request

/** types.TypeUtils under the names the request code uses. */
object TypeCache {

    @JvmStatic
    fun attachType(builder: Request.Builder, type: KType?) = types.TypeUtils.setKType(builder, type)
}
