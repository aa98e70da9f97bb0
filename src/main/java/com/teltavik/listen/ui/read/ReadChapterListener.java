/*
 * Links chapter picking to the reader: a chosen chapter makes ReaderState jump to it, and
 * dismissing the picker hands control to ReadActivity.showCacheOrDialog.
 */
package com.teltavik.listen.ui.read;

import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.view.reader.ReaderState;

public final class ReadChapterListener implements ChapterSelectListener {
    public final ReadActivity activity;

    @Override  // com.teltavik.listen.ui.read.ChapterSelectListener
    public void onChapterSelected(int position, Chapter2 chapter) {
        // The chapter's book_index, not the list position, selects the target.
        ReaderState.INSTANCE.jumpToChapter(chapter.getBook_index(), false);
    }

    @Override  // com.teltavik.listen.ui.read.ChapterSelectListener
    public void onDismiss() {
        ReadActivity.showCacheOrDialog(this.activity);
    }

    public ReadChapterListener(ReadActivity activity) {
        this.activity = activity;
    }
}
