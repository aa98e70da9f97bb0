/*
 * Handles clicks for CollectionBookDialog buttons, with an action code fixed at construction that
 * selects the branch. Both branches, code 0 and any other code, end by dismissing the dialog.
 */
package com.teltavik.listen.ui.read;

import android.view.View;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class CollectionBookDialogClickListener implements View.OnClickListener {
    /**
     * Set by the creator. A value of 0 takes the first case, and every other value takes the
     * default case.
     */
    public final int action;
    public final CollectionBookDialog dialog;

    public CollectionBookDialogClickListener(CollectionBookDialog collectionBookDialog, int i) {
        this.action = i;
        this.dialog = collectionBookDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CollectionBookDialog collectionBookDialog = this.dialog;
        switch (i) {
            case 0: {
                int defaultValue = CollectionBookDialog.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(collectionBookDialog, "this$0");
                // Dismissal is the single effect of this branch; the view argument is not read.
                collectionBookDialog.dismiss();
                break;
            }
            default: {
                int defaultValue = CollectionBookDialog.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(collectionBookDialog, "this$0");
                collectionBookDialog.dismiss();
                break;
            }
        }
    }
}
