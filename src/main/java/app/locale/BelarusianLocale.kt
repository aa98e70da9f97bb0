/*
 * Returns a new Locale for language be, region BY on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object BelarusianLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("be", "BY")
    }
}
