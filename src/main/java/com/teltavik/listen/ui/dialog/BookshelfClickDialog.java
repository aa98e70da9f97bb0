package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.databinding.DialogBookshelfClickBinding;

public final class BookshelfClickDialog extends AttachPopupView {
    public static final int $stable;
    public final x7.l_2 callback;
    public final o7.m_2 binding$delegate;

    static {
        $stable = 0;
    }

    /**
     * callback is stored as given and never null-checked here, so a null listener is only noticed
     * when a button is clicked.
     */
    public BookshelfClickDialog(Context context, x7.l_2 itemClickListener) {
        super(context);
        this.callback = itemClickListener;
        // The binding factory receives both the context and this dialog; every view access goes
        // through getBinding(), which casts what binding$delegate returns.
        this.binding$delegate = c8.e_2.l(new BookshelfClickBindingFactory(context, this));
    }

    private final DialogBookshelfClickBinding getBinding() {
        return (DialogBookshelfClickBinding) this.binding$delegate.getValue();
    }

    public final x7.l_2 getCallback() {
        return this.callback;
    }

    @Override
    public final void n() {
        // Both buttons are wired on every call with new listener objects; each listener holds this
        // dialog so it can reach callback.
        DialogBookshelfClickBinding binding = getBinding();
        com.bumptech.glide.c_2.F(binding.firstButton, new BookshelfClickFirstListener(this));
        com.bumptech.glide.c_2.F(binding.secondButton, new BookshelfClickSecondListener(this));
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().rootView;
        s.addView(root);
    }
}
