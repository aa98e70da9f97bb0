// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.widget.SmartDragLayout;

/**
 * Stand-in for XPopup's BottomPopupView: content held at the bottom of the window in r, which can be
 * dragged down to dismiss unless the options turn dragging off.
 */
public class BottomPopupView extends BasePopupView {
    /** The container the subclasses add their content to in u(). */
    public final SmartDragLayout r;

    public BottomPopupView(Context context) {
        super(context);
        r = new SmartDragLayout(context);
        setContainer(r, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public SmartDragLayout getBottomPopupContainer() {
        return r;
    }

    @Override
    protected void beforeAttach() {
        r.enableDrag(a == null || !Boolean.FALSE.equals(a.q), this::d);
    }
}
