// Plain stand-in for the Facebook SDK (its packed names), which no registry serves: events are accepted and dropped.
package com.facebook.appevents;

/**
 * Stand-in for one app event of the SDK under its R8 name.
 */
public class j_2 {
}
