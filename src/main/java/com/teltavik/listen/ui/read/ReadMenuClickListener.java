/*
 * Dispatches clicks from the reader's popup menu by an action code fixed at construction. Each
 * branch reaches ReadActivity through the popup's menuListener holder, resets the read menu to UI
 * type 0 and carries out its action. It then dismisses the popup window whether or not a holder
 * was set. Action 0 opens the feedback dialog, action 1 reloads the book from the position kept in
 * ReaderState, and any other value goes to the cache-or-dialog path.
 */
package com.teltavik.listen.ui.read;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.teltavik.listen.base.BaseDialogFragment;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.databinding.ActivityReadBinding;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.view.reader.ReaderState;

public final class ReadMenuClickListener implements View.OnClickListener {
    public final ReadPopupMenu menuDialog;
    public final int action;

    public ReadMenuClickListener(ReadPopupMenu readPopupMenu, int i) {
        this.action = i;
        this.menuDialog = readPopupMenu;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ReadPopupMenu readPopupMenu = this.menuDialog;
        switch (i) {
            // Although default comes first, it still catches only values other than 0 and 1; for
            // example, 2 runs this cache branch.
            default:
                KotlinIntrinsics.checkNotNullParameter(readPopupMenu, "this$0");
                ReadChapterHolder readChapterHolder = readPopupMenu.menuListener;
                // With no holder set, the click does nothing except dismiss the popup.
                if (readChapterHolder != null) {
                    android.support.v4.media.a_2.A("oper", "cache", "reader_menu_click");
                    ReadActivity readActivity = readChapterHolder.activity;
                    ActivityReadBinding activityReadBinding = readActivity.binding;
                    if (activityReadBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityReadBinding.readMenu.setUiType(0);
                    // ReadChapterListener.onDismiss calls this same method, so both the menu and
                    // the chapter picker reach cache handling through one path.
                    ReadActivity.showCacheOrDialog(readActivity);
                }
                readPopupMenu.popupWindow.dismiss();
                return;
            case 1:
                KotlinIntrinsics.checkNotNullParameter(readPopupMenu, "this$0");
                ReadChapterHolder readChapterHolder2 = readPopupMenu.menuListener;
                if (readChapterHolder2 != null) {
                    android.support.v4.media.a_2.A("oper", "refresh", "reader_menu_click");
                    ReadActivity readActivity2 = readChapterHolder2.activity;
                    ActivityReadBinding activityReadBinding2 = readActivity2.binding;
                    if (activityReadBinding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityReadBinding2.readMenu.setUiType(0);
                    // The three writes copy the chapter index, the in-chapter position and that
                    // chapter's remote ID from ReaderState into the view model's book before
                    // loadBookData(false) runs; each write is skipped when no book is loaded.
                    Book book = readActivity2.getViewModel().book;
                    if (book != null) {
                        book.setLast_read_chapter(ReaderState.lastReadChapter);
                    }
                    Book book2 = readActivity2.getViewModel().book;
                    if (book2 != null) {
                        book2.setChapter_pos(ReaderState.chapterPos);
                    }
                    Book book3 = readActivity2.getViewModel().book;
                    if (book3 != null) {
                        // lastReadChapter indexes the holder's chapters list and must lie in 0 to
                        // size-1; with 10 chapters, for example, only 0 to 9 are valid.
                        book3.setCurrentChapterCode(((Chapter2) readChapterHolder2.chapters.get(ReaderState.lastReadChapter)).getRemoteId());
                    }
                    readActivity2.loadBookData(false);
                }
                readPopupMenu.popupWindow.dismiss();
                return;
            case 0:
                KotlinIntrinsics.checkNotNullParameter(readPopupMenu, "this$0");
                ReadChapterHolder readChapterHolder3 = readPopupMenu.menuListener;
                if (readChapterHolder3 != null) {
                    android.support.v4.media.a_2.A("oper", "feedback", "reader_menu_click");
                    ReadActivity readActivity3 = readChapterHolder3.activity;
                    ActivityReadBinding activityReadBinding3 = readActivity3.binding;
                    if (activityReadBinding3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityReadBinding3.readMenu.setUiType(0);
                    BaseDialogFragment dialogFragment = readActivity3.getFeedbackDialog();
                    FragmentManager supportFragmentManager = readActivity3.getSupportFragmentManager();
                    KotlinIntrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    dialogFragment.show(supportFragmentManager, "reportDialog");
                    FeedbackDialog feedbackDialog = readActivity3.getFeedbackDialog();
                    // The current chapter index is stored as text in reportType after show is
                    // called, so chapter 3 becomes the string "3".
                    String strValueOf = String.valueOf(ReaderState.lastReadChapter);
                    feedbackDialog.getClass();
                    KotlinIntrinsics.checkNotNullParameter(strValueOf, "<set-?>");
                    feedbackDialog.reportType = strValueOf;
                    // The activity itself is registered to hear when the feedback dialog is
                    // dismissed.
                    readActivity3.getFeedbackDialog().setOnDismissListener(readActivity3);
                }
                readPopupMenu.popupWindow.dismiss();
                return;
        }
    }
}
