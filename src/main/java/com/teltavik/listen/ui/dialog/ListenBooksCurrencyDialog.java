/*
 * A bottom sheet whose title, message and up to three buttons are chosen by an int type given at
 * construction. n fills the texts for types 0 to 3. Types 0, 1 and 3 show the left and right
 * buttons and hide the middle one, while type 2 shows all three. Any other type leaves the
 * layout's texts and visibility as inflated. Each button gets a handler built from this dialog,
 * and clickCallback holds the caller's Int listener.
 */
package com.teltavik.listen.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.DialogListenBooksCurrencyBinding;
import com.teltavik.listen.util.ViewUtilsKt;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class ListenBooksCurrencyDialog extends BottomPopupView {
    public static final int $stable;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> clickCallback;
    public final o7.m_2 binding$delegate;
    /**
     * Read only in n, where values 0 to 3 each pick a layout and any other value matches no
     * branch.
     */
    public final int type;

    static {
        $stable = 0;
    }

    public ListenBooksCurrencyDialog(Context context, int type, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> itemClickListener) {
        super(context);
        this.type = type;
        this.clickCallback = itemClickListener;
        this.binding$delegate = c8.e_2.l(new ListenBooksCurrencyBindingFactory(context, this));
    }

    private final DialogListenBooksCurrencyBinding getBinding() {
        return (DialogListenBooksCurrencyBinding) this.binding$delegate.getValue();
    }

    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getClickCallback() {
        return this.clickCallback;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final void n() {
        DialogListenBooksCurrencyBinding binding = getBinding();
        int type = this.type;
        // Type 0 shows the paused message with close on the left and retry on the right, and hides
        // the middle button.
        if (type == 0) {
            binding.titleTv.setText(getContext().getString(R.string.listening_has_been_paused));
            binding.contentTv.setText(getContext().getString(R.string.listening_has_been_paused_content));
            binding.leftBtn.setText(getContext().getString(R.string.close));
            binding.rightBtn.setText(getContext().getString(R.string.retry));
            TextView leftBtn = binding.leftBtn;
            ViewUtilsKt.setVisible(leftBtn);
            TextView rightBtn = binding.rightBtn;
            ViewUtilsKt.setVisible(rightBtn);
            TextView middleBtn = binding.middleBtn;
            KotlinIntrinsics.checkNotNullExpressionValue(middleBtn, "middleBtn");
            ViewUtilsKt.setGone(middleBtn);
        } else if (type == 1) {
            binding.titleTv.setText(getContext().getString(R.string.collect_this_book));
            binding.contentTv.setText(getContext().getString(R.string.collect_book_reminder));
            binding.leftBtn.setText(getContext().getString(R.string.cancel));
            TextView leftBtn = binding.leftBtn;
            Context context = getContext();
            KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // colorPrimary is resolved from the current context, so it follows that context's
            // theme; other types keep the layout's left button color.
            leftBtn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            binding.rightBtn.setText(getContext().getString(R.string.collection));
            ViewUtilsKt.setVisible(leftBtn);
            TextView rightBtn = binding.rightBtn;
            ViewUtilsKt.setVisible(rightBtn);
            TextView middleBtn = binding.middleBtn;
            KotlinIntrinsics.checkNotNullExpressionValue(middleBtn, "middleBtn");
            ViewUtilsKt.setGone(middleBtn);
        } else if (type == 2) {
            binding.titleTv.setText(getContext().getString(R.string.listening_has_been_paused));
            binding.contentTv.setText(getContext().getString(R.string.listening_has_been_paused_content_2));
            binding.leftBtn.setText(getContext().getString(R.string.close));
            binding.middleBtn.setText(getContext().getString(R.string.offline_playback));
            TextView middleBtn = binding.middleBtn;
            Context context = getContext();
            KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            middleBtn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            binding.rightBtn.setText(getContext().getString(R.string.retry));
            TextView leftBtn = binding.leftBtn;
            ViewUtilsKt.setVisible(leftBtn);
            TextView rightBtn = binding.rightBtn;
            ViewUtilsKt.setVisible(rightBtn);
            ViewUtilsKt.setVisible(middleBtn);
        } else if (type == 3) {
            binding.titleTv.setText(getContext().getString(R.string.listening_has_been_paused));
            binding.contentTv.setText(getContext().getString(R.string.download_offline_voice));
            binding.leftBtn.setText(getContext().getString(R.string.close));
            binding.rightBtn.setText(getContext().getString(R.string.retry));
            TextView leftBtn = binding.leftBtn;
            ViewUtilsKt.setVisible(leftBtn);
            TextView rightBtn = binding.rightBtn;
            ViewUtilsKt.setVisible(rightBtn);
            TextView middleBtn = binding.middleBtn;
            KotlinIntrinsics.checkNotNullExpressionValue(middleBtn, "middleBtn");
            ViewUtilsKt.setGone(middleBtn);
        }
        // Handlers are attached to all three buttons whatever the type, including the middle
        // button while it is hidden. The left, middle and right buttons get
        // CurrencyOptionZeroClick, OneClick and TwoClick.
        com.bumptech.glide.c_2.F(binding.leftBtn, new CurrencyOptionZeroClick(this));
        com.bumptech.glide.c_2.F(binding.middleBtn, new CurrencyOptionOneClick(this));
        com.bumptech.glide.c_2.F(binding.rightBtn, new CurrencyOptionTwoClick(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void u() {
        BLLinearLayout root = getBinding().rootView;
        r.addView(root);
    }
}
