/*
 * Zero-argument action that builds a new Locale for ja, region JP, on every call.
 */
package app.locale

import java.util.Locale
import kotlin.jvm.internal.Lambda
import functions.Action

/**
 * 定义语言，这样可以直接获取
 */
object JapaneseLocale : Lambda<Locale>(0), Action<Locale> {
    override fun invoke(): Locale {
        return Locale("ja", "JP")
    }
}
