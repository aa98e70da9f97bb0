/*
 * Returns a new Locale for language ms, region MY on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object MalayLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("ms", "MY")
    }
}
