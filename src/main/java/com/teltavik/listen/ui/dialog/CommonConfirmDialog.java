/*
 * A confirm/cancel dialog fragment on BaseDialogFragment using layout dialog_common_confirm. The
 * three-text constructor packs title, content and the confirm label into the arguments Bundle.
 * onViewCreated reads them back into the title, content and confirm views. The confirm and cancel
 * views get CommonConfirmClickListener instances built with this fragment and tagged 0 and 1.
 */
package com.teltavik.listen.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.teltavik.listen.R;
import com.teltavik.listen.base.BaseDialogFragment;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class CommonConfirmDialog extends BaseDialogFragment {
    public static final int $stable = 0;

    public CommonConfirmDialog() {
        // The no-argument constructor is the form Android uses when it recreates a fragment; the
        // three-text constructor calls it first and then attaches the arguments.
        super(R.layout.dialog_common_confirm, 0);
    }

    /**
     * The texts travel in the arguments, so a recreated dialog shows them again.
     */
    public CommonConfirmDialog(CharSequence title, CharSequence content, CharSequence confirm) {
        this();
        Bundle arguments = new Bundle();
        arguments.putCharSequence("title", title);
        arguments.putCharSequence("content", content);
        arguments.putCharSequence("confirm", confirm);
        setArguments(arguments);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView confirmView = (TextView) view.findViewById(R.id.confirm);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView contentView = (TextView) view.findViewById(R.id.content);
        // The texts come from the arguments; a missing one shows empty, and a missing confirm label
        // keeps the layout's.
        Bundle arguments = getArguments() == null ? Bundle.EMPTY : getArguments();
        titleView.setText(arguments.getCharSequence("title"));
        contentView.setText(arguments.getCharSequence("content"));
        confirmView.setText(arguments.getCharSequence("confirm", confirmView.getText()));
        // Tag 0 marks confirm and tag 1 marks cancel. Both listeners hold this fragment, so either
        // can act on the dialog.
        confirmView.setOnClickListener(new CommonConfirmClickListener(this, 0));
        view.findViewById(R.id.cancel).setOnClickListener(new CommonConfirmClickListener(this, 1));
    }
}
