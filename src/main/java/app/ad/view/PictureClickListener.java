/*
 * Reports a "picture" element click to a stored ClickCallback. The callback is cast to
 * AdClickCallback before the call, so it must be one.
 */
package app.ad.view;

import android.view.View;

import adsdk.AdClickCallback;

public final class PictureClickListener implements View.OnClickListener {
    public final int clickType;
    public final ClickCallback listener;
    
    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the click type does not change what is reported. A
        // null listener makes every click a no-op.
        switch (this.clickType) {
            case 0: {
                ClickCallback callback = this.listener;
                if (callback != null) {
                    ((AdClickCallback) callback).onElementClick("picture");
                }
                return;
            }
            default:{
                ClickCallback callback = this.listener;
                if (callback != null) {
                    ((AdClickCallback) callback).onElementClick("picture");
                }
            }
        }
    }

    public PictureClickListener(ClickCallback listener, int clickType) {
        this.clickType = clickType;
        this.listener = listener;
    }
}
