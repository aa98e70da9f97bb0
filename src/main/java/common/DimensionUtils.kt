package common

import okhttp3.Request
import java.security.MessageDigest
import kotlin.reflect.KClass

/** The chapter-text token and Net's request-type helpers. */
object DimensionUtils {
    /** Lower-case hex MD5 of [text]: the token a chapter-text request carries. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun digest(text: String): String = hash(text)

    @JvmStatic
    fun setResultType(builder: Request.Builder, type: KClass<*>) = types.TypeUtils.setResultType(builder, type)
}
