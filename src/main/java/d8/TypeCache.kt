package d8

import java.lang.reflect.Type
import kotlin.reflect.KType
import okhttp3.Request

/** The same type helpers as types.TypeUtils. */
object TypeCache {
    @JvmStatic
    fun attachType(builder: Request.Builder, type: KType) = types.TypeUtils.setKType(builder, type)

    @JvmStatic
    fun bindType(builder: Request.Builder, type: KType) = types.TypeUtils.setKType(builder, type)

    @JvmStatic
    fun toJavaType(type: KType, forceWrapper: Boolean): Type = types.TypeUtils.toJavaType(type, forceWrapper)
}

/** Read and discarded by the copies of Net's inline request body. */
object DimensionUtils {
    @JvmField
    val value = 0
}

/** R8 names of the same type helpers. */
object c0_2 {
    @JvmStatic
    fun B(builder: Request.Builder, type: KType) = types.TypeUtils.setKType(builder, type)

    @JvmStatic
    fun m(type: KType, forceWrapper: Boolean): Type = types.TypeUtils.toJavaType(type, forceWrapper)
}

/** Read and discarded by the copies of Net's inline request body. */
object v_2 {
    @JvmField
    val c = 0
}
