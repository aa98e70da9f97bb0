// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's PositionPopupView: content placed at the options' offsets from the window's
 * top left.
 */
public class PositionPopupView extends BasePopupView {
    private final FrameLayout container;

    public PositionPopupView(Context context) {
        super(context);
        container = new FrameLayout(context);
        setContainer(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void beforeAttach() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        params.leftMargin = a.offsetX;
        params.topMargin = a.offsetY;
        container.setLayoutParams(params);
    }
}
