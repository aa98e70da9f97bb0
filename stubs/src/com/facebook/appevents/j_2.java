// Plain stand-in for the Facebook SDK (its packed names), an internal of the facebook-core that is on the class path, under its R8 name: events are accepted and dropped.
package com.facebook.appevents;

/**
 * Stand-in for one app event of the SDK under its R8 name.
 */
public class j_2 {
}
