/*
 * Finishes the DeepLinkHandleActivity it was built with as soon as the dialog it listens to is
 * dismissed, so closing that dialog also closes the activity.
 */
package com.teltavik.listen.ui;

import android.content.DialogInterface;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class DeepLinkDismissListener implements DialogInterface.OnDismissListener {
    public final DeepLinkHandleActivity activity;

    public DeepLinkDismissListener(DeepLinkHandleActivity deepLinkHandleActivity) {
        this.activity = deepLinkHandleActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DeepLinkHandleActivity deepLinkActivity = this.activity;
        int defaultState = DeepLinkHandleActivity.STATE_DEFAULT;
        KotlinIntrinsics.checkNotNullParameter(deepLinkActivity, "this$0");
        deepLinkActivity.finish();
    }
}
