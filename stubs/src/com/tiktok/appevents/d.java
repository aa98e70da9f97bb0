// Plain stand-in for the TikTok business SDK, which no registry serves: events are dropped.
package com.tiktok.appevents;

/**
 * Stand-in for the TikTok events SDK's flush reason, under the R8 name the app's code uses.
 */
public enum d {
    FORCE_FLUSH
}
