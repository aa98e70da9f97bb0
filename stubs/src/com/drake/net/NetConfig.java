// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: the global
// settings every request reads. Only the members the app uses; the app sets them through its
// renamed copy netconfig.AppContextHolder (a subclass, so the static fields are the same ones).
package com.drake.net;

import android.content.Context;

import com.drake.net.cache.ForceCache;
import com.drake.net.convert.NetConverter;
import com.drake.net.interceptor.c_2;

import okhttp3.OkHttpClient;

public class NetConfig {
    /** Base URL put in front of a path that is not a whole URL. */
    public static String host = "";
    public static Context context;
    public static OkHttpClient okHttpClient;
    public static ForceCache forceCache;
    public static NetConverter converter = NetConverter.DEFAULT;

    public static OkHttpClient getClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().addInterceptor(c_2.a).build();
        }
        return okHttpClient;
    }
}
