// Plain stand-in for the TradPlus ad exchange (a callback type under its packed name): no ad is ever ready.
package adsdk;

/**
 * Stand-in for the TradPlus exchange's download bar callback: a click on a named part of it.
 */
public interface ImageLoadCallback {
    void onViewClick(String element);
}
