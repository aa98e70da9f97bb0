package types

import com.drake.net.request.setKType
import kotlin.reflect.KClass
import okhttp3.Request

/** The response type a request is converted to, stored on the request as Net does. */
object TypeUtils {

    @JvmStatic
    fun setResultType(builder: Request.Builder, type: KClass<*>) {
        builder.setKType(kotlin.jvm.internal.Reflection.typeOf(type.java))
    }
}

/** Read and discarded by the copies of Net's inline request body. */
object TypeFlags {
    @JvmField
    val value = 0
}

typealias TypeCache = kotlin.reflect.KTypeProjection
typealias Variance = kotlin.reflect.KVariance
