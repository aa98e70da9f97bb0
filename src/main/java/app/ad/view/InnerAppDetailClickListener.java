/*
 * Turns clicks on an InnerAppDetailView into calls on the ClickCallback held in that view's field
 * a, choosing the call by a click type fixed at construction. The field is read fresh on every
 * click, so a callback set or cleared after the listener is built still applies, and a null field
 * makes the click do nothing. Before use, the field is cast to AdClickCallback, so whatever is
 * stored there must be one.
 */
package app.ad.view;

import android.view.View;

import com.tp.adx.sdk.ui.views.InnerAppDetailView;

import adsdk.AdClickCallback;

public final class InnerAppDetailClickListener implements View.OnClickListener {
    public final int clickType;
    public final InnerAppDetailView view;
    
    
    @Override
    public final void onClick(View v) {
        // Type 0 reports a close, and types 1 to 4 each report a named element. Any other value,
        // negatives included, reports "appname".
        switch (this.clickType) {
            case 0: {
                ClickCallback callback = view.a;
                if (callback != null) {
                    ((AdClickCallback) callback).onCloseClick();
                }

                return;
            }
            case 1: {
                ClickCallback callback = view.a;
                if (callback != null) {
                    ((AdClickCallback) callback).onElementClick("button");
                }

                return;
            }
            case 2: {
                ClickCallback callback = view.a;
                if (callback != null) {
                    ((AdClickCallback) callback).onElementClick("background");
                }

                return;
            }
            // Type 3 reports the same "background" element as type 2.
            case 3: {
                ClickCallback callback = view.a;
                if (callback != null) {
                    ((AdClickCallback) callback).onElementClick("background");
                }

                return;
            }
            case 4: {
                ClickCallback callback = view.a;
                if (callback != null) {
                    ((AdClickCallback) callback).onElementClick("icon");
                }

                return;
            }
            default: {
                ClickCallback callback = view.a;
                if (callback != null) {
                    ((AdClickCallback) callback).onElementClick("appname");
                }
                return;
            }
        }

    }

    public InnerAppDetailClickListener(InnerAppDetailView view, int clickType) {
        this.clickType = clickType;
        this.view = view;
    }
}
