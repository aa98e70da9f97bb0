package types

import com.drake.net.request.setKType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.javaType
import okhttp3.Request

/**
 * The response type a request is converted to: stored on the request as Net does, and turned into
 * the Java type the converter reads.
 */
object TypeUtils {

    @JvmStatic
    fun setKType(builder: Request.Builder, type: KType?) {
        builder.setKType(type)
    }

    @JvmStatic
    fun setResultType(builder: Request.Builder, type: KClass<*>) {
        builder.setKType(kotlin.jvm.internal.Reflection.typeOf(type.java))
    }

    /** The Java type the converter reads for a class (a file download, for example). */
    @JvmStatic
    fun createType(type: KClass<*>, @Suppress("UNUSED_PARAMETER") nullable: Boolean): Type = type.java

    /** The Java type of [type]; the converters take it as it is, so no wrapper is forced. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun toJavaType(type: KType, @Suppress("UNUSED_PARAMETER") forceWrapper: Boolean): Type = type.javaType
}

/** Read and discarded by the copies of Net's inline request body. */
object TypeFlags {
    @JvmField
    val value = 0
}

typealias TypeCache = kotlin.reflect.KTypeProjection
typealias Variance = kotlin.reflect.KVariance
