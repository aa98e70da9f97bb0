/*
 * Returns a new Locale for language nb, region NO on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object NorwegianBokmalLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("nb", "NO")
    }
}
