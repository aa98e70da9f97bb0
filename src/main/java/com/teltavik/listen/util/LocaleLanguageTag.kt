/*
 * Returns the default locale as a BCP 47 tag, such as en-US.
 */
package com.teltavik.listen.util

import java.util.Locale

object LocaleLanguageTag : () -> String {
    override operator fun invoke(): String {
        return Locale.getDefault().toLanguageTag()
    }
}
