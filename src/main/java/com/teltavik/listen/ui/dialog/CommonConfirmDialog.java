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
        super(0, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The layout must hold TextViews with ids confirm, title and content, and a view with id
        // cancel. A missing id throws here, not later.
        TextView confirmView = (TextView) view.findViewById(R.id.confirm);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView contentView = (TextView) view.findViewById(R.id.content);
        // All three texts are cleared to empty, because TextView shows null as empty text.
        titleView.setText((CharSequence) null);
        contentView.setText((CharSequence) null);
        confirmView.setText((CharSequence) null);
        // Confirm and cancel share CommonConfirmClickListener; 0 marks confirm and 1 marks cancel.
        confirmView.setOnClickListener(new CommonConfirmClickListener(this, 0));
        view.findViewById(R.id.cancel).setOnClickListener(new CommonConfirmClickListener(this, 1));
    }
}
