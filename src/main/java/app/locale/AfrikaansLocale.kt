/*
 * Returns a new Locale for language af, region ZA on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object AfrikaansLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("af", "ZA")
    }
}
