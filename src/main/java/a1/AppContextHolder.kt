package a1

import android.content.Context
import com.drake.net.NetConfig

/** The application context Net holds (netconfig.AppContextHolder). */
object AppContextHolder {
    @JvmStatic
    val context: Context get() = NetConfig.context
}

/** R8 name of the same holder. */
object a_2 {
    @JvmStatic
    val a: Context get() = NetConfig.context
}
