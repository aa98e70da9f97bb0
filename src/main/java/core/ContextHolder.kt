package core

import android.content.Context
import com.drake.net.NetConfig

/** The application context Net holds (netconfig.AppContextHolder). */
object ContextHolder {
    @JvmStatic
    val appContext: Context get() = NetConfig.context
}
