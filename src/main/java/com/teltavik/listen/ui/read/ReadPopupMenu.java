/*
 * Builds a popup menu for ReadActivity from popup_read_book, with report, update and download
 * entries. The constructor inflates the layout and looks up the three TextViews. It wraps the
 * content in a focusable, outside-touchable CommonPopupWindow and gives each entry a
 * ReadMenuClickListener: 0 for report, 1 for update and 2 for download.
 */
package com.teltavik.listen.ui.read;

import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.base.CommonPopupWindow;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class ReadPopupMenu {
    public final View contentView;
    public final CommonPopupWindow popupWindow;
    /**
     * Null until assigned from outside, since this class only declares it.
     */
    public ReadChapterHolder menuListener = null;

    public ReadPopupMenu(ReadActivity readActivity) {
        KotlinIntrinsics.checkNotNullParameter(readActivity, "context");
        // Inflated with no parent, so the root's layout_ attributes are not applied.
        View inflate = LayoutInflater.from(readActivity).inflate(R.layout.popup_read_book, null);
        KotlinIntrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.contentView = inflate;
        int i = R.id.download;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.download);
        if (textView != null) {
            i = R.id.report;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(this.contentView, R.id.report);
            if (textView2 != null) {
                i = R.id.update;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(this.contentView, R.id.update);
                if (textView3 != null) {
                    FrameLayout frameLayout = (FrameLayout) this.contentView;
                    // Integer.MIN_VALUE is the MeasureSpec AT_MOST mode with size 0 on both axes,
                    // which gives the content measured sizes before the window is created.
                    this.contentView.measure(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    CommonPopupWindow window = new CommonPopupWindow(this.contentView);
                    this.popupWindow = window;
                    window.setOutsideTouchable(true);
                    window.setTouchable(true);
                    window.setFocusable(true);
                    // Color 0 is fully transparent, so the window has a background drawable yet
                    // shows none.
                    window.setBackgroundDrawable(new PaintDrawable(0));
                    window.setTouchInterceptor(new com.facebook.internal.r0_2(2));
                    textView2.setOnClickListener(new ReadMenuClickListener(this, 0));
                    textView3.setOnClickListener(new ReadMenuClickListener(this, 1));
                    textView.setOnClickListener(new ReadMenuClickListener(this, 2));
                    return;
                }
            }
        }
        // Reached when any of the three lookups fails, and i names the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(this.contentView.getResources().getResourceName(i)));
    }
}
