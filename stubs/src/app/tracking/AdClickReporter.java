// Plain stand-in for the TradPlus ad exchange (its click reporter under its packed name): no ad is ever ready.
package app.tracking;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;

/**
 * Stand-in for the TradPlus exchange's click tracking of a bid: the click is accepted and dropped.
 */
public final class AdClickReporter {
    private AdClickReporter() {
    }

    public static void report(TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage message, String mediaUrl) {
    }
}
