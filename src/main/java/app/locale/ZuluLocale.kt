/*
 * Returns a new Locale for language zu, region ZA on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object ZuluLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("zu", "ZA")
    }
}
