package appcontext

import android.content.Context
import com.drake.net.NetConfig

/** The application context Net holds (netconfig.AppContextHolder). */
object ContextStore {
    @JvmStatic
    val app: Context get() = NetConfig.context
}
