/*
 * An attach popup with two rows, the second showing a title string supplied by the caller. The
 * constructor stores that title and the Int listener, then fills binding$delegate from a
 * BookshelfContextBindingInflater made with the context and this dialog. n writes secondTitle into
 * secondTitleText. It then pairs firstButton with BookshelfContextClickAction and secondTitleText
 * with BookshelfContextItemClick, both built with this dialog. u adds the binding root to s.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.databinding.DialogBookshelfContextBinding;

public final class BookshelfContextDialog extends AttachPopupView {
    public static final int $stable;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;
    public final o7.m_2 binding$delegate;
    public final String secondTitle;

    static {
        $stable = 0;
    }

    public BookshelfContextDialog(Context context, String str, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> itemClickListener) {
        super(context);
        this.secondTitle = str;
        this.callback = itemClickListener;
        this.binding$delegate = c8.e_2.l(new BookshelfContextBindingInflater(context, this));
    }

    private final DialogBookshelfContextBinding getBinding() {
        return (DialogBookshelfContextBinding) this.binding$delegate.getValue();
    }

    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getCallback() {
        return this.callback;
    }

    public final String getSecondTitle() {
        return this.secondTitle;
    }

    @Override
    public final void n() {
        DialogBookshelfContextBinding binding = getBinding();
        com.bumptech.glide.c_2.F(binding.firstButton, new BookshelfContextClickAction(this));
        // secondTitle is final, so the row always shows the constructor's string; a null string
        // leaves the TextView empty.
        binding.secondTitleText.setText(this.secondTitle);
        // The title row itself is the second tappable item, and there is no separate second
        // button.
        com.bumptech.glide.c_2.F(binding.secondTitleText, new BookshelfContextItemClick(this));
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().rootView;
        s.addView(root);
    }
}
