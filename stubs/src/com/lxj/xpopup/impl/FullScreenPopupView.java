// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's FullScreenPopupView: content that fills the window, held in t.
 */
public class FullScreenPopupView extends BasePopupView {
    /** The container the subclasses add their content to in u(). */
    public final FrameLayout t;

    public FullScreenPopupView(Context context) {
        super(context);
        t = new FrameLayout(context);
        setContainer(t, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getFullPopupContainer() {
        return t;
    }
}
