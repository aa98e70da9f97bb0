/*
 * Hosts the reader for the book held in ReadCache, and closes at once when there is none. onCreate
 * hands the book to the ViewModel, registers this activity as ReaderState's container, and
 * connects LiveData observers and LiveEventBus events to small helper objects that update the
 * page, menus and catalogue. loadBookData loads the chapters, and its outcome reaches the chapter
 * observer either from the load itself or as LoadError. A heartbeat runs on the main-thread
 * handler only between onResume and onPause. A back press first closes an open menu, then honours
 * a one-shot finish flag, and only then shows the add-to-shelf prompt.
 */
package com.teltavik.listen.ui.read

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.scopeNetLife
import cache.ReadCache
import callback.ItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.base.BaseDialogFragment
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.databinding.ActivityReadBinding
import com.teltavik.listen.util.AdManager
import com.teltavik.listen.view.LoadStateView
import com.teltavik.listen.view.reader.ReadContainer
import com.teltavik.listen.view.reader.ReaderState
import com.teltavik.listen.view.reader.provider.ChapterTextProvider
import com.teltavik.listen.viewmodel.LoadChaptersCoroutine
import com.teltavik.listen.viewmodel.LoadError
import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.ReadViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 阅读页：书由 ReadCache 传入，加载章节列表后按 ReaderState 显示正文；
 * 菜单、目录、缓存、反馈、退出时的加书架提示和书末页都从这里接入。
 */
class ReadActivity : BaseActivity(), ReadContainer, DialogInterface.OnDismissListener {
    lateinit var binding: ActivityReadBinding
    val viewModel: ReadViewModel by viewModels()

    /**
     * Main-thread handler shared by the heartbeat and the posted ReadActionTask runs; onDestroy
     * drops every callback still queued on it.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** 最近一次应用的（是否首次加载，章节列表） */
    var readState: Pair<Boolean, List<Chapter2>> = Pair(false, emptyList())

    /** 右上角菜单：报错、更新目录、下载 */
    @JvmField
    val stylePopup: Lazy<ReadPopupMenu> = lazy(ReadActivityLazyInit(this))

    /** 目录，章节列表加载后建立 */
    lateinit var chapterPopup: BasePopupView

    /**
     * Created on first use; the dialog's click payload is cast to Int before it goes to the
     * download action.
     */
    val cacheBookDialog: BaseDialogFragment by lazy {
        CacheBookDialogFactory().also {
            it.clickListener = object : ItemClickListener<Any?, Unit> {
                override fun invoke(p: Any?) {
                    ReadActivityDownloadLambda(this@ReadActivity)(p as Int)
                }
            }
        }
    }
    val feedbackDialog: FeedbackDialog by lazy(FeedbackDialogFactory(this))
    private val heartbeat = ReadHeartbeatTask(this)
    /**
     * Pages turned since the last interstitial was shown; it is reset only when an ad actually
     * shows.
     */
    private var turnPageCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val book = ReadCache.getBook()
        // Without a book nothing is observed or loaded: the activity finishes before any listener
        // is registered.
        if (book == null) {
            finish()
            return
        }
        // The ViewModel outlives recreation, so the same book keeps its loaded state, and only a
        // different book id resets book, title and bookData.
        if (viewModel.book?.id != book.id) {
            viewModel.book = book
            viewModel.chapterTitle = book.id
            viewModel.bookData.value = book
        }
        // Set before the observers and loads so that ReaderState's calls reach this activity;
        // onDestroy clears it only while it still points here, so a newer reader stays registered.
        ReaderState.container = this
        ChapterTextProvider.upStyle()
        viewModel.bookData.observe(this, FunctionObserverWrapper(0) { ReadActivityBookObserver(this)(it as Book?) })
        viewModel.chapterLiveData.observe(this, FunctionObserverWrapper(1) { ReadActivityStateObserver(this)(it as LoadResult) })
        LiveEventBus.get("update_config", Boolean::class.java).observe(this) { ReadActivityBooleanListener(this)(it) }
        LiveEventBus.get("up_page_anim", Int::class.java).observe(this) { ReadPageAnimListener(this)(it) }
        LiveEventBus.get("refresh_chapter_list", Unit::class.java).observe(this) { ReadActivityUnitListener(this)(Unit) }
        binding.stateView.setRetryListener { loadBookData(true) }
        binding.stateView.setOnBackListener(ReadActivityFinisher(this))
        binding.stateView.setStateChangeListener(ReadUiTypeListener(this))
        lifecycleScope.launch(Dispatchers.IO) { queryChapters() }
        ReadActivityInitAction(this)()
        lifecycleScope.launch { loadTurnPageAfterDelay() }
    }

    override fun onResume() {
        super.onResume()
        // The heartbeat fires 5000 ms after each resume and is removed in onPause, so no read time
        // accrues while the screen is paused.
        handler.postDelayed(heartbeat, 5000)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(heartbeat)
        ReaderState.updatePages(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending post, including queued ReadActionTask runs, so none of them run
        // after destruction.
        handler.removeCallbacksAndMessages(null)
        if (ReaderState.container === this) {
            ReaderState.container = null
        }
    }

    /** 加载章节列表；isFirst 为首次打开 */
    fun loadBookData(isFirst: Boolean) {
        // isLoading is set before the load starts and is cleared in finally on both success and
        // failure.
        viewModel.isLoading = true
        viewModel.scopeNetLife(block = { LoadChaptersCoroutine(viewModel, isFirst)() })
            .finally {
                viewModel.isLoading = false
                // A non-null throwable means the load failed; postValue may be called from any
                // thread, and the chapter observer then receives LoadError.
                if (it != null) {
                    viewModel.chapterLiveData.postValue(LoadError.INSTANCE)
                }
                ReadActivityFinallyHandler(isFirst, this@ReadActivity)(this, it)
            }
    }

    /** 样式变化后重新排版当前位置 */
    fun refreshReadView(resetPageOffset: Boolean) {
        ChapterTextProvider.upStyle()
        binding.readView.upBg()
        // Style and background are always refreshed, but the text is laid out again only when a
        // chapter is open.
        if (ReaderState.curChapter != null) {
            ReaderState.clear("")
            ReaderState.loadContent(resetPageOffset)
        }
    }

    /** 章节列表到达：建立目录和右上角菜单的章节 */
    fun showChapterListDialog(list: List<Chapter2>) {
        // With no book, neither the catalogue nor the menu's chapter listener is set up.
        val book = viewModel.book ?: return
        val dialog = ChapterListDialog(this, book, list, false)
        dialog.setListener(ReadChapterListener(this))
        chapterPopup = dialog
        stylePopup.value.menuListener = ReadChapterHolder(this, list)
    }

    /** 每 5 秒记一次阅读时长（听书时由听书计时） */
    fun saveReadTime() {
        // While listening, read time is not counted here.
        if (ReaderState.isListening) return
        AppConfig.checkTodayStartReadTime()
        // Each call adds 5000 ms to both today's and the total read time, which matches the
        // heartbeat's delay.
        AppConfig.todayReadTime = AppConfig.todayReadTime + 5000
        AppConfig.totalReadTime = AppConfig.totalReadTime + 5000
    }

    /** 翻页计数，满 adMaxTurnPage 页时展示翻页插屏 */
    fun onPageChanged() {
        // Example with a limit of 10: the tenth turn reaches the limit, and if the ad is not ready
        // or the interval check fails, the count keeps rising and every later turn tries again.
        // tryConsumeInterval runs last, so the interval is consumed only when a ready ad exists. A
        // null limit turns this off.
        turnPageCount++
        val max = AdMaxTurnPageProvider() ?: return
        if (turnPageCount < max) return
        val ad = AdManager.turnPageInterstitial
        if (ad != null && ad.isReady && AdManager.tryConsumeInterval()) {
            turnPageCount = 0
            ad.showAd(this, "")
        }
    }

    /** 读到最后一章最后一页 */
    fun openReadEnd() {
        val book = viewModel.book ?: return
        startActivity(
            Intent(this, ReadEndActivity::class.java)
                .putExtra("arg1", book.book_cover)
                .putExtra("ht_book_name", book.book_name)
        )
    }

    /** 不在书架上时先问是否加入书架，返回 true 表示已拦截 */
    fun interceptBack(): Boolean {
        // When either ReaderState flag is set, false lets the back press go through without a
        // prompt.
        if (ReaderState.stateFlag || ReaderState.exitFlag) return false
        val dialog = CollectionBookDialogVer2(this)
        dialog.setClickListener(object : ItemClickListener<Any?, Unit> {
            override fun invoke(p: Any?) {
                // The dialog reports a Boolean choice, which goes to the shelf action.
                BookShelfToggleAction(this@ReadActivity)(p as Boolean)
            }
        })
        dialog.setOnDismissListener { DelayedReaderReset(this)() }
        dialog.s()
        return true
    }

    override fun onBackPressed() {
        // An open menu panel is closed first, and that press goes no further.
        if (binding.readMenu.uiType != 0) {
            binding.readMenu.setUiType(0)
            return
        }
        if (ReaderState.finishOnExit) {
            // The flag is cleared before finishing, so it applies to one back press only.
            ReaderState.finishOnExit = false
            finish()
            return
        }
        if (!interceptBack()) {
            super.onBackPressed()
        }
    }

    /** 反馈弹窗关闭后恢复全屏 */
    override fun onDismiss(dialog: DialogInterface?) {
        // Posted to the handler so that the task runs after the dismissal completes.
        handler.post(ReadActionTask(this, 2))
    }

    override fun refresh() {
        binding.readView.refresh()
    }

    override fun scrollToPage(relativePosition: Int, resetPageOffset: Boolean) {
        binding.readView.scrollToPage(relativePosition, resetPageOffset)
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultMode = 0

        /** 显示缓存选择弹窗 */
        @JvmStatic
        fun showCacheOrDialog(activity: ReadActivity) {
            activity.handler.post(ReadActionTask(activity, 0))
        }
    }
}
