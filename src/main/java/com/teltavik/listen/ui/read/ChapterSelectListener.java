/*
 * Callback pair: a chapter chosen, with its index, and a dismissal.
 */
package com.teltavik.listen.ui.read;

import com.teltavik.listen.data.entities.Chapter2;

public interface ChapterSelectListener {
    void onChapterSelected(int chapterIndex, Chapter2 chapter);

    void onDismiss();
}
