// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.bean;

/**
 * Stand-in for the TradPlus exchange's bid payload: the seat bids and their bids.
 */
public class TPPayloadInfo {
    public static class SeatBid {
        public static class Bid {
            public String adm;
            public String crid;
        }
    }
}
