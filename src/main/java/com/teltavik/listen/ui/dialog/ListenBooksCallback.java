/*
 * Empty marker interface. ListenBooksChapterCallback implements it alongside
 * ChapterSelectListener.
 */
package com.teltavik.listen.ui.dialog;

public interface ListenBooksCallback {
}
