/*
 * Returns a new Locale for language el, region GR on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object GreekLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("el", "GR")
    }
}
