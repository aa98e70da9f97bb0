/*
 * Adapts a Function1 to ViewPager2 page selection. Each selected position is boxed to an Integer
 * and passed to the callback. The other page-change events keep the base class's default handling.
 */
package com.teltavik.listen.util;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

public final class ViewExtKt$doOnPageSelected$1 extends ViewPager2.OnPageChangeCallback {
    public final Function1 callback;

    public ViewExtKt$doOnPageSelected$1(final Function1 itemClickListener) {
        this.callback = itemClickListener;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        this.callback.invoke(Integer.valueOf(position));
    }
}
