// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: the library's
// R, written by hand as aapt would for a library, its ids being the app's (res/values/strings_net.xml).
package com.drake.net;

public final class R {
    public static final class string {
        public static final int no_error_message = com.teltavik.listen.R.string.no_error_message;
    }
}
