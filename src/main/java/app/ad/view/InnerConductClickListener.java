/*
 * Reports clicks on an InnerConductView to the ImageLoadCallback in that view's field b, naming
 * the clicked element by a type fixed at construction.
 */
package app.ad.view;

import android.view.View;

import com.tp.adx.sdk.ui.views.InnerConductView;

import adsdk.ImageLoadCallback;

public final class InnerConductClickListener implements View.OnClickListener {
    public final int clickType;
    public final InnerConductView view;
    
    @Override
    public final void onClick(View v) {
        // Type 0 reports "button" and every other value reports "icon". The field is read on each
        // click, and while it is null no report is made.
        switch (this.clickType) {
            case 0: {
                ImageLoadCallback callback = view.b;
                if (callback != null) {
                    callback.onViewClick("button");
                }

                return;
            }
            default:{
                ImageLoadCallback callback = view.b;
                if (callback != null) {
                    callback.onViewClick("icon");
                }

            }
        }
    }

    public InnerConductClickListener(InnerConductView view, int clickType) {
        this.clickType = clickType;
        this.view = view;
    }
}
