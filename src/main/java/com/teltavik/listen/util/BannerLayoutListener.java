/*
 * Sets a banner's height from its width on the first global layout that reports a nonzero width,
 * then unregisters itself so the resize happens once.
 */
package com.teltavik.listen.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.youth.banner.Banner;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    /**
     * Height to width ratio applied to the banner once it has been laid out.
     */
    public final float aspectRatio = 0.36585367f;

    public BannerLayoutListener(Banner banner) {
        this.view = banner;
    }

    @Override
    public final void onGlobalLayout() {
        int width = 0;
        if (view != null) {
            width = view.getWidth();
        }

        // An unmeasured view reports width 0, and returning here keeps the listener registered for
        // a later pass.
        if (width <= 0) return;

        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The cast truncates, so a width of 1000 gives a height of 365.
            layoutParams.height = (int) (width * aspectRatio);
            view.setLayoutParams(layoutParams);
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
