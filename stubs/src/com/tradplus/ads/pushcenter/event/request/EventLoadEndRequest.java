// Plain stand-in for the TradPlus ad SDK, which no registry serves: no ad is ever ready.
package com.tradplus.ads.pushcenter.event.request;

import com.tradplus.ads.pushcenter.event.EventBaseRequest;

/**
 * Stand-in for TradPlus's "load ended" event: its error code and load time.
 */
public class EventLoadEndRequest extends EventBaseRequest {
    private String error_code;
    private String load_time;

    public void setError_code(String errorCode) {
        this.error_code = errorCode;
    }

    public String getError_code() {
        return error_code;
    }

    public void setLoad_time(String loadTime) {
        this.load_time = loadTime;
    }

    public String getLoad_time() {
        return load_time;
    }
}
