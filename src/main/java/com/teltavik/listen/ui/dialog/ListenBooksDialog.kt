/*
 * A full-screen listening player that mirrors the playback state held by TtsPlaybackManager and
 * sends play, pause and chapter requests to BookAudioService. The override n() registers with
 * EventBus and builds everything: the two-page pager (cover page and text page), the timer, voice,
 * background-music, feedback and error sub-dialogs, the slider listeners and the button handlers.
 * o() reverses the registration and queues a book sync. Service events arrive on the main thread
 * in onEventHear and drive the slider, the play button icon and spin, the caption highlight, the
 * sleep-timer label and the error dialogs. Each error dialog sets a pending flag, and
 * retryErrorDialogs consumes those flags by bit mask. The lateinit dialogs and audioManager exist
 * only after n() has run, so updatePlayState, f() and the event handlers depend on that order.
 */
package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import appcontext.AppContextHolder
import coil.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.impl.FullScreenPopupView
import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.database
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.databinding.DialogListenBooksBinding
import com.teltavik.listen.network.bean.ListenBooksItemBean
import com.teltavik.listen.service.BookAudioService
import com.teltavik.listen.service.work.SyncBookWm
import com.teltavik.listen.ui.read.CacheBookDialog
import com.teltavik.listen.ui.read.ChapterListDialog
import com.teltavik.listen.ui.read.FeedbackDialog
import com.teltavik.listen.util.AdManager
import com.teltavik.listen.util.NetworkUtils
import com.teltavik.listen.util.setOnInsetsListener
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import com.teltavik.listen.util.coil.BlurTransformation
import com.teltavik.listen.util.doOnPageSelected
import com.teltavik.listen.util.hideKeyboard
import com.teltavik.listen.util.observeEvent
import com.teltavik.listen.view.ListenCoverView
import com.teltavik.listen.view.ListenTextView
import com.teltavik.listen.view.LoadStateView
import com.teltavik.listen.view.reader.ReaderState
import converter.ChineseConverter
import event.CallStatusEvent
import event.ChapterListUpdatedEvent
import event.DownloadOfflineProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Most fields are created in n(); touching a lateinit one before n() runs throws
 * UninitializedPropertyAccessException.
 */
class ListenBooksDialog(context: Context) : FullScreenPopupView(context) {


    /**
     * Inflated on first access; u() adds its root to the popup, so nearly every method reaches it
     * through that first use.
     */
    val binding: DialogListenBooksBinding by lazy(ListenBooksBindingInflater(context, this))

    /**
     * Read for maxProgress whenever the slider range has to follow the current chapter.
     */
    val bookAudioUtil: TtsPlaybackManager by lazy(BookAudioManagerProvider())

    /**
     * Created on first use; n() sets its clickListener, and onCacheClick shows it either at once
     * or one second after an interstitial ad.
     */
    private val cacheBookDialog: CacheBookDialog by lazy(CacheBookDialogFactory())

    var chapterListDialog: ChapterListDialog? = null

    lateinit var listenBooksTimingDialog: ListenBooksTimingDialog

    lateinit var listenBooksSwitchAnchorsDialog: ListenBooksSwitchAnchorsDialog

    lateinit var reportDialog: FeedbackDialog

    /**
     * Page 1 of the pager; it shows the chapter text and highlights the sentence from each
     * "captions" event.
     */
    val contentTxtView: ListenTextView by lazy(ListenTextViewFactory(context))

    /**
     * Page 0 of the pager; it shows the cover and the chapter name.
     */
    val coverView: ListenCoverView by lazy(ListenCoverViewFactory(context))

    lateinit var listenBgmDialog: ListenBgmDialog

    /**
     * While true, "captions" events leave the slider's maximum and value alone, so playback
     * progress does not move the thumb.
     */
    var captionsActive = false

    /**
     * Set in n(); updateVolumeTip checks isInitialized and does nothing before then.
     */
    private lateinit var audioManager: AudioManager
    /**
     * The most recently posted delayed check; scheduleLoadingCheck removes it before posting a new
     * one, so at most one is pending on the root view.
     */
    var run: Runnable? = null

    /**
     * Stored by startPlayback; the loading view's retry listener reuses it, so startPlayback has
     * to run before a retry is pressed.
     */
    lateinit var mActivity: Activity

    /**
     * Created in n() with type 2; it reports the online-TTS failure raised by "error_tts".
     */
    lateinit var hearErrorDialog: ListenBooksCurrencyDialog

    /**
     * Created in n() with type 0; it reports the content failure raised by "error_content".
     */
    lateinit var cacheErrorDialog: ListenBooksCurrencyDialog

    /**
     * Created in n() with type 3; it reports the "error_tts" failure when TTS runs offline.
     */
    lateinit var noLineErrorDialog: ListenBooksCurrencyDialog

    // 待聴取错误提示标记
    var pendingNoLineError = false

    /**
     * Set by showCacheErrorDialog; cleared by retryErrorDialogs and by the "finishContent" and
     * "captions" events, because arriving text means the content loaded after all.
     */
    var pendingCacheError = false

    /**
     * Set by showHearErrorDialog and cleared only by retryErrorDialogs.
     */
    var pendingHearError = false

    /**
     * The flags are distinct powers of two, so callers can OR them. For example, flags 6 (hear or
     * no-line) with pendingHearError false and pendingNoLineError true makes retryErrorDialogs
     * handle the no-line case.
     */
    val FLAG_CACHE = 1      // 缓存错误 (pendingCacheError)
    val FLAG_HEAR = 2       // 试听错误 (pendingHearError)
    val FLAG_NO_LINE = 4    // 线路错误 (pendingNoLineError)

    /**
     * The current book with its chapter list, posted by ListenBooksLoadCurrentBook; each value
     * rebuilds the catalogue popup (ChapterListResultHandler).
     */
    val refreshLiveData = MutableLiveData<Pair<Book, List<Chapter2>>>()

    /**
     * Non-null only while a spin is running; setPlayBtnLoding uses null to avoid starting a second
     * animator, and stopPlayRotation returns it to null.
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * The tag records which icon is showing, so the loading image is set only once.
     * updatePlayState and the "captions" event overwrite the tag when they change the icon. The
     * icon goes on the binding passed in, while the animation targets this dialog's own
     * binding.playBtn.
     */
    private fun setPlayBtnLoding(binding: DialogListenBooksBinding) {
        val targetRes = R.drawable.icon_dialog_loading
        if (binding.playBtn.tag != targetRes) {
            binding.playBtn.setImageResource(targetRes)
            binding.playBtn.tag = targetRes // 打上标记：我是Loading图
        }
        // --- 动画逻辑开始 ---

        // 启动简单的旋转动画
        // 如果动画还没初始化，就初始化一个
        if (rotateAnimator == null) {
            // One full turn every 1000 ms, repeated until stopPlayRotation cancels it.
            rotateAnimator = ObjectAnimator.ofFloat(this.binding.playBtn, "rotation", 0f, 360f).apply {
                duration = 1000 // 转一圈的时间 (毫秒)
                repeatCount = ObjectAnimator.INFINITE // 无限循环
            }.also {
                it.start()
                it.addUpdateListener(ListenBooksAnimatorListener())
            }
        }
    }

    /**
     * 恢复正常状态时，记得停止动画，归零
     */
    fun stopPlayRotation() {
        rotateAnimator?.cancel()
        binding.playBtn.rotation = 0f // 归零，防止下次显示时角度不对
        // Cleared so that the next setPlayBtnLoding builds and starts a fresh animator.
        rotateAnimator = null
    }

    /**
     * Returns at once when there is no playback data. Otherwise it sets the previous and next
     * icons, title, blurred background, cover and chapter name from the current bean, then loads
     * the cached text of the current chapter. The file is read on the calling thread;
     * loadLocalChapters calls this on Main.
     */
    fun updateBookInfo() {
        val bean = TtsPlaybackManager.loadBean() ?: return
        val book = bean.getBook()

        binding.run {
            // A negative index from getPreviousChapter or getNextChapter selects the greyed "_no"
            // icon.
            if (TtsPlaybackManager.getPreviousChapter() >= 0) {
                previousBtn.setImageResource(R.drawable.icon_dialog_previous_chapter)
            } else {
                previousBtn.setImageResource(R.drawable.icon_dialog_previous_chapter_no)
            }
            if (TtsPlaybackManager.getNextChapter() >= 0) {
                nextBtn.setImageResource(R.drawable.icon_dialog_next_chapter)
            } else {
                nextBtn.setImageResource(R.drawable.icon_dialog_next_chapter_no)
            }
            var bookName = book.book_name
            if (AppConfig.language == "zh_tw") {
                try {
                    // CTOTW2 is applied first and CTOTW to its result; if either throws, the
                    // untouched name stays.
                    bookName = ChineseConverter.getInstance().getConverter("CTOTW")
                        .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(bookName))
                } catch (e: Exception) {
                    // 转换失败时保留原文
                }
            }
            bookTitle.text = bookName
            // Coil loads the cover with a blur transformation and falls back to the default
            // background if loading fails.
            bg.load(book.book_cover) {
                transformations(BlurTransformation())
                error(R.drawable.icon_dialog_default_bg)
            }
            coverView.setCover(book.book_cover)

            var chapterName = bean.getChapterName()
            if (AppConfig.language == "zh_tw") {
                try {
                    chapterName = ChineseConverter.getInstance().getConverter("CTOTW")
                        .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(chapterName))
                } catch (e: Exception) {
                    // 转换失败时保留原文
                }
            }
            coverView.setChapterName(chapterName)
            contentTxtView.setChapterName(chapterName)

            val loadByChapterList: List<Chapter2>? = bean.loadByChapterList

            // run is inline, so this return leaves updateBookInfo; the title, cover and names are
            // already set by then.
            if (loadByChapterList.isNullOrEmpty()) {
                return
            }
            // A last_read_chapter of -1 maps to 0. An index past the list end, such as 5 with
            // three chapters, makes getOrNull return null, and the text page keeps its previous
            // content.
            val currentChapterIndex = if (book.last_read_chapter < 0) 0 else book.last_read_chapter
            val chapter2 = loadByChapterList.getOrNull(currentChapterIndex)

            if (chapter2?.isCached() == true) {
                val content = chapter2.getCacheFile().readText()
                // An empty cache file also leaves the previous text in place.
                if (content.isNotEmpty()) {
                    contentTxtView.setChapterContent(content)
                }
            }
        }

    }

    /**
     * Paused shows the play icon. Playing shows the pause icon, hides the loading view and calls
     * d() on each error dialog whose m() is true. Both paths stop the loading spin. It reads the
     * lateinit error dialogs, so it needs n() to have run.
     */
    fun updatePlayState() {
        val isLock = TtsPlaybackManager.paused
        binding.run {
            // The same "index >= 0" test that updateBookInfo uses for the icons.
            previousBtn.isSelected = TtsPlaybackManager.getPreviousChapter() >= 0
            nextBtn.isSelected = TtsPlaybackManager.getNextChapter() >= 0
            if (isLock) {
                stopPlayRotation()
                playBtn.setImageResource(R.drawable.icon_dialog_play)
                playBtn.tag = R.drawable.icon_dialog_play
            } else {
                stopLoadingState()
                stopPlayRotation()
                playBtn.setImageResource(R.drawable.icon_dialog_suspend)
                playBtn.tag = R.drawable.icon_dialog_suspend
                if (cacheErrorDialog.m()) {
                    cacheErrorDialog.d()
                }
                if (noLineErrorDialog.m()) {
                    noLineErrorDialog.d()
                }
                if (hearErrorDialog.m()) {
                    hearErrorDialog.d()
                }
            }
        }
    }

    /**
     * While the loading view is visible nothing is posted. Otherwise the check runs one second
     * later, after any earlier pending one has been removed.
     */
    fun scheduleLoadingCheck() {
        binding.root.removeCallbacks(run)
        if (binding.loadingView.isVisible) {
            return
        }
        run = ListenBooksDialogRunnable(this, 0)
        binding.root.postDelayed(run, 1000)
    }

    /**
     * Shows the low-volume tip when music volume is under 10% of its maximum. For example, 1 of 15
     * is 0.067, so the tip shows; 2 of 15 is 0.133, so it hides and the delayed check is
     * scheduled. It is skipped while loading is shown.
     */
    fun updateVolumeTip() {
        if (binding.loadingView.isVisible) {
            return
        }
        if (::audioManager.isInitialized) {
            val old = binding.tipsVolume.visibility
            val vv =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                    .div(
                        audioManager.getStreamMaxVolume(
                            AudioManager.STREAM_MUSIC
                        )
                    )
            binding.tipsVolume.visibility = if (vv < 0.1f) View.VISIBLE else View.INVISIBLE
            if (vv < 0.1f) {
                binding.topTipsContainer.isVisible = true
                // The tip was already showing, so the handler setup and the analytics event are
                // not repeated; the banner event logs once per change into the low state.
                if (old == binding.tipsVolume.visibility) {
                    return
                }
                binding.tipsBattery.isVisible = false
                binding.tipsVolume.text = context.getString(R.string.device_volume_too_low)
                lifecycleScope.launch {
                    binding.tipsVolume.isSelected = true
                    ListenBooksTipsHideTask(this@ListenBooksDialog).run()
                }
                binding.tipsVolume.setOnClickListener {
                    // ADJUST_SAME with FLAG_SHOW_UI opens the system volume panel without changing
                    // the level.
                    val manager = it.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    manager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_SAME,
                        AudioManager.FLAG_SHOW_UI
                    )
                }
                Analytics.logEvent("player_banner_show", mapOf("cate" to "tips_sounds"))
            } else {
                // Volume is fine, so the posted check, which runs refreshBatteryTips, decides what
                // the top tips show.
                scheduleLoadingCheck()
            }
        }
    }

    /**
     * updateVolumeTip returns early while loading is visible, so it is re-run here once the
     * loading view is hidden.
     */
    fun stopLoadingState() {
        binding.loadingView.hide()
        updateVolumeTip()
    }

    /**
     * LoadBooksCoroutine runs on IO, then the views refresh on Main. n() and each
     * ChapterListUpdatedEvent trigger it.
     */
    fun loadLocalChapters() {
        lifecycleScope.launch(Dispatchers.IO) {
            LoadBooksCoroutine(this@ListenBooksDialog)()
            withContext(Dispatchers.Main) {
                updateBookInfo()
            }
        }
    }

    /**
     * Checks cache, then hear, then no-line, and handles only the first whose bit is set and whose
     * error is pending. The hear case also requires online TTS. Returns true when one was handled.
     * The pending flag is cleared first; offline, the dialog is reshown 500 ms later, after the
     * closing one is gone, which sets it again.
     */
    fun retryErrorDialogs(flags: Int): Boolean {
        if ((flags and FLAG_CACHE) == FLAG_CACHE && pendingCacheError) {
            pendingCacheError = false
            // Online, playback is retried without a toast instead of reshowing the dialog.
            if (NetworkUtils.isNetworkConnected()) {
                BookAudioService.play(context, false)
            } else {
                if (cacheErrorDialog.m()) {
                    cacheErrorDialog.d()
                }
                lifecycleScope.launch { ListenBooksDelayedReload(this@ListenBooksDialog).run() }
            }
        } else if ((flags and FLAG_HEAR) == FLAG_HEAR && pendingHearError && AppConfig.ttsIsOnLine) {
            pendingHearError = false
            if (NetworkUtils.isNetworkConnected()) {
                BookAudioService.play(context, false)
            } else {
                if (hearErrorDialog.m()) {
                    hearErrorDialog.d()
                }
                lifecycleScope.launch { ListenBooksDelayedUpdate2(this@ListenBooksDialog).run() }
            }
        } else if ((flags and FLAG_NO_LINE) == FLAG_NO_LINE && pendingNoLineError) {
            pendingNoLineError = false
            if (NetworkUtils.isNetworkConnected()) {
                BookAudioService.play(context, false)
            } else {
                if (noLineErrorDialog.m()) {
                    noLineErrorDialog.d()
                }
                lifecycleScope.launch { ListenBooksDelayedRefresh(this@ListenBooksDialog).run() }
            }
        } else {
            return false
        }
        return true
    }

    /**
     * The pending flag is set before the visibility check, so a repeated failure still marks the
     * error even when the dialog is already up. showHearErrorDialog and showNoLineErrorDialog
     * follow the same steps with their own flag and dialog.
     */
    fun showCacheErrorDialog() {
        pendingCacheError = true
        if (cacheErrorDialog.m()) { // 如果已经显示，直接返回，不重复弹
            return
        }

        val xPopup = x5.o_2()
        xPopup.k = true
        xPopup.m = false
        cacheErrorDialog.a = xPopup
        cacheErrorDialog.s()
    }

    /**
     * With no playback data d() is called and nothing starts. The play-button path pauses first if
     * needed and then plays, which restarts playback. The other path jumps to the last read
     * chapter and either starts playback or, if it is already playing, only refreshes the slider
     * and asks the service to refresh the chapter list.
     */
    fun startPlayback(activity: Activity, playButtonClicked: Boolean, showToast: Boolean) {
        mActivity = activity

        if (TtsPlaybackManager.loadBean() == null) {
            d()
            return
        }

        if (playButtonClicked) {
            if (!TtsPlaybackManager.paused) {
                BookAudioService.pause(context, true)
            }
            BookAudioService.play(context, showToast)
        } else {
            TtsPlaybackManager.loadBean()?.also {
                // Only -1 is mapped to chapter 0; other values pass through to jumpToChapter
                // unchanged.
                val currentChapterIndex =
                    if (it.getBook().last_read_chapter == -1) 0 else it.getBook().last_read_chapter
                TtsPlaybackManager.jumpToChapter(currentChapterIndex, false)
                updateBookInfo()
            }
            if (TtsPlaybackManager.paused) {
                BookAudioService.play(context, showToast)
            } else {
                stopLoadingState()
                setSeekBarMax(bookAudioUtil.maxProgress)
                // The "p1" extra carries showToast to the service along with the action.
                BookAudioService.startAction(context, "refresh_chapter_list") {
                    putExtra("p1", showToast)
                }
            }
            // Listening time is counted by the player from here, so the reader stops counting it.
            ReaderState.setListening(true)
        }
    }

    fun showHearErrorDialog() {
        pendingHearError = true
        if (hearErrorDialog.m()) {
            return
        }

        val xPopup = x5.o_2()
        xPopup.k = true
        xPopup.m = false
        hearErrorDialog.a = xPopup
        hearErrorDialog.s()
    }

    fun showNoLineErrorDialog() {
        pendingNoLineError = true
        if (noLineErrorDialog.m()) {
            return
        }

        val xPopup = x5.o_2()
        xPopup.k = true
        xPopup.m = false
        noLineErrorDialog.a = xPopup
        noLineErrorDialog.s()
    }

    /**
     * While playing, the buttons are refreshed. The current book's last_read_time is stamped with
     * the current time, delete_his and new_update are reset to 0, and the book is written through
     * bookDao on the calling thread.
     */
    override fun f() {
        super.f()
        if (!TtsPlaybackManager.paused) {
            updatePlayState()
        }
        val bean = TtsPlaybackManager.loadBean()
        val book = bean?.getBook()
        if (book != null) {
            book.last_read_time = System.currentTimeMillis()
            book.delete_his = 0
            book.new_update = 0
            database.bookDao.update(book)
        }
    }

    /**
     * Reading binding here inflates the layout the first time.
     */
    override fun u() {
        t.addView(binding.root)
    }

    /**
     * Undoes n(): unregisters from EventBus and drops banner 6, which loadBanner added. With
     * REPLACE, quick repeated closes keep only the newest sync request. The timestamp makes each
     * request's tag unique.
     */
    override fun o() {
        // Clears the listening flag that startPlayback sets on its non-button path.
        ReaderState.setListening(false)

        EventBus.getDefault().unregister(this)
        AdManager.banners.remove(6)
        // LiveEventBus observers of "book_change" receive Unit and re-read the book themselves.
        LiveEventBus.get<Any>("book_change").post(Unit)
        val request = OneTimeWorkRequest.Builder(SyncBookWm::class.java)
            .addTag("sync_book_23053101" + System.currentTimeMillis()).build()
        WorkManager.getInstance(AppContextHolder.get())
            .enqueueUniqueWork("sync_book_23053101", ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Runs the setup that the rest of the class relies on: the EventBus subscription,
     * audioManager, the pager, the sub-dialogs and the button handlers. It also starts the first
     * chapter load and the banner. The loading view stays up until a later event or
     * stopLoadingState hides it.
     */
    override fun n() {
        EventBus.getDefault().register(this)

        binding.run {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Only the top inset is applied, as top padding on the root.
            root.setOnInsetsListener { top, _ ->
                binding.root.setPadding(0, top, 0, 0)
            }

            loadingView.showLoading(false)
            // The theme button is visible only in night mode.
            theme.isVisible = AppConfig.isNightMode

            slider.q0.add(ListenSliderTouchListener(this@ListenBooksDialog))
            slider.C(ProgressSliderChangeListener(this@ListenBooksDialog, binding))

            // Retry shows loading again and runs the non-button startPlayback with the stored
            // mActivity and no toast.
            loadingView.setRetryListener {
                loadingView.showLoading(false)
                startPlayback(mActivity, false, false)
            }

            // Set by a tab click just before it turns the page, so the page listener does not log
            // the same switch again.
            val isAuto = Ref.BooleanRef()

            // The list order fixes the page indices that the tabs use: 0 is the cover, 1 is the
            // text.
            val views = listOf(coverView, contentTxtView)

            val pagerAdapter = ViewListPagerAdapter(views)

            viewPager.adapter = pagerAdapter

            viewPager.doOnPageSelected(TabSelectedListener(binding, isAuto))
            // The text tab's dot stays until AppConfig.tabTextDotClicked is set.
            tabTextDot.isVisible = !AppConfig.tabTextDotClicked
            tabCover.isSelected = true
            tabCover.setOnClickListener(TabSwitchListener(isAuto, binding, 0))
            tabText.setOnClickListener(TabSwitchListener(isAuto, binding, 1))
            newFeature.isVisible = !AppConfig.isListenMoreClick
        }

        // The countdowns are in milliseconds, for example 900000 = 15 × 60 × 1000. Row 0, with
        // countdown 0, means off and starts selected. "sleep_time" events find a row by matching
        // this value.
        val list1 = ArrayList<ListenBooksItemBean>()
        list1.add(ListenBooksItemBean(context.getString(R.string.turn_off_timer), true, "", 0))
        list1.add(ListenBooksItemBean(context.getString(R.string.stop_in_15_minutes), false, "", 900000))
        list1.add(ListenBooksItemBean(context.getString(R.string.stop_in_30_minutes), false, "", 1800000))
        list1.add(ListenBooksItemBean(context.getString(R.string.stop_in_60_minutes), false, "", 3600000))
        list1.add(ListenBooksItemBean(context.getString(R.string.stop_in_90_minutes), false, "", 5400000))
        // The timing rows send "sleep_change" themselves (ListenBookTimingClickAction); the
        // callback only resets the label when the timer is turned off.
        listenBooksTimingDialog = ListenBooksTimingDialog(context, list1, CountdownTextReset(this))

        listenBooksSwitchAnchorsDialog = ListenBooksSwitchAnchorsDialog(context, ListenBooksChapterCallback(this))
        listenBgmDialog = ListenBgmDialog(context)
        reportDialog = FeedbackDialog(TtsPlaybackManager.loadBean()?.bookId ?: "")
        // Each error dialog reports the pressed button (0 close, 1 offline voice, 2 retry) to
        // the handler of its type.
        hearErrorDialog = ListenBooksCurrencyDialog(context, 2, ListenBooksErrorActions(this))
        // The numbers 2, 0 and 3 are the dialog types passed to ListenBooksCurrencyDialog for the
        // hear, cache and no-line errors.
        cacheErrorDialog = ListenBooksCurrencyDialog(context, 0, ListenBooksPlayerFailClick(this))

        noLineErrorDialog = ListenBooksCurrencyDialog(context, 3, ListenBooksNoLineErrorClick(this))


        // The chosen option (30, 100 or all chapters) starts the download.
        cacheBookDialog.clickListener = StartDownloadListener(this)

        binding.run {
            com.bumptech.glide.c_2.F(backBtn, CollectionCheckClickAction(this@ListenBooksDialog))
            com.bumptech.glide.c_2.F(moreBtn, ListenBooksMoreButtonClick(this@ListenBooksDialog, binding))
            com.bumptech.glide.c_2.F(theme, ListenBooksThemeToggleClick(this@ListenBooksDialog, binding))

            voiceDot.isVisible = !AppConfig.voiceClicked
            com.bumptech.glide.c_2.F(voiceBtn, ListenBooksVoiceClick(binding, this@ListenBooksDialog))

            bgmDot.isVisible = !AppConfig.bgmBtnClicked
            com.bumptech.glide.c_2.F(bgmBtn, ListenBgmClick(binding, this@ListenBooksDialog))
            com.bumptech.glide.c_2.F(timingBtn, ListenBooksTimingClickListener(this@ListenBooksDialog))
            com.bumptech.glide.c_2.F(doubleSpeedBtn, PlaybackSpeedClick(this@ListenBooksDialog))
            com.bumptech.glide.c_2.F(catalogueBtn, CatalogClickHandler(this@ListenBooksDialog))

            // Chapter and sentence moves go to the service, which answers with "chapter_change"
            // and "captions"; the play button spins until then.
            com.bumptech.glide.c_2.F(previousBtn, PreviousChapterClickListener(this@ListenBooksDialog, binding))
            com.bumptech.glide.c_2.F(playBtn, PlayPauseClickListener(this@ListenBooksDialog))
            com.bumptech.glide.c_2.F(nextBtn, NextChapterClickAction(this@ListenBooksDialog, binding))
            com.bumptech.glide.c_2.F(backward15, PreSentenceClickHandler(this@ListenBooksDialog, binding))
            com.bumptech.glide.c_2.F(advance15, PreviousSentenceClickAction(this@ListenBooksDialog, binding))
        }

        // audioManager has just been set, so this first call can actually evaluate the volume.
        updateVolumeTip()

        // Banner slot 6; o() removes it.
        AdManager.loadBanner(getActivity(), binding.banner, 6)

        loadLocalChapters()

        // Each posted book-and-chapters pair is handed to ChapterListResultHandler while this
        // popup is the lifecycle owner.
        refreshLiveData.observe(this) {
            ChapterListResultHandler(this)(it)
        }

        observeEvent("change_theme", NightModeObserver(this))
    }

    /**
     * Any value above zero hides the soft keyboard, using catalogueBtn as the view to do it.
     */
    override fun p(i: Int) {
        if (i > 0) {
            binding.catalogueBtn.hideKeyboard()
        }
    }

    /**
     * Dispatches service events by action string, on the main thread. Unknown actions and
     * "power_change" do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHear(ev: CallStatusEvent) {
        com.google.gson.Gson().toJson(ev)
        when (ev.action) {
            "error_content" -> {
                // Loading is hidden first so the cache error dialog is not covered.
                stopLoadingState()
                showCacheErrorDialog()
            }
            "power_change" -> {
            }
            "finishContent" -> {
                // The loaded chapter text goes to the text page, and the cache error is no longer
                // pending.
                contentTxtView.setChapterContent(ev.text)
                setSeekBarMax(bookAudioUtil.maxProgress)
                pendingCacheError = false
            }
            "error_dictionary" -> {
                // Shows the failure state; its retry button then runs the listener set in n().
                LoadStateView.showFailure(binding.loadingView, null, false, 3)
            }
            "sleep_time" -> {
                // The adapter is created only when the timer list is first built, so a read before
                // then throws and is treated as no adapter.
                val timingDialog = listenBooksTimingDialog
                // 列表适配器可能尚未创建
                val timingAdapter = try {
                    timingDialog.timingAdapter
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (timingAdapter != null) {
                    if (!ev.text.isNullOrEmpty()) {
                        // 有时间

                        // 当前选中项与倒计时不一致时，重新设置选中状态
                        if (timingAdapter.items.firstOrNull { it.isSelect }?.countdown != ev.value) {

                            timingAdapter.items.forEach { items ->
                                items.isSelect = false

                                val select = items.countdown == ev.value

                                items.isSelect = select
                            }
                            timingAdapter.notifyDataSetChanged()
                        }

                        // Stores the matching row index, for example 2 for 30 minutes. The row
                        // gets the remaining-time text and is redrawn with payload 0.
                        timingAdapter.items.forEachIndexed { index, items ->
                            val select = items.countdown == ev.value
                            if (select) {
                                AppConfig.ttsTimeChoice = index
                                timingAdapter.countText = ev.text
                                timingAdapter.notifyItemChanged(index, 0)
                            }
                        }

                    } else {
                        // 没有时间，0

                        timingAdapter.items.forEach {
                            // With no text, only the off row (countdown 0) stays selected, and the
                            // stored choice goes back to 0.
                            it.isSelect = it.countdown == 0
                        }

                        AppConfig.ttsTimeChoice = 0

                        timingAdapter.notifyDataSetChanged()

                    }
                }
                binding.run {
                    // Blank text restores the default label, typeface and textColor1; otherwise
                    // the countdown shows in monospace so the digits keep a fixed width.
                    // Whitespace-only text still takes the adapter branch above but shows the
                    // default label here.
                    timingBtn.text = if (ev.text.isNullOrBlank()) {
                        context.getString(R.string.listening_to_books_timing)
                    } else {
                        ev.text.orEmpty()
                    }
                    timingBtn.typeface = if (ev.text.isNullOrBlank()) {
                        Typeface.DEFAULT
                    } else {
                        Typeface.MONOSPACE
                    }
                    timingBtn.setTextColor(
                        if (ev.text.isNullOrBlank()) {
                            ContextCompat.getColor(context, R.color.textColor1)
                        } else {
                            // 恢复成主题色
                            ContextCompat.getColor(context, R.color.colorPrimary)
                        }
                    )
                }
            }
            "captions" -> {
                // Each caption moves the slider to ev.value unless captionsActive is set. Caption
                // text arriving also proves the content loaded, so the cache error is cleared and
                // the spin stops.
                if (!captionsActive) {
                    setSeekBarMax(bookAudioUtil.maxProgress)
                    setSeekBarProgress(ev.value)
                }
                pendingCacheError = false
                stopPlayRotation()
                if (TtsPlaybackManager.paused) {
                    binding.playBtn.setImageResource(R.drawable.icon_dialog_play)
                    binding.playBtn.tag = R.drawable.icon_dialog_play
                } else {
                    binding.playBtn.setImageResource(R.drawable.icon_dialog_suspend)
                    binding.playBtn.tag = R.drawable.icon_dialog_suspend
                }
                // Highlights the sentence being read on the text page.
                contentTxtView.setCurrentReadText(ev.text)
            }
            "pause_0817" -> {
                // The button state is refreshed for the pause first, then the slider is adjusted.
                updatePlayState()
                // When the whole book has been read (switching), the slider is pinned to its
                // maximum at 100%.
                if (TtsPlaybackManager.switching) {
                    binding.slider.t(binding.slider.valueTo, false)
                    binding.slider.setThumbText("100%")
                }
            }
            "chapter_change" -> {
                // A max of 0 is ignored by setSeekBarMax, so the previous range stays. The
                // progress then moves to the chapter's start position from ev.progress.
                setSeekBarMax(ev.value)
                val progress = ev.progress
                if (progress != 0) {
                    setSeekBarProgress(progress)
                } else {
                    setSeekBarProgress(0)
                }
                // Refreshes title, cover and cached text for the new chapter, then hides the
                // loading view.
                updateBookInfo()
                stopLoadingState()
            }
            "error_tts" -> {
                // Online TTS failures go to the hear dialog; offline ones go to the no-line
                // dialog.
                stopLoadingState()
                if (AppConfig.ttsIsOnLine) {
                    showHearErrorDialog()
                } else {
                    showNoLineErrorDialog()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadOfflineProgress(ev: DownloadOfflineProgress) {
        val switchAnchorsDialog = listenBooksSwitchAnchorsDialog
        val data = ev.data
        // The voice popup builds its adapter when first opened; until then there is no row to
        // update.
        val offLineAdapter = switchAnchorsDialog.offLineAdapter ?: return
        offLineAdapter.items.forEachIndexed { index, m8 ->
            val bean = m8 as ListenBooksItemBean
            if (bean.onLineType == data.onLineType) {
                bean.download_state = data.download_state
                bean.schedule = data.schedule
                offLineAdapter.notifyItemChanged(index, 0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLocalChapterList(r: ChapterListUpdatedEvent) {
        loadLocalChapters()
    }

    /**
     * Zero and the current maximum are ignored. For example, setSeekBarMax(0) keeps the old
     * valueTo, so the range never collapses to zero.
     */
    fun setSeekBarMax(i: Int) {
        if (i != binding.slider.valueTo.toInt() && i != 0) {
            binding.slider.valueTo = i.toFloat()
        }
    }

    /**
     * Does nothing when the value is unchanged. For example, progress 250 with valueTo 1000 gives
     * 0.25, so the thumb text is "25%".
     */
    fun setSeekBarProgress(i: Int) {
        val value = binding.slider.value
        val progress = i.toFloat()
        if (progress != value) {
            binding.slider.t(progress, true)
            val percent = progress / binding.slider.valueTo
            binding.slider.setThumbText("${(percent * 100).toInt()}%")
        }
    }

    /**
     * When an interstitial is ready, ad slot 3 is shown and the cache dialog opens 1000 ms later
     * on the main looper; otherwise it opens at once. Both paths cast getActivity() to
     * FragmentActivity.
     */
    fun onCacheClick() {
        if (AdManager.isInterstitialReady()) {
            AdManager.showInterstitial(getActivity(), 3)
            Handler(Looper.getMainLooper()).postDelayed({
                showCacheBookDialog()
            }, 1000)
        } else {
            cacheBookDialog.show((getActivity() as FragmentActivity).supportFragmentManager, "cacheBookDialog")
        }
    }

    private fun showCacheBookDialog() {
        cacheBookDialog.show((getActivity() as FragmentActivity).supportFragmentManager, "cacheBookDialog")
    }

    /**
     * Only on API 23 and above. If the app is not exempt from battery optimizations, the battery
     * tip replaces the volume tip and is logged. Otherwise the tips row is hidden, and the success
     * event is logged only when a visible battery tip is hidden, so it logs once per change.
     */
    private fun refreshBatteryTips() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val packageName = context.packageName
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !pm.isIgnoringBatteryOptimizations(packageName)) {
                binding.topTipsContainer.visibility = View.VISIBLE
                binding.tipsBattery.visibility = View.VISIBLE
                binding.tipsVolume.visibility = View.INVISIBLE
                Analytics.logEvent("player_banner_show", mapOf("cate" to "tips_background"))
                binding.tipsBattery.setOnClickListener(com.facebook.internal.s0(this, 10))
            } else {
                binding.topTipsContainer.visibility = View.GONE
                if (binding.tipsBattery.visibility == View.VISIBLE) {
                    binding.tipsBattery.visibility = View.GONE
                    Analytics.logEvent("player_perm_back_suc", null)
                }
            }
        }
    }




    /**
     * Static bridges that let the helper listener classes reach this dialog's members, including
     * the private setPlayBtnLoding and refreshBatteryTips.
     */
    companion object {
        /**
         * No flag bits set; passing it to retryErrorDialogs matches no case, so it returns false.
         */
        const val NONE_FLAG = 0

        /** Read by ListenBooksAnimatorListener and DialogClickListener; it carries no state. */
        const val INIT_MARKER = 0

        @JvmStatic
        fun getBindingFrom(dialog: ListenBooksDialog): DialogListenBooksBinding = dialog.binding

        @JvmStatic
        fun getBookAudioUtilFrom(dialog: ListenBooksDialog): TtsPlaybackManager = dialog.bookAudioUtil

        /**
         * Same result as calling retryErrorDialogs directly; true means one pending error was
         * handled.
         */
        @JvmStatic
        fun handlePendingErrors(dialog: ListenBooksDialog, flags: Int): Boolean = dialog.retryErrorDialogs(flags)

        @JvmStatic
        fun applyPlayBtnLoading(dialog: ListenBooksDialog, binding: DialogListenBooksBinding) = dialog.setPlayBtnLoding(binding)

        @JvmStatic
        fun getContentTxtViewFrom(dialog: ListenBooksDialog): ListenTextView = dialog.contentTxtView

        /** The cover page, which shows the chapter title. */
        @JvmStatic
        fun getChapterTitleView(dialog: ListenBooksDialog): ListenCoverView = dialog.coverView

        /** The text page, which shows the chapter title above its text. */
        @JvmStatic
        fun getChapterInfoView(dialog: ListenBooksDialog): ListenTextView = dialog.contentTxtView

        @JvmStatic
        fun openCache(dialog: ListenBooksDialog) = dialog.onCacheClick()

        /** The delayed check posted by scheduleLoadingCheck. */
        @JvmStatic
        fun runPostedTask(dialog: ListenBooksDialog) = dialog.refreshBatteryTips()

        /**
         * Re-evaluates the low-volume tip, which also reschedules the delayed check when volume is
         * fine.
         */
        @JvmStatic
        fun runPostedFollowUp(dialog: ListenBooksDialog) = dialog.updateVolumeTip()
    }

    /**
     * Instance forms of the companion bridges, each delegating to the same member.
     */
    fun getBookAudioUtilFrom(): TtsPlaybackManager = bookAudioUtil

    fun handlePendingErrors(flags: Int): Boolean = retryErrorDialogs(flags)

    fun applyPlayBtnLoading(binding: DialogListenBooksBinding) = setPlayBtnLoding(binding)

}
