/*
 * An attach popup of actions whose favorite and night/day entries show the state at the time n
 * runs: the favorite flag passed in and AppConfig.INSTANCE.isNightMode(). collectionBtn, readBtn
 * and reportBtn go to ListenBooksMoreCloseClick, MoreDialogOptionOneClick and
 * MoreDialogOptionTwoClick, each built with this dialog. nightBtn and callBtn get
 * MoreDialogClickListener instances tagged 0 and 1. callback holds the
 * ListenBooksMoreClickListener from the constructor, and u adds the root view to s.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.AttachPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.DialogListenBooksMoreBinding;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class ListenBooksMoreDialog extends AttachPopupView {
    public static final int $stable;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;
    public final o7.m_2 binding$delegate;
    /**
     * Final, so the favorite row keeps the constructor's value; showing a changed state takes a
     * new dialog.
     */
    public final boolean favorite;

    static {
        $stable = 0;
    }

    public ListenBooksMoreDialog(Context context, boolean favorite, ListenBooksMoreClickListener listenBooksMoreClickListener) {
        super(context);
        this.favorite = favorite;
        this.callback = listenBooksMoreClickListener;
        this.binding$delegate = c8.e_2.l(new ListenBooksMoreBindingFactory(context, this));
    }

    private final DialogListenBooksMoreBinding getBinding() {
        return (DialogListenBooksMoreBinding) this.binding$delegate.getValue();
    }

    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getCallback() {
        return this.callback;
    }

    @Override
    public final void n() {
        DialogListenBooksMoreBinding binding = getBinding();
        // true shows more_favorite with icon_dialog_collected in textColor3, and false shows
        // more_add_favorite with icon_dialog_add_collection in textColor1.
        if (this.favorite) {
            TextView textView = binding.collectionBtn;
            textView.setText(textView.getContext().getString(R.string.more_favorite));
            // The drawable goes on the left side only, and the zeros leave the top, right and
            // bottom sides empty.
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dialog_collected, 0, 0, 0);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.textColor3));
        } else {
            TextView textView = binding.collectionBtn;
            textView.setText(textView.getContext().getString(R.string.more_add_favorite));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dialog_add_collection, 0, 0, 0);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.textColor1));
        }
        com.bumptech.glide.c_2.F(binding.collectionBtn, new ListenBooksMoreCloseClick(this));
        com.bumptech.glide.c_2.F(binding.readBtn, new MoreDialogOptionOneClick(this));
        com.bumptech.glide.c_2.F(binding.reportBtn, new MoreDialogOptionTwoClick(this));
        // The button offers the other mode: night mode shows icon_dialog_day with day_mode, and
        // day mode shows icon_dialog_night with night_mode.
        if (AppConfig.INSTANCE.isNightMode()) {
            TextView nightBtn = binding.nightBtn;
            KotlinIntrinsics.checkNotNullExpressionValue(nightBtn, "nightBtn");
            nightBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dialog_day, 0, 0, 0);
            nightBtn.setText(getContext().getString(R.string.day_mode));
        } else {
            TextView nightBtn = binding.nightBtn;
            KotlinIntrinsics.checkNotNullExpressionValue(nightBtn, "nightBtn");
            nightBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_dialog_night, 0, 0, 0);
            nightBtn.setText(getContext().getString(R.string.night_mode));
        }
        // nightBtn and callBtn share ListenBooksMoreButtonListener; 0 marks the night toggle and
        // 1 marks callBtn.
        binding.nightBtn.setOnClickListener(new MoreDialogClickListener(this, 0));
        binding.callBtn.setOnClickListener(new MoreDialogClickListener(this, 1));
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().rootView;
        s.addView(root);
    }
}
