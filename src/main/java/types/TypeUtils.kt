package types

import com.drake.net.request.setKType
import okhttp3.Request
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.javaType

/** Net's request-type helpers: the type a response is converted to. */
object TypeUtils {
    /** Records on the request the type its response is converted to. */
    @JvmStatic
    fun setKType(builder: Request.Builder, type: KType) = builder.setKType(type)

    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    fun toJavaType(type: KType, forceWrapper: Boolean): Type = type.javaType

    @JvmStatic
    fun setResultType(builder: Request.Builder, type: KClass<*>) = builder.setKType(type.createType())

    @JvmStatic
    fun createType(type: KClass<*>, nullable: Boolean): Type = type.java
}

/** Read and discarded by the copies of Net's inline request body. */
object TypeFlags {
    @JvmField
    val value = 0
}

typealias TypeCache = kotlin.reflect.KTypeProjection
typealias Variance = kotlin.reflect.KVariance
