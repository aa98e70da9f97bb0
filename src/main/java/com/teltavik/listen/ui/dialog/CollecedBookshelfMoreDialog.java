package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.databinding.DialogCollectedBookshelfMoreBinding;

public final class CollecedBookshelfMoreDialog extends AttachPopupView {
    public static final int $stable;
    public final x7.l_2 callback;
    public final o7.m_2 binding$delegate;

    static {
        $stable = 0;
    }

    /**
     * The handler is kept as an x7.l_2 callback, so CollectionMenuHandler must be assignable to
     * that type for this to compile.
     */
    public CollecedBookshelfMoreDialog(Context context, com.teltavik.listen.ui.shelf.CollectionMenuHandler collectionMenuHandler) {
        super(context);
        this.callback = collectionMenuHandler;
        // Same pattern as the other attach dialogs. Views are reached only through getBinding(),
        // never held directly.
        this.binding$delegate = c8.e_2.l(new CollectedBookshelfMoreBindingFactory(context, this));
    }

    private final DialogCollectedBookshelfMoreBinding getBinding() {
        return (DialogCollectedBookshelfMoreBinding) this.binding$delegate.getValue();
    }

    public final x7.l_2 getCallback() {
        return this.callback;
    }

    @Override
    public final void n() {
        // Each button gets its own listener class that holds this dialog, so it can read callback
        // when clicked.
        DialogCollectedBookshelfMoreBinding binding = getBinding();
        com.bumptech.glide.c_2.F(binding.firstButton, new CollectedBookshelfMoreFirstListener(this));
        com.bumptech.glide.c_2.F(binding.secondButton, new CollectedBookshelfMoreSecondListener(this));
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().rootView;
        s.addView(root);
    }
}
