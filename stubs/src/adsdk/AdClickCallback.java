// Plain stand-in for the TradPlus ad exchange (a callback type under its packed name): no ad is ever ready.
package adsdk;

import app.ad.view.ClickCallback;

/**
 * Stand-in for the TradPlus exchange's ad click callback: a close, or a click on a named element.
 */
public interface AdClickCallback extends ClickCallback {
    void onCloseClick();

    void onElementClick(String element);
}
