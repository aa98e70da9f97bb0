package extensions

import kotlin.reflect.KType
import okhttp3.Request

/** types.TypeUtils as top-level functions. */
fun setKType(builder: Request.Builder, type: KType?) = types.TypeUtils.setKType(builder, type)
