// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Stand-in for XPopup's LoadingPopupView: a spinner and a title in the middle of the window, with the
 * R8-named members the code calls: t the title, u the spinner, v the plain progress view, w whether
 * changes skip the transition.
 */
public class LoadingPopupView extends CenterPopupView {
    public final TextView t;
    public final View u;
    public final View v;
    public boolean w;

    public LoadingPopupView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        u = new ProgressBar(context);
        v = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        v.setVisibility(View.GONE);
        t = new TextView(context);
        box.addView(u);
        box.addView(v);
        box.addView(t);
        r.addView(box);
    }
}
