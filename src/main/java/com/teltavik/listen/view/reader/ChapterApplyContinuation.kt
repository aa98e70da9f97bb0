/*
 * Stores a laid-out chapter into ReaderState as the previous, current or next chapter by offset,
 * optionally starting a read task for it. Only the current chapter also refreshes pages, notifies
 * the read view and may show the first-run guide. loadChapter computes offset as book_index minus
 * curIndex and calls this on the main thread.
 */
package com.teltavik.listen.view.reader

import analytics.Analytics
import android.view.View
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.ui.read.ReadGuideClickListener
import com.teltavik.listen.util.setVisible
import com.teltavik.listen.util.launchReadTask
import com.teltavik.listen.view.reader.entities.TextChapter
import parser.ChapterContent2

/**
 * 将排版后的章节写入阅读状态：offset 为 -1/0/1 分别对应上一章、当前章、下一章。
 */
internal fun applyChapter(
    offset: Int,
    textChapter: TextChapter,
    contents: ChapterContent2,
    upContent: Boolean,
    resetPageOffset: Boolean
) {
    // Any offset other than -1, 0 or 1 matches no branch, so nothing is stored or launched.
    when (offset) {
        0 -> {
            ReaderState.curChapter = textChapter

            var length = 0
            for (sub in contents.paragraphs) {
                length += sub.length
            }

            if (upContent) {
                ReaderState.container?.let { launchReadTask(it, offset, resetPageOffset) }
            }

            // Page refresh happens only here; neighbour chapters just replace their slot without
            // repaginating.
            ReaderState.updatePages(false)

            (ReaderState.container as ReadActivity?)?.run {
                this.binding.readView.onChapterReady()
                // The guide opens only while AppConfig.readGuide is false and the guide is not
                // already visible, so applying the current chapter again neither re-logs the event
                // nor re-attaches listeners.
                if (!AppConfig.readGuide && binding.guideLayout.root.visibility != View.VISIBLE) {
                    Analytics.logEvent("reader_cold_show", null)
                    binding.guideLayout.root.requestFocus()
                    binding.guideLayout.root.setVisible()
                    // The guide button gets tag 0 and the guide background tag 1.
                    binding.guideLayout.guideButton.setOnClickListener(ReadGuideClickListener(this, 0))
                    binding.guideLayout.root.setOnClickListener(ReadGuideClickListener(this, 1))
                }
            }

        }
        1 -> {
            ReaderState.nextChapter = textChapter
            if (upContent) {
                ReaderState.container?.let { launchReadTask(it, offset, resetPageOffset) }
            }
        }
        -1 -> {
            ReaderState.prevChapter = textChapter
            if (upContent) {
                ReaderState.container?.let { launchReadTask(it, offset, resetPageOffset) }
            }
        }
    }
}
