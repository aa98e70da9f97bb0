package app.locale

import android.content.Context
import java.util.Locale

/**
 * Keeps a context's resources in the app's locale (the one the process started with, which
 * App.defaultLocale also records).
 */
object LocaleContextWrapper {

    @JvmField
    var enabled: Boolean = true

    private val locale: Locale = Locale.getDefault()

    /**
     * Sets the locale on the context's resources when it differs, and gives the same context back.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun wrap(context: Context): Context {
        val resources = context.resources ?: return context
        val configuration = resources.configuration
        if (enabled && configuration.locales[0] != locale) {
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return context
    }
}
