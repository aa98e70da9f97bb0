// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.ui.views;

/**
 * Stand-in for one of the TradPlus exchange's ad views under its R8 name: only held by a callback.
 */
public class c_2 {
}
