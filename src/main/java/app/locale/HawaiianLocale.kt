/*
 * Returns a new Locale for three-letter language haw, region US each call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object HawaiianLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("haw", "US")
    }
}
