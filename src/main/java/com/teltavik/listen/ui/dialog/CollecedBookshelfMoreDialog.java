/*
 * An attach popup with two buttons, each paired with a handler built from this dialog. firstButton
 * gets a CollectedBookshelfMoreClick and secondButton a CollectedBookshelfMoreClickListener. The
 * constructor keeps a CollectionMenuHandler in callback and fills binding$delegate from a
 * CollectedBookshelfMoreBinder. u adds the root BLLinearLayout to s.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.databinding.DialogCollectedBookshelfMoreBinding;

public final class CollecedBookshelfMoreDialog extends AttachPopupView {
    public static final int $stable;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;
    public final o7.m_2 binding$delegate;

    static {
        $stable = 0;
    }

    /**
     * The handler is kept as an (Int) -> Unit callback, which CollectionMenuHandler is.
     */
    public CollecedBookshelfMoreDialog(Context context, com.teltavik.listen.ui.shelf.CollectionMenuHandler collectionMenuHandler) {
        super(context);
        this.callback = collectionMenuHandler;
        // Needs both the context and this dialog. getBinding goes through this delegate on every
        // call, and n and u both rely on it.
        this.binding$delegate = c8.e_2.l(new CollectedBookshelfMoreBinder(context, this));
    }

    private final DialogCollectedBookshelfMoreBinding getBinding() {
        return (DialogCollectedBookshelfMoreBinding) this.binding$delegate.getValue();
    }

    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getCallback() {
        return this.callback;
    }

    @Override
    public final void n() {
        DialogCollectedBookshelfMoreBinding binding = getBinding();
        com.bumptech.glide.c_2.F(binding.firstButton, new CollectedBookshelfMoreClick(this));
        com.bumptech.glide.c_2.F(binding.secondButton, new CollectedBookshelfMoreClickListener(this));
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().rootView;
        s.addView(root);
    }
}
