/*
 * Creates a new SimpleDateFormat on each call, formatting times such as "PM 3:05" in an English
 * locale.
 */
package com.teltavik.listen.util

import java.text.SimpleDateFormat

object TimeFormatProvider : () -> SimpleDateFormat {
    override operator fun invoke(): SimpleDateFormat = SimpleDateFormat("a h:mm")
}
