// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's CenterPopupView: content in the middle of the window, held in r.
 */
public class CenterPopupView extends BasePopupView {
    public final FrameLayout r;

    public CenterPopupView(Context context) {
        super(context);
        r = new FrameLayout(context);
        setContainer(r, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
