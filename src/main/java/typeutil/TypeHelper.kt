package typeutil

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import okhttp3.Request

/** The same type helpers as types.TypeUtils. */
object TypeHelper {
    @JvmStatic
    fun bindType(builder: Request.Builder, type: KType) = types.TypeUtils.setKType(builder, type)

    @JvmStatic
    fun toJavaType(type: KType, forceWrapper: Boolean): Type = types.TypeUtils.toJavaType(type, forceWrapper)
}

object KTypeUtils {
    @JvmStatic
    fun setKType(builder: Request.Builder, type: KType) = types.TypeUtils.setKType(builder, type)
}

object TypeUtils {
    @JvmStatic
    fun setResultType(builder: Request.Builder, type: KClass<*>) = types.TypeUtils.setResultType(builder, type)

    @JvmStatic
    fun createType(type: KClass<*>, nullable: Boolean): Type = types.TypeUtils.createType(type, nullable)
}
