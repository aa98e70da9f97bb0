// Plain stand-in for the TradPlus ad exchange (com.tp), which no registry serves: no ad is ever ready.
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.ui.views.InnerConductView;
import com.tp.vast.VastVideoConfig;

/**
 * Stand-in for the TradPlus exchange's full-screen ad screen, with the R8-named members the exchange's
 * code uses: n the app's listener, c the video config, W/X the last touch, N the clicked area, G/I/P
 * the download bar (shown, image, view), A/V the seconds to show and shown, g/h the close controls,
 * e(...) opens a landing page. No ad is ever served, so nothing starts it.
 */
public class InnerActivity extends Activity {
    public TPInnerAdListener n;
    public VastVideoConfig c;
    public float W;
    public float X;
    public String N;
    public boolean G;
    public String I;
    public InnerConductView P;
    public Integer A;
    public int V;
    public View g;
    public View h;

    /** Opens the URL in a browser; false when nothing can open it. */
    public boolean e(Context context, String url, String requestId, String pid) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
