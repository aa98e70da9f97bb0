// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's AttachPopupView: content held in s, placed below its anchor (options' atView,
 * or the point it was opened from), or above it when there is no room below, moved by the offsets.
 */
public class AttachPopupView extends BasePopupView {
    /** The container the subclasses add their content to in u(). */
    public final FrameLayout s;

    public AttachPopupView(Context context) {
        super(context);
        s = new FrameLayout(context);
        setContainer(s, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public FrameLayout getAttachPopupContainer() {
        return s;
    }

    @Override
    protected void beforeAttach() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int maxWidth = a.maxWidth > 0 ? Math.min(a.maxWidth, dm.widthPixels) : dm.widthPixels;
        s.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        int width = s.getMeasuredWidth();
        int height = s.getMeasuredHeight();
        int left;
        int top;
        int bottom;
        if (a.atView != null) {
            int[] at = new int[2];
            a.atView.getLocationOnScreen(at);
            left = at[0];
            top = at[1];
            bottom = at[1] + a.atView.getHeight();
        } else if (a.touchPoint != null) {
            left = (int) a.touchPoint.x;
            top = (int) a.touchPoint.y;
            bottom = top;
        } else {
            left = (dm.widthPixels - width) / 2;
            top = (dm.heightPixels - height) / 2;
            bottom = top;
        }
        int y = bottom + a.offsetY;
        if (y + height > dm.heightPixels && top - a.offsetY - height >= 0) {
            y = top - a.offsetY - height;
        }
        int x = Math.max(0, Math.min(left + a.offsetX, dm.widthPixels - width));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) s.getLayoutParams();
        params.width = a.maxWidth > 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : params.width;
        params.leftMargin = x;
        params.topMargin = Math.max(0, y);
        s.setLayoutParams(params);
    }
}
