/*
 * A bottom-popup version of the collection dialog. Its binding is created lazily by
 * CollectionBookBindingFactory. n() wires confirm and cancel to
 * CollectionBookDialogVer2ClickListener with indexes 0 and 1, and u() adds the binding root. o()
 * runs the callback set through setOnDismissListener, if there is one.
 */
package com.teltavik.listen.ui.read;

import android.content.Context;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BottomPopupView;
import com.teltavik.listen.databinding.DialogCollectionBookBinding;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import callback.Action;
import callback.ItemClickListener;
import lazy.Lazies;
import o7.m_2;

public final class CollectionBookDialogVer2 extends BottomPopupView {
    public static final int DEFAULT_VALUE;
    /**
     * Null until setClickListener is called, and only stored in this class.
     */
    public ItemClickListener clickListener;
    /**
     * Holds at most one callback, and a later setOnDismissListener replaces the earlier one.
     */
    public Action dismissCallback;
    public final m_2 bindingLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public CollectionBookDialogVer2(Context context) {
        super(context);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        this.bindingLazy = Lazies.lazy(new CollectionBookBindingFactory(context, this));
    }

    private final DialogCollectionBookBinding binding() {
        return (DialogCollectionBookBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void n() {
        this.binding().confirm.setOnClickListener(new CollectionBookDialogVer2ClickListener(this, 0));
        this.binding().cancel.setOnClickListener(new CollectionBookDialogVer2ClickListener(this, 1));
    }

    @Override
    public final void o() {
        // With no callback set, this does nothing.
        Action action = this.dismissCallback;
        if (action != null) {
            action.invoke();
        }
    }

    public final void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setOnDismissListener(Action call) {
        // Rejects null, so once a callback is set this method cannot clear it.
        KotlinIntrinsics.checkNotNullParameter(call, "call");
        this.dismissCallback = call;
    }

    @Override
    public final void u() {
        LinearLayout linearLayout = this.binding().rootView;
        r.addView(linearLayout);
    }

    /**
     * Dismisses the popup, as d() does.
     */
    public final void dismissDialog() {
        d();
    }
}
