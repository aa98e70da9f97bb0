/*
 * Shows a single line of text as an attach popup. The constructor stores the text and the caller's
 * ClearHistoryOrDownloadAction. n() puts the text on the view and makes tapping the text run an
 * OtherShelfMenuClickListener, which holds the dialog and so can reach getCallback(). u() adds the
 * lazily built root to the container s, not r as the bottom popups do.
 */
package com.teltavik.listen.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.databinding.DialogOtherShelfMenuBinding;
import com.teltavik.listen.ui.shelf.ClearHistoryOrDownloadAction;

import lazy.Lazies;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lazy.Lazy;

@SuppressLint("ViewConstructor")
public final class OtherShelfMenuDialog extends AttachPopupView {
    public final Lazy bindingLazy = Lazies.lazy(new OtherShelfMenuBindingFactory(getContext(), this));
    public final String content;
    /**
     * The action supplied by the caller, exposed through getCallback() for the click listener.
     */
    public final Function0<Unit> callback;

    private DialogOtherShelfMenuBinding getBinding() {
        return (DialogOtherShelfMenuBinding) bindingLazy.getValue();
    }

    public OtherShelfMenuDialog(String content, Context context, ClearHistoryOrDownloadAction action) {
        super(context);
        this.content = content;
        this.callback = action;
    }

    @Override
    public final void n() {
        DialogOtherShelfMenuBinding binding = getBinding();
        // The same text view both shows the content and acts as the only tap target.
        binding.text.setText(content);
        com.bumptech.glide.c_2.F(binding.text, new OtherShelfMenuClickListener(this));
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().root;
        s.addView(root);
    }

    public final String getContent() {
        return content;
    }

    public final Function0<Unit> getCallback() {
        return callback;
    }

}
