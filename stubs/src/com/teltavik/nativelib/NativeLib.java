// Stand-in for the app's native signing library (libnativelib.so, JNI), which can't be had: it
// signs the upper-case MD5 hex that network/SignInterceptor makes of each request. Here the
// signature is that digest itself, which the stand-in server in stubs/ checks.
package com.teltavik.nativelib;

public final class NativeLib {
    private NativeLib() {
    }

    public static String sign(String upperMd5Hex) {
        return upperMd5Hex;
    }
}
