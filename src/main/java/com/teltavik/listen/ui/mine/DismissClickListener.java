/*
 * Dismisses a BottomDialog when the view it is attached to is clicked. The dialog and an index are
 * fixed at construction. onClick switches on the index, but every branch, the default included,
 * runs the same null check and dismiss, so the outcome does not depend on the index value.
 */
package com.teltavik.listen.ui.mine;

import android.view.View;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Any int is accepted, because the default branch covers
     * values outside 0 to 4.
     */
    public final int index;
    public final BottomDialog dialog;

    public DismissClickListener(BottomDialog bottomDialog, int i) {
        this.index = i;
        this.dialog = bottomDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        BottomDialog bottomDialog = this.dialog;
        switch (i) {
            case 0:
                // Throws if the constructor was given a null dialog, before dismiss is reached.
                KotlinIntrinsics.checkNotNullParameter(bottomDialog, "$dialog");
                bottomDialog.dismiss();
                return;
            case 1:
                KotlinIntrinsics.checkNotNullParameter(bottomDialog, "$dialog");
                bottomDialog.dismiss();
                return;
            case 2:
                KotlinIntrinsics.checkNotNullParameter(bottomDialog, "$dialog");
                bottomDialog.dismiss();
                return;
            case 3:
                KotlinIntrinsics.checkNotNullParameter(bottomDialog, "$dialog");
                bottomDialog.dismiss();
                return;
            case 4:
                KotlinIntrinsics.checkNotNullParameter(bottomDialog, "$dialog");
                bottomDialog.dismiss();
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(bottomDialog, "$dialog");
                bottomDialog.dismiss();
                return;
        }
    }
}
