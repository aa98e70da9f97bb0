package typetag

import okhttp3.Request
import kotlin.reflect.KType

/** Records on the request the type its response is converted to. */
fun Request.Builder.setKType(type: KType) = types.TypeUtils.setKType(this, type)
