/*
 * Returns a new Locale for three-letter language fil, region PH each call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object FilipinoLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("fil", "PH")
    }
}
