/*
 * Forwards clicks on an InnerSecondEndCardView to the AdClickCallback in that view's field d,
 * choosing the call by a click type fixed when the listener is built. The field is read on every
 * click, so the listener follows whichever callback the view holds at that moment, and it does
 * nothing while that field is null.
 */
package app.ad.view;

import android.view.View;

import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

import adsdk.AdClickCallback;

public final class InnerSecondEndCardClickListener implements View.OnClickListener {
    public final int clickType;
    public final InnerSecondEndCardView view;
    
    
    @Override
    public final void onClick(View v) {
        // Type 0 reports "icon", 1 reports a close and 2 reports "title". Any other value,
        // negatives included, falls through to "button".
        switch (this.clickType) {
            case 0: {
                AdClickCallback callback = view.d;
                if (callback != null) {
                    callback.onElementClick("icon");
                }

                return;
            }
            case 1: {
                AdClickCallback callback = view.d;
                if (callback != null) {
                    callback.onCloseClick();
                }

                return;
            }
            case 2: {
                AdClickCallback callback = view.d;
                if (callback != null) {
                    callback.onElementClick("title");
                }

                return;
            }
            default: {
                AdClickCallback callback = view.d;
                if (callback != null) {
                    callback.onElementClick("button");
                }
            }
        }
    }

    public InnerSecondEndCardClickListener(InnerSecondEndCardView view, int clickType) {
        this.clickType = clickType;
        this.view = view;
    }
}
