/*
 * Holds one c_2 reference as an AdCallback, set once when constructed.
 */
package app.ad.view;

import com.tp.adx.sdk.ui.views.c_2;

public final class CallbackHolder implements AdCallback {
    public final c_2 target;
    
    public CallbackHolder(c_2 target) {
        this.target = target;
    }
}
