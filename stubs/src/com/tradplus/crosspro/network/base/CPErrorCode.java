// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.crosspro.network.base;

/**
 * Stand-in for TradPlus cross-promotion's error: a code and a message.
 */
public class CPErrorCode {
    public final String code;
    public final String desc;

    private CPErrorCode(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static CPErrorCode get(String code, String desc) {
        return new CPErrorCode(code, desc);
    }
}
