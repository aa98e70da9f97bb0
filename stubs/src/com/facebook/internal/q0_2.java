// Plain stand-in for the Facebook SDK's device facts (its Utility fields under the R8 name): the locale and time zone of this device, nothing else known.
package com.facebook.internal;

import java.util.Locale;
import java.util.TimeZone;

public final class q0_2 {
    /** Disk space left, in GB. */
    public static long d;
    /** Time zone id. */
    public static String f = TimeZone.getDefault().getID();
    /** Carrier name. */
    public static String g = "";
    /** App version name. */
    public static String h = "";
    public static Locale i = Locale.getDefault();

    private q0_2() {
    }
}
