// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.common;

/**
 * Stand-in for the TradPlus exchange's impression rules: how many seconds an ad must show before its
 * close controls appear (the bid's value when given, else 5).
 */
public final class InnerImpressionUtils {
    private InnerImpressionUtils() {
    }

    public static int getValidCount(Integer seconds) {
        return seconds != null && seconds > 0 ? seconds : 5;
    }
}
