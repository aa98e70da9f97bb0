package app.common;

import android.content.Context;
import android.text.TextUtils;

/**
 * Tells whether the device sends its HTTP traffic through a proxy (the proxy header).
 */
public final class ProxyCheck {
    private ProxyCheck() {
    }

    public static boolean isUsingProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }
}
