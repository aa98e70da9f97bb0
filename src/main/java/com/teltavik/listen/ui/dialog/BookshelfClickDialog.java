/*
 * An attach popup (XPopup's AttachPopupView) with two buttons. firstButton is paired with a
 * BookshelfCatalogClickHandler and secondButton with a BookshelfReadClickHandler, and each handler
 * is built with this dialog, whose public callback field holds the Int listener from the
 * constructor. n wires the buttons, and u adds the binding's root view to s.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.databinding.DialogBookshelfClickBinding;

public final class BookshelfClickDialog extends AttachPopupView {
    public static final int $stable;
    /**
     * The caller's listener, fixed for the dialog's life because the field is final.
     */
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;
    public final o7.m_2 binding$delegate;

    static {
        $stable = 0;
    }

    public BookshelfClickDialog(Context context, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> itemClickListener) {
        super(context);
        this.callback = itemClickListener;
        // Built from the context and this dialog before any other member runs; getBinding reads it
        // back through getValue and casts the result to the binding type.
        this.binding$delegate = c8.e_2.l(new BookshelfClickBindingProvider(context, this));
    }

    private final DialogBookshelfClickBinding getBinding() {
        return (DialogBookshelfClickBinding) this.binding$delegate.getValue();
    }

    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getCallback() {
        return this.callback;
    }

    @Override
    public final void n() {
        DialogBookshelfClickBinding binding = getBinding();
        com.bumptech.glide.c_2.F(binding.firstButton, new BookshelfCatalogClickHandler(this));
        com.bumptech.glide.c_2.F(binding.secondButton, new BookshelfReadClickHandler(this));
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().rootView;
        s.addView(root);
    }
}
