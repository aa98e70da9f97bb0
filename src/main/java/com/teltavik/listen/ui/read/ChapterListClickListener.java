/*
 * Handles clicks inside ChapterListDialog, where the index given by the dialog tells which view
 * was hit. Indexes 0 and 1 only call the dialog's d(). Any other index first calls the listener's
 * onDismiss when a listener is set, then logs reader_catalog_click with oper "cache", then calls
 * d().
 */
package com.teltavik.listen.ui.read;

import android.view.View;

import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import analytics.Analytics;
import kotlin.Pair;

public final class ChapterListClickListener implements View.OnClickListener {
    public final int index;
    public final ChapterListDialog dialog;

    public ChapterListClickListener(ChapterListDialog chapterListDialog, int i) {
        this.index = i;
        this.dialog = chapterListDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ChapterListDialog chapterListDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = ChapterListDialog.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(chapterListDialog, "this$0");
                // Shared by the root view (index 0) and the close button (index 1) in
                // ChapterListDialog.n().
                chapterListDialog.d();
                return;
            case 1:
                int i3 = ChapterListDialog.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(chapterListDialog, "this$0");
                chapterListDialog.d();
                return;
            default:
                int i4 = ChapterListDialog.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(chapterListDialog, "this$0");
                // The listener is optional. With a null one the code goes straight to the
                // analytics call, which runs either way.
                ChapterSelectListener chapterSelectListener = chapterListDialog.listener;
                if (chapterSelectListener != null) {
                    chapterSelectListener.onDismiss();
                }
                Analytics.logEvent("reader_catalog_click", CoreUtils.pairToMap(new Pair("oper", "cache")));
                chapterListDialog.d();
                return;
        }
    }
}
