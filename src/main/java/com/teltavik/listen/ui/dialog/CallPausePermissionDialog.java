/*
 * A bottom sheet built for a CallPauseActivity that shows one of two HTML intro strings, picked by
 * the rejected flag, above two buttons. The binding comes from binding$delegate, filled by a
 * CallPausePermissionBinder. n sets the intro and gives each button a CallPauseClickListener built
 * with this dialog, told apart only by an int tag. Callers supply clickListener, which takes a
 * Boolean, and dismissListener through the two setters. o runs the dismiss listener if one was
 * set.
 */
package com.teltavik.listen.ui.dialog;

import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

import com.lxj.xpopup.core.BottomPopupView;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.DialogCallPausePermissionBinding;
import com.teltavik.listen.ui.CallPauseActivity;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class CallPausePermissionDialog extends BottomPopupView {
    public static final int $stable;
    /**
     * Null until setClickListener is called, and that setter stores its value without any null
     * check.
     */
    public kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> clickListener;
    public kotlin.jvm.functions.Function0<kotlin.Unit> dismissListener;
    public final o7.m_2 binding$delegate;
    public final boolean rejected;

    static {
        $stable = 0;
    }

    public CallPausePermissionDialog(CallPauseActivity callPauseActivity, boolean rejected) {
        super(callPauseActivity);
        this.rejected = rejected;
        this.binding$delegate = c8.e_2.l(new CallPausePermissionBinder(callPauseActivity, this));
    }

    private final DialogCallPausePermissionBinding getBinding() {
        return (DialogCallPausePermissionBinding) this.binding$delegate.getValue();
    }

    public final boolean getRejected() {
        return this.rejected;
    }

    @Override
    public final void n() {
        // rejected true uses call_pause_permission_intro1, and false uses
        // call_pause_permission_intro. Both are parsed as HTML with flags 63, which is
        // HtmlCompat.FROM_HTML_MODE_COMPACT.
        getBinding().introText.setText(this.rejected ? HtmlCompat.fromHtml(getContext().getString(R.string.call_pause_permission_intro1), 63) : HtmlCompat.fromHtml(getContext().getString(R.string.call_pause_permission_intro), 63));
        // Tag 0 goes with secondButton and tag 1 with firstButton, so the order of tags is the
        // reverse of the button names.
        getBinding().secondButton.setOnClickListener(new CallPauseClickListener(this, 0));
        getBinding().firstButton.setOnClickListener(new CallPauseClickListener(this, 1));
    }

    @Override
    public final void o() {
        // Reads the field once into a local so that the null check and the call use the same
        // reference; with no listener set, nothing happens.
        kotlin.jvm.functions.Function0<kotlin.Unit> action = dismissListener;
        if (action != null) {
            action.invoke();
        }
    }

    public final void setClickListener(kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> itemClickListener) {
        clickListener = itemClickListener;
    }

    public final void setOnDismissListener(kotlin.jvm.functions.Function0<kotlin.Unit> dismissListener) {
        // Unlike setClickListener, this setter checks its argument for null, reported under the
        // name "call".
        KotlinIntrinsics.checkNotNullParameter(dismissListener, "call");
        this.dismissListener = dismissListener;
    }

    @Override
    public final void u() {
        LinearLayout root = getBinding().rootView;
        r.addView(root);
    }
}
