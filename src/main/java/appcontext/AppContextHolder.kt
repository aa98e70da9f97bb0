/*
 * Exposes Net's stored application context under four names. Each read goes to NetConfig.context,
 * so nothing is cached here.
 */
package appcontext

import android.content.Context
import com.drake.net.NetConfig

/** The application context Net holds (netconfig.AppContextHolder). */
object AppContextHolder {
    @JvmStatic
    val app: Context get() = NetConfig.context

    @JvmStatic
    val context: Context get() = NetConfig.context

    @JvmStatic
    val appContext: Context get() = NetConfig.context

    @JvmStatic
    fun get(): Context = NetConfig.context
}
