/*
 * Shows a caller-supplied list of timing options in a bottom popup and passes the chosen item to a
 * callback. The constructor stores the list and the callback. n() creates the adapter with a
 * ListenBooksTimingHolder bound to this dialog, attaches it to rvTiming, hands it the list and
 * wires the close button. u() adds the lazily built layout to the container r.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.databinding.DialogListenBooksTimingBinding;
import com.teltavik.listen.network.bean.ListenBooksItemBean;
import com.teltavik.listen.ui.adapter.ListenBookTimingAdapter;

import java.util.ArrayList;
import java.util.List;

import lazy.Lazies;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lazy.Lazy;

public final class ListenBooksTimingDialog extends BottomPopupView {
    public final Lazy bindingLazy = Lazies.lazy(new DialogListenBooksTimingBinder(getContext(), this));

    private DialogListenBooksTimingBinding getBinding() {
        return (DialogListenBooksTimingBinding) bindingLazy.getValue();
    }

    /**
     * This stays null until n() runs, so getAdapter() returns null before then.
     */
    public ListenBookTimingAdapter timingAdapter;
    public final List<ListenBooksItemBean> list;
    public final Function1<ListenBooksItemBean, Unit> onClickCallback;

    public ListenBooksTimingDialog(Context context, ArrayList arrayList, Function1<ListenBooksItemBean, Unit> listener) {
        super(context);
        this.list = arrayList;
        this.onClickCallback = listener;
    }

    /** The rows' adapter, built in n(); ListenBookTimingClickAction reaches it as dialog.adapter. */
    public final ListenBookTimingAdapter getAdapter() {
        return timingAdapter;
    }

    public final List<ListenBooksItemBean> getList() {
        return list;
    }

    public final Function1<ListenBooksItemBean, Unit> getOnClickCallback() {
        return onClickCallback;
    }

    @Override
    public final void n() {
        this.timingAdapter = new ListenBookTimingAdapter(getContext(), new ListenBooksTimingHolder(this));
        DialogListenBooksTimingBinding binding = getBinding();
        binding.rvTiming.setAdapter(timingAdapter);
        // The adapter gets the caller's list object itself, not a copy. Later changes to that list
        // show up after the next notify call.
        timingAdapter.items = list;
        timingAdapter.notifyDataSetChanged();
        com.bumptech.glide.c_2.F(binding.btnClose, new ListenBooksTimingCloseClick(this));
    }

    @Override
    public final void onDestroy() {
        // Only delegates to the superclass; there is no extra cleanup.
        super.onDestroy();
    }

    @Override
    public final void u() {
        // getBinding() inflates the layout here if n() has not done it yet.
        BLLinearLayout root = getBinding().getRoot();
        r.addView(root);
    }

}
