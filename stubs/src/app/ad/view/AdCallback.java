// Plain stand-in for the TradPlus ad exchange (a callback type under its packed name): no ad is ever ready.
package app.ad.view;

/**
 * Stand-in for the TradPlus exchange's ad view callback type (its holders implement it).
 */
public interface AdCallback {
}
