package app

import android.content.Context
import com.drake.net.NetConfig

/** The application context Net holds (netconfig.AppContextHolder). */
object AppContextHolder {
    @JvmStatic
    val context: Context get() = NetConfig.context

    /** Keeps the application context of [context]. */
    @JvmStatic
    fun update(context: Context) {
        NetConfig.context = context.applicationContext
    }
}

/** The same holder under another name. */
object AppContext {
    @JvmStatic
    val context: Context get() = NetConfig.context
}
