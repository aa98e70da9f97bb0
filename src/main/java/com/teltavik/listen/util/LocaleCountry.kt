/*
 * Returns the country code of the JVM's current default locale.
 */
package com.teltavik.listen.util

import java.util.Locale

object LocaleCountry : () -> String {
    override operator fun invoke(): String {
        val defaultLocale = Locale.getDefault()
        return defaultLocale.country
    }
}
