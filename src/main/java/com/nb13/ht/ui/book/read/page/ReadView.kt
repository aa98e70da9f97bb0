/*
 * Shows the reader's three stacked pages and turns between them. The pages are drawn from
 * ReaderState: pageAt maps a position relative to the current page onto the current, previous or
 * next chapter, and upContent refills all three views. Touches go through onTouchEvent. A drag
 * beyond the touch slop starts the delegate's move and a release finishes it. A tap picks a side
 * or the menu, and a still press held for the long-press timeout starts text selection. fillPage
 * moves the reading position by one page and refills the views. The delegate is rebuilt by
 * upPageAnim.
 */
package com.nb13.ht.ui.book.read.page

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.teltavik.listen.data.ReadBookConfig
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.ui.read.ReadChapterListener
import com.teltavik.listen.view.reader.PageRefreshHandler
import com.teltavik.listen.view.reader.PageView
import com.teltavik.listen.view.reader.ReadContainer
import com.teltavik.listen.view.reader.ReaderState
import com.teltavik.listen.view.reader.ReaderUtils
import com.teltavik.listen.view.reader.delegate.CoverPageDelegate
import com.teltavik.listen.view.reader.delegate.ReaderTextDelegate
import com.teltavik.listen.view.reader.delegate.ScrollPageDelegate
import com.teltavik.listen.view.reader.delegate.SimulationPageDelegate
import com.teltavik.listen.view.reader.delegate.SlidePageDelegate
import com.teltavik.listen.view.reader.entities.TextPage
import com.teltavik.listen.view.reader.entities.TextPos
import com.teltavik.listen.view.reader.provider.ChapterTextProvider
import java.text.BreakIterator
import kotlin.math.abs

/**
 * 阅读页：上一页、当前页、下一页三层，按 ReaderState 的当前章节和阅读位置填充。
 * 左右三分之一点击翻页，中间点击打开菜单，拖动按翻页动画翻页，长按选字。
 */
class ReadView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), ReadContainer {
    val nextPage: PageView = PageViewFactory(context)()
    val curPage: PageView = PageViewFactory(context)()
    val prevPage: PageView = PageViewFactory(context)()
    var pageDelegate: ReaderTextDelegate? = null
        private set
    val activity: ReadActivity? get() = context as? ReadActivity

    val selectionRange = TextPos(0, 0, 0)
    var isTextSelected = false
    var isSelecting = false
    val breakIterator: BreakIterator = BreakIterator.getWordInstance()

    /**
     * Read on the first touch, not at construction.
     */
    private val slop: Int by lazy(TouchSlopProvider(context))
    private var startX = 0f
    private var startY = 0f
    private var pressOnText = false
    /**
     * Posted on every ACTION_DOWN and removed on movement beyond the slop or on release, so it
     * runs only when the finger stays still. From then on, moves extend the selection instead of
     * turning.
     */
    private val longPressRunnable = Runnable {
        pressOnText = true
        curPage.pageSource.contentView.selectText(startX, startY, TextSelectionListener(this))
    }

    init {
        ReaderUtils.init(context)
        // Added in this order, prevPage ends up on top and nextPage at the bottom. prevPage starts
        // hidden so the current page shows.
        addView(nextPage)
        addView(curPage)
        addView(prevPage)
        prevPage.visibility = INVISIBLE
        upPageAnim()
    }

    /** 绑定菜单：书、章节列表和目录回调 */
    fun setData(book: Book, chapters: List<Chapter2>, activity: ReadActivity, listener: ReadChapterListener, isFirst: Boolean) {
        activity.binding.readMenu.bind(book, chapters, activity, listener, isFirst)
    }

    /**
     * 0 when the context is not a ReadActivity or the menu is absent.
     */
    val uitype: Int get() = activity?.binding?.readMenu?.uiType ?: 0

    /** 当前章排好版 */
    fun onChapterReady() {
        activity?.binding?.stateView?.hide()
        upContent()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The chapter is relaid only when the size really differs from the provider's stored one.
        // With no chapter loaded yet, only the size is recorded.
        if (w != ChapterTextProvider.viewWidth || h != ChapterTextProvider.viewHeight) {
            ChapterTextProvider.upViewSize(w, h)
            if (ReaderState.curChapter != null) {
                ReaderState.clear("")
                ReaderState.loadContent(false)
            }
        }
    }

    /** 翻页动画或样式变化后重建 */
    override fun refresh() {
        upPageAnim()
        upBg()
        upContent()
    }

    override fun scrollToPage(relativePosition: Int, resetPageOffset: Boolean) {
        refreshContent(relativePosition, resetPageOffset)
    }

    fun refreshContent(relativePosition: Int, resetPageOffset: Boolean) {
        upContent()
    }

    fun upPageAnim() {
        pageDelegate?.abort()
        // Any pageAnim value other than slide, simulation or scroll falls back to the cover
        // animation.
        pageDelegate = when (ReadBookConfig.pageAnim) {
            ReadBookConfig.slidePageAnim -> SlidePageDelegate(this)
            ReadBookConfig.simulationPageAnim -> SimulationPageDelegate(this)
            ReadBookConfig.scrollPageAnim -> ScrollPageDelegate(this)
            else -> CoverPageDelegate(this)
        }
    }

    fun upBg() {
        prevPage.upBg()
        curPage.upBg()
        nextPage.upBg()
    }

    /** 当前章内的页下标 */
    val pageIndex: Int
        get() = ReaderState.curChapter?.getPageIndexByCharIndex(ReaderState.chapterPos) ?: 0

    /** 相对当前页的页，没有内容时是只带标题的空页 */
    fun pageAt(relativePos: Int): TextPage {
        // With no current chapter, every slot shows an empty page carrying only the current
        // chapter's title, or "" when chapterIndex is out of range.
        val cur = ReaderState.curChapter
            ?: return TextPage(title = ReaderState.chapterList.getOrNull(ReaderState.chapterIndex)?.title ?: "")
        val index = pageIndex + relativePos
        // Example: a 5-page chapter read at index 4, asked for +1, gives index 5, which maps to
        // page 0 of the next chapter. At index 0, -1 gives the previous chapter's last page. A
        // missing neighbour chapter yields an empty page.
        return when {
            index < 0 -> ReaderState.prevChapter?.pages?.lastOrNull() ?: TextPage()
            index >= cur.pageSize -> ReaderState.nextChapter?.getPage(index - cur.pageSize) ?: TextPage()
            else -> cur.getPage(index) ?: TextPage()
        }
    }

    fun hasNext(): Boolean {
        val cur = ReaderState.curChapter ?: return false
        // There is a next page while this is not the chapter's last page, or while a next chapter
        // is loaded.
        return !cur.isLastIndex(pageIndex) || ReaderState.nextChapter != null
    }

    fun hasPrev(): Boolean {
        if (ReaderState.curChapter == null) return false
        return pageIndex > 0 || ReaderState.prevChapter != null
    }

    /** 动画结束后把阅读位置移到前一页或后一页 */
    fun fillPage(direction: Int) {
        val cur = ReaderState.curChapter ?: return
        val index = pageIndex
        if (direction > 0) {
            if (!cur.isLastIndex(index)) {
                // The position is a character offset that pageIndex reads back through
                // getPageIndexByCharIndex, so a page is moved by setting it to getReadLength of
                // the target page.
                ReaderState.chapterPos = cur.getReadLength(index + 1)
                ReaderState.updatePages(true)
            } else {
                // On the chapter's last page, the move crosses into the next chapter instead.
                ReaderState.jumpToNextChapter(false)
            }
        } else {
            if (index > 0) {
                ReaderState.chapterPos = cur.getReadLength(index - 1)
                ReaderState.updatePages(true)
            } else {
                ReaderState.jumpToPrevChapter(false)
            }
        }
        // All three views are refilled so the new neighbours are ready for the next turn before
        // the activity is told.
        upContent()
        activity?.onPageChanged()
    }

    fun upContent() {
        PageRefreshHandler(curPage)(pageAt(0))
        PageRefreshHandler(prevPage)(pageAt(-1))
        PageRefreshHandler(nextPage)(pageAt(1))
        val menu = activity?.binding?.readMenu
        // Chapter progress in the menu is updated only once its chapter list is set.
        if (menu?.chapterList2 != null) {
            menu.updateChapterProgress()
        }
    }

    private fun turn(direction: Int) {
        val delegate = pageDelegate ?: return
        // A forward turn with nothing left opens the read-end page only when the last chapter in
        // the list is loaded. Otherwise the turn is dropped.
        if (direction > 0 && !hasNext()) {
            // past the last page of the last chapter
            if (ReaderState.curChapter != null && ReaderState.chapterIndex >= ReaderState.chapterList.size - 1) {
                activity?.openReadEnd()
            }
            return
        }
        if (direction < 0 && !hasPrev()) return
        delegate.turnPage(direction)
    }

    private fun cancelSelect() {
        if (isTextSelected) {
            isTextSelected = false
            isSelecting = false
            curPage.cancelSelect()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are consumed and ignored while there is no delegate or an animation runs, so a
        // new gesture cannot start in the middle of a turn.
        val delegate = pageDelegate ?: return true
        if (delegate.isRunning) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                pressOnText = false
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                if (pressOnText) {
                    curPage.pageSource.contentView.moveSelection(event.x, event.y, SelectionRangeUpdater(this))
                    return true
                }
                val distance = if (delegate.vertical) event.y - startY else event.x - startX
                if (!delegate.isMoving) {
                    // Movement beyond the slop on either axis cancels the pending long press, even
                    // when the turn axis is the other one.
                    if (abs(event.x - startX) > slop || abs(event.y - startY) > slop) {
                        removeCallbacks(longPressRunnable)
                    }
                    if (abs(distance) > slop) {
                        // A drag toward the left or top turns forward. Example: moving from x=500
                        // to x=460 with a slop of 16 gives -40, so the direction is 1.
                        val direction = if (distance < 0) 1 else -1
                        // The move starts only if a page exists in that direction. Otherwise later
                        // moves keep checking.
                        if ((direction > 0 && hasNext()) || (direction < 0 && hasPrev())) {
                            cancelSelect()
                            delegate.startMove(direction)
                        }
                    }
                }
                if (delegate.isMoving) {
                    val size = if (delegate.vertical) height else width
                    // Progress is the dragged share of the width or height, so 270 px of a 1080 px
                    // width gives 0.25. maxOf avoids dividing by zero before layout.
                    delegate.onProgress(abs(distance) / maxOf(size, 1))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Cancelled on release so a long press cannot fire after the finger lifts.
                removeCallbacks(longPressRunnable)
                if (pressOnText) {
                    isSelecting = false
                    return true
                }
                if (delegate.isMoving) {
                    delegate.onRelease()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    onTap(event.x, event.y)
                }
            }
        }
        return true
    }

    /** 左三分之一上一页，右三分之一下一页，中间打开菜单 */
    private fun onTap(x: Float, y: Float) {
        // While text is selected, a tap only clears the selection.
        if (isTextSelected) {
            cancelSelect()
            return
        }
        // The content view gets the tap first. When it returns true, no page turns.
        if (curPage.pageSource.contentView.click(x, y)) return
        when {
            // On a 1080 px width, x below 360 goes back, x above 720 goes forward, and the middle
            // opens the menu with ui type 1.
            x < width / 3f -> turn(-1)
            x > width * 2 / 3f -> turn(1)
            else -> activity?.binding?.readMenu?.setUiType(1)
        }
    }
}
