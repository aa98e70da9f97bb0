/*
 * The same adapter for the older ViewPager. Only onPageSelected acts, passing the boxed position
 * to the stored Function1. The scroll and scroll-state callbacks are empty because the interface
 * requires all three to be implemented.
 */
package com.teltavik.listen.util;

import androidx.viewpager.widget.ViewPager;


import kotlin.jvm.functions.Function1;

public final class ViewExtKt$doOnPageSelected$2 implements ViewPager.OnPageChangeListener {
    public final Function1 callback;

    /**
     * The TabSelectedListener is kept as a Function1 and receives the boxed page index.
     */
    public ViewExtKt$doOnPageSelected$2(final Function1 tabSelectedListener) {
        this.callback = tabSelectedListener;
    }

    /**
     * Scroll positions and offsets are ignored.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        this.callback.invoke(Integer.valueOf(position));
    }

    /**
     * Changes in scroll state are ignored as well.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }
}
