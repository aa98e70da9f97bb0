/*
 * One reading page: a frame whose background comes from the current read config, filled by a
 * single ContentTextView. Page content and text selection calls are passed on to that view
 * unchanged.
 */
package com.teltavik.listen.view.reader

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.view.reader.entities.TextPage

/**
 * 一页：背景色加 ContentTextView。
 */
class PageView(context: Context) : FrameLayout(context) {

    /** 页面内容的来源 */
    class PageSource(val contentView: ContentTextView)

    val pageSource = PageSource(ContentTextView(context))

    init {
        addView(
            pageSource.contentView,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        /**
         * The background is set once here; a later config change shows only after upBg is called
         * again.
         */
        upBg()
    }

    fun upBg() {
        setBackgroundColor(ReadBookConfig.durConfig.curBgColor())
    }

    fun refreshPage(textPage: TextPage) {
        pageSource.contentView.setContent(textPage)
    }

    fun setSelectStart(relativePage: Int, lineIndex: Int, charIndex: Int) {
        pageSource.contentView.selectStartMove(relativePage, lineIndex, charIndex)
    }

    fun setSelectEnd(relativePage: Int, lineIndex: Int, charIndex: Int) {
        pageSource.contentView.selectEndMove(relativePage, lineIndex, charIndex)
    }

    fun cancelSelect() {
        pageSource.contentView.cancelSelect()
    }
}
