/*
 * Handles the two answer buttons of CollectionBookDialogVer2. Action 0 reports TRUE to the
 * dialog's optional ItemClickListener, and any other action reports FALSE. Both then close the
 * dialog through dismissDialog. The callback runs before dismissal, so it fires while the dialog
 * is still showing.
 */
package com.teltavik.listen.ui.read;

import android.view.View;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

import functions.ItemClickListener;

public final class CollectionBookDialogVer2ClickListener implements View.OnClickListener {
    /**
     * 0 means the TRUE answer; any other value, not just 1, gives the FALSE answer.
     */
    public final int action;
    public final CollectionBookDialogVer2 dialog;

    public CollectionBookDialogVer2ClickListener(CollectionBookDialogVer2 collectionBookDialogVer2, int i) {
        this.action = i;
        this.dialog = collectionBookDialogVer2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CollectionBookDialogVer2 collectionBookDialogVer2 = this.dialog;
        switch (i) {
            case 0: {
                int defaultValue = CollectionBookDialogVer2.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(collectionBookDialogVer2, "this$0");
                // The listener may be unset. The click then only dismisses the dialog, and no
                // answer is reported.
                ItemClickListener itemClickListener = collectionBookDialogVer2.clickListener;
                if (itemClickListener != null) {
                    itemClickListener.invoke(Boolean.TRUE);
                }
                collectionBookDialogVer2.dismissDialog();
                return;
            }
            default: {
                int defaultValue = CollectionBookDialogVer2.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(collectionBookDialogVer2, "this$0");
                ItemClickListener itemClickListener2 = collectionBookDialogVer2.clickListener;
                if (itemClickListener2 != null) {
                    // Reached for every non-zero action code.
                    itemClickListener2.invoke(Boolean.FALSE);
                }
                collectionBookDialogVer2.dismissDialog();
                return;
            }
        }
    }
}
