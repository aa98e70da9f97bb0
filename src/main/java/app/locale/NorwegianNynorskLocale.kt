/*
 * Returns a new Locale for language nn, region NO on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object NorwegianNynorskLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("nn", "NO")
    }
}
