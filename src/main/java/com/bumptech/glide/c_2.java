package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's view helpers that the packer merged under this name: the screen size, a click
 * listener that hands the clicked view to a function, and a drawable by id.
 */
public final class c_2 {
    /** The screen's width and height in pixels. */
    public static int b = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int c = android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;

    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> void F(T view, Function1<? super T, Unit> onClick) {
        view.setOnClickListener(v -> onClick.invoke((T) v));
    }

    public static Drawable v(int resId, Context context) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** The converter a request carries (Net's Request.converter()). */
    public static com.drake.net.convert.NetConverter n(okhttp3.Request request) {
        return com.drake.net.request.RequestBuilderKt.converter(request);
    }
}
