// Plain stand-in for the TikTok business SDK's error reporter, which no registry serves.
package com.tiktok.appevents;

/**
 * Reports an SDK error; the stand-in prints it.
 */
public final class l_2 {
    private l_2() {
    }

    public static void a(String tag, Throwable error, int level) {
        System.err.println(tag + ": " + error);
    }
}
