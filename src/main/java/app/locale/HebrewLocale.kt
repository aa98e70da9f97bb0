/*
 * Returns a new Locale for language he, region IL on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object HebrewLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("he", "IL")
    }
}
