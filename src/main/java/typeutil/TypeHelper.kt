package typeutil

import kotlin.reflect.KType
import okhttp3.Request

/** types.TypeUtils under the names the fetch code uses. */
object TypeHelper {

    @JvmStatic
    fun bindType(builder: Request.Builder, type: KType?) = types.TypeUtils.setKType(builder, type)
}
