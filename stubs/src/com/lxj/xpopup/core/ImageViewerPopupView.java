// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XPopup's ImageViewerPopupView, with the members the code calls: y (the images shown)
 * and getRealPosition() (the index of the one on screen).
 */
public class ImageViewerPopupView extends BasePopupView {
    public final List<Object> y = new ArrayList<>();
    public int position;

    public ImageViewerPopupView(Context context) {
        super(context);
        setContainer(new FrameLayout(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getRealPosition() {
        return y.isEmpty() ? 0 : position % y.size();
    }
}
