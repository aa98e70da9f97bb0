package support

import kotlin.reflect.KType
import okhttp3.Request

/** types.TypeUtils under the names the chapter fetch uses. */
object TypeCache {
    @JvmStatic
    fun bindType(builder: Request.Builder, type: KType?) = types.TypeUtils.setKType(builder, type)
}
