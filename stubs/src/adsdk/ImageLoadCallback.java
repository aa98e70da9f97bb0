package adsdk;

/**
 * Stand-in for the TradPlus exchange's download bar callback: a click on a named part of it.
 */
public interface ImageLoadCallback {
    void onViewClick(String element);
}
