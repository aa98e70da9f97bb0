package apps

import android.content.Context
import android.content.pm.PackageManager

/**
 * Installed-package checks and the device id carried by a sync link or a copied text.
 */
object PackageUtils {
    private val deviceIdPattern =
        Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")

    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** The device id (the app's UUID form) found in text, or "" when there is none. */
    @JvmStatic
    fun resolveDeviceId(text: String): String = deviceIdPattern.find(text)?.value.orEmpty()
}
