package common

import java.security.MessageDigest

/** The chapter-text token. */
object DimensionUtils {
    /** Lower-case hex MD5 of [text]: the token a chapter-text request carries. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
