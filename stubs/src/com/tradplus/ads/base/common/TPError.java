// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.base.common;

/**
 * Stand-in for TradPlus's adapter error: a message.
 */
public class TPError {
    private final String errorMessage;

    public TPError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
