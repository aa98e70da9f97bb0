package context;

import android.content.Context;

import com.drake.net.NetConfig;

/** The application context Net holds (netconfig.AppContextHolder). */
public final class AppContextHolder {
    public static Context get() {
        return NetConfig.context;
    }
}
