// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the TradPlus exchange's utilities: a is its id counter.
 */
public final class Utils {
    public static final AtomicLong a = new AtomicLong(1);

    private Utils() {
    }
}
