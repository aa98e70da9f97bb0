package app.ad.view;

/**
 * Stand-in for the TradPlus exchange's view click callback type (the ad views hold one).
 */
public interface ClickCallback {
}
