// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.ui;

import android.app.Activity;

/**
 * Stand-in for the TradPlus exchange's landing page screen, with the R8-named members its web client
 * uses: a whether the open event was sent, b the page's type.
 */
public class InnerWebViewActivity extends Activity {
    public boolean a;
    public int b;
}
