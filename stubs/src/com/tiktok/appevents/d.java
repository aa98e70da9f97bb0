package com.tiktok.appevents;

/**
 * Stand-in for the TikTok events SDK's flush reason, under the R8 name the app's code uses.
 */
public enum d {
    FORCE_FLUSH
}
