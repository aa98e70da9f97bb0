/*
 * Returns a new Locale for three-letter language luo, region KE each call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

object LuoLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("luo", "KE")
    }
}
