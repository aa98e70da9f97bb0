/*
 * Returns a new Locale for language fi, region FI on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object FinnishLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("fi", "FI")
    }
}
