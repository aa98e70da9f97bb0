// Stand-in for the iFlytek speech engine (MSC), which no registry serves: no sound is made.
package com.iflytek.cloud.util;

import android.content.Context;

/**
 * Stand-in for the iFlytek speech engine's resource path helper: names an offline voice resource for
 * the "tts_res_path" parameter ("fo|" for a file, "fa|" for an asset, "fr|" for a raw resource).
 */
public final class ResourceUtil {
    public enum RESOURCE_TYPE {
        assets,
        res,
        path
    }

    private ResourceUtil() {
    }

    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        switch (type) {
            case assets:
                return "fa|" + path;
            case res:
                return "fr|" + path;
            default:
                return "fo|" + path;
        }
    }
}
