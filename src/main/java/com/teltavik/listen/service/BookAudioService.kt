/*
 * Runs book text-to-speech playback as a long-lived foreground service with a custom media
 * notification. Callers build intents through the companion helpers; onStartCommand, and the
 * in-process sendAction for phone-state, media-key, exit and sleep handling, both route them into
 * handleIntent. handleIntent drives the chapter loader and the shared TextSpeaker engine. onCreate
 * prepares the synthesizer, registers for EventBus and notification-button broadcasts, and watches
 * the loader's LiveData to redraw the notification. Main-looper runnables handle idle stop,
 * screen-off refresh, preload, listening time and the sleep countdown, and all of them read the
 * paused flag held in TtsPlaybackManager.
 */
package com.teltavik.listen.service

import analytics.Analytics
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.facebook.appevents.n_2
import com.iflytek.cloud.SpeechSynthesizer
import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.ui.MainActivity
import com.teltavik.listen.util.BgmPlayer
import com.teltavik.listen.util.Coroutine
import com.teltavik.listen.util.MediaSessionManager
import com.teltavik.listen.util.onSuccess
import com.teltavik.listen.util.bookaudio.GlobleHearUtil
import com.teltavik.listen.util.bookaudio.TextSpeaker
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import com.teltavik.listen.util.observeEvent
import com.teltavik.listen.viewmodel.ListenChapterLoader
import event.CallStatusEvent
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.network.bean.ChapterContentBean
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * As a LifecycleService it is the LifecycleOwner for the LiveData observers added in onCreate, so
 * those observers stop when the service is destroyed.
 */
class BookAudioService : LifecycleService() {

    companion object {
        /**
         * Channel id handed to NotificationCompat.Builder; on Android 8 and later a channel with
         * this id has to be registered for the foreground notification to show.
         */
        private const val mChannelIdReceiver = "music"

        /**
         * Interval at which mScreenOff redraws the notification during offline speech: 30 s.
         */
        private const val TIME_SCREEN_OFF = 30000L
        /**
         * One-second step used to delay the preload ticker, to start the sleep ticker and to
         * advance playSleepRunnable.
         */
        private const val TIME_UI_REFRESH = 1000L

        @JvmStatic
        fun stop(context: Context) {
            // Stopping the service runs onDestroy, which cancels every pending runnable;
            // updateNotification also calls this when no book can be loaded.
            context.stopService(Intent(context, BookAudioService::class.java))
        }

        /**
         * Starts the service, or hands the running one, an intent for action with the extras that
         * block puts; handleIntent reads them as "p1" and "p2". The actions that show the
         * notification start it as a foreground service.
         */
        @JvmStatic
        fun sendAction(context: Context, action: String, block: (Intent) -> Unit) {
            val intent = Intent(context, BookAudioService::class.java)
            intent.action = action
            block(intent)
            // Only these two actions use startForegroundService, and onStartCommand calls
            // updateNotification, and so startForeground, for exactly these two actions. Other
            // actions use a plain startService, which Android 8 and later may refuse when the app
            // is in the background and the service is not running.
            if (action == "start" || action == "chapter_go") {
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }
        }

        /**
         * This alias and the next three forward unchanged to sendAction. startAction takes a
         * lambda with a receiver, which Kotlin accepts where (Intent) -> Unit is expected.
         */
        @JvmStatic
        fun sendCommand(context: Context, action: String, block: (Intent) -> Unit) = sendAction(context, action, block)

        @JvmStatic
        fun sendActionEx(context: Context, action: String, block: (Intent) -> Unit) = sendAction(context, action, block)

        @JvmStatic
        fun change(context: Context, action: String, block: (Intent) -> Unit) = sendAction(context, action, block)

        @JvmStatic
        fun trackEvent(context: Context, action: String, block: (Intent) -> Unit) = sendAction(context, action, block)

        @JvmStatic
        fun startAction(context: Context, action: String, block: Intent.() -> Unit) = sendAction(context, action, block)

        /** Loads the current book and plays its last read chapter; p1 true resets the position. */
        @JvmStatic
        fun play(context: Context, p1: Boolean) = sendAction(context, "start") { it.putExtra("p1", p1) }

        /**
         * start, startService and startPlayback forward to play; in each, the Boolean lands in
         * "p1", which the start branch passes as the first argument of loadBookInfo.
         */
        @JvmStatic
        fun start(context: Context, p1: Boolean) = play(context, p1)

        @JvmStatic
        fun startService(context: Context, isNext: Boolean) = play(context, isNext)

        @JvmStatic
        fun startPlayback(context: Context, p1: Boolean) = play(context, p1)

        /** p1 true pauses, false resumes. */
        @JvmStatic
        fun pause(context: Context, p1: Boolean) = sendAction(context, "pause", PauseExtraIntent(p1))

        /** The player's button passes whether speech plays now: playing pauses, otherwise it resumes. */
        @JvmStatic
        fun setPlaying(context: Context, playing: Boolean) = pause(context, playing)

        /** Resumes speech, which brings the background music back with it. */
        @JvmStatic
        fun resumeAutoPlay(context: Context, pause: Boolean) = pause(context, pause)

        /**
         * Like setPlaying and resumeAutoPlay, this forwards its flag straight into the pause
         * action, so true pauses and false resumes.
         */
        @JvmStatic
        fun playBgm(context: Context, pause: Boolean) = pause(context, pause)

        /**
         * The block built from time supplies the duration. In handleIntent's sleep_change branch,
         * 0 cancels the timer and any other value restarts the countdown from zero.
         */
        @JvmStatic
        fun setSleepTimer(context: Context, time: Int) = sendAction(context, "sleep_change", TimeIntent(time))

        /**
         * playChapter, jumpToChapter and selectChapter all send chapter_go and differ only in the
         * block built from index; handleIntent reads "p1" as the chapter index and "p2" as the
         * auto-play flag.
         */
        @JvmStatic
        fun playChapter(context: Context, index: Int) = sendAction(context, "chapter_go", HasNextChapterIntent(index))

        @JvmStatic
        fun jumpToChapter(context: Context, index: Int) = sendAction(context, "chapter_go", HasPreviousChapterIntent(index))

        @JvmStatic
        fun selectChapter(context: Context, index: Int) = sendAction(context, "chapter_go", ServiceIndexIntent(index, true))

        /** The player's loading spinner; while it is set the service ignores commands. */
        @JvmStatic
        fun setLoadingState(context: Context, loading: Boolean) {
            // The flag is global. While it is true, the speed_change, pronunciation_change, pause
            // and sleep_change branches return at once; start, chapter_go, progress_change,
            // refresh_chapter_list and exit still run.
            TtsPlaybackManager.isLoading = loading
        }
    }

    /** 定时关闭的总时长（毫秒），-1 表示未开启 */
    @JvmField
    var sSeconds: Int = -1

    /** 定时关闭已经过的时长（毫秒） */
    @JvmField
    var sStartMillis: Int = 0

    /**
     * Created in onCreate. Android calls onCreate before onStartCommand, so handleIntent always
     * finds it set.
     */
    lateinit var bookAudioNetworkRequestHelper: ListenChapterLoader
    @JvmField
    val tag = "BookAudioService"

    /** Set after a speech error; nothing more is spoken until playback is started again. */
    @JvmField
    var stopAfterCompletion: Boolean = false

    /** Set when loading the book or its chapter failed: the notification's button starts again. */
    @JvmField
    var started: Boolean = false

    var mPause: Boolean = false

    /**
     * True only while a call caused the pause, so the idle call state resumes playback the service
     * paused itself and leaves a user's own pause alone.
     */
    var mCallPause: Boolean = false
    /**
     * Makes updateNotification log its analytics event once per showing; exit, the end of the
     * sleep countdown and onDestroy clear it.
     */
    var mShowNotify: Boolean = false

    /**
     * Built on first use, when onCreate registers it for the two notification-button broadcasts;
     * onDestroy unregisters it.
     */
    private val mActionReceiver by lazy(ServiceSessionFactory(this))

    /**
     * Shared singleton whose engine, positions and texts this service reads and writes directly in
     * the speed and pronunciation branches.
     */
    private val playerManager: TextSpeaker = TextSpeaker.getInstance()

    /**
     * All runnables run on the main thread, the same thread as the LiveData observers and the
     * MAIN-mode EventBus subscriber, so their reads and writes of the fields here do not overlap.
     */
    @JvmField
    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Three runnables of one class, told apart by the first argument. The first is posted 5 s
     * after onCreate, the second 1 s after each chapter's content arrives, and the third 1 s after
     * a non-zero sleep time is set.
     */
    private val readTimeTicker = PlaybackTicker(0, this)
    private val preloadTicker = PlaybackTicker(1, this)
    private val sleepTicker = PlaybackTicker(2, this)

    /**
     * Reposts itself every 30 s while playback runs and stops rescheduling the first time it finds
     * playback paused; only scheduleScreenOff starts it.
     */
    private val mScreenOff: Runnable = object : Runnable {
        override fun run() {
            if (isPaused()) return
            updateNotification(false)
            mHandler.postDelayed(this, TIME_SCREEN_OFF)
        }
    }

    /**
     * Builds an intent with only an action and runs handleIntent synchronously. Unlike a real
     * service start, this path skips onStartCommand, so it neither redraws the notification nor
     * registers the media session.
     */
    fun sendAction(action: String, itemClickListener: (Intent) -> Unit) {
        val intent = Intent(action)
        itemClickListener.invoke(intent)
        handleIntent(intent)
    }

    override fun onCreate() {
        super.onCreate()

        // Needed for onEventHear to receive call-state and media-key events; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this)

        bookAudioNetworkRequestHelper = ListenChapterLoader()

        // 初始化讯飞语音合成器
        val synthesizer = playerManager.ttsEngine.synthesizer
        // The setup block runs only when there is no synthesizer yet or the current one is
        // speaking; an idle existing synthesizer is left as it is. isInitialized then limits the
        // parameter setup to once.
        if (synthesizer == null || synthesizer.isSpeaking) {
            playerManager.ttsEngine.context = this
            if (!playerManager.ttsEngine.isInitialized) {
                if (playerManager.ttsEngine.synthesizer == null) {
                    playerManager.ttsEngine.synthesizer =
                        SpeechSynthesizer.createSynthesizer(this, playerManager.ttsEngine.initListener)
                }
                // Clearing the parameters comes first, so the config and the values set after it
                // are not wiped.
                playerManager.ttsEngine.synthesizer?.setParameter("params", null)
                playerManager.ttsEngine.applyConfig()
                playerManager.ttsEngine.synthesizer?.setParameter("pitch", "50")
                playerManager.ttsEngine.synthesizer?.setParameter("volume", "100")
                playerManager.ttsEngine.synthesizer?.setParameter("stream_type", "3")
                // The synthesizer does not request audio focus itself.
                playerManager.ttsEngine.synthesizer?.setParameter("request_audio_focus", "false")
                playerManager.ttsEngine.synthesizer?.setParameter("audio_format", "pcm")
                // Together with the pcm format above, synthesized audio is written to tts.pcm in
                // the app's cache directory.
                playerManager.ttsEngine.synthesizer?.setParameter(
                    "tts_audio_path",
                    cacheDir.absolutePath + File.separator + "tts.pcm"
                )
                playerManager.ttsEngine.isInitialized = true
            }
        }
        // onDestroy and the pause branch later reach a BookAudioCallback through
        // ttsEngine.listener and call it directly.
        playerManager.firstInit(BookAudioCallback(this, 0))
        // Global running flag, cleared again in onDestroy.
        TtsPlaybackManager.isServiceRunning = true
        // 注册Action Receiver
        val filter = IntentFilter().also {
            it.addAction("nof_exit_book_audio")
            it.addAction("nof_pause_book_audio")
        }
        // The overload with flags exists from Android 8. Android 14 requires an explicit exported
        // or not-exported flag for receivers of non-system broadcasts, and the notification
        // buttons send these actions as implicit broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mActionReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(mActionReceiver, filter)
        }

        val dictionaryErrorHandler = DictionaryErrorHandler(this)
        // The value is cast to String? before the handler gets it; the notification is redrawn
        // after every emission.
        bookAudioNetworkRequestHelper.textLiveData.observe(this) {
            dictionaryErrorHandler(it as String?)
            updateNotification(isPaused())
        }
        // The handler gets a mutable box that starts as an empty list with false and can keep its
        // state across emissions.
        val chapterListUpdateHandler = ChapterListUpdateHandler(
            Ref.ObjectRef<Pair<List<Chapter2>, Boolean>>().also { it.element = Pair(emptyList(), false) },
            this
        )
        // The notification is redrawn only when the new pair differs from the last one. Pair and
        // List compare by contents, so a re-emitted list with the same chapters and flag causes no
        // redraw.
        var lastResult = Pair<List<*>, Boolean>(emptyList<Any>(), false)
        bookAudioNetworkRequestHelper.bookLiveData.observe(this) { result ->
            @Suppress("UNCHECKED_CAST")
            chapterListUpdateHandler(result as Pair<List<Chapter2>, Boolean>)
            if (result != lastResult) {
                lastResult = result
                updateNotification(isPaused())
            }
        }
        val playErrorHandler = PlayErrorHandler(this)
        // Each emission is cast to a Triple of Int, String and Boolean; the notification is
        // redrawn afterwards whatever the handler does.
        bookAudioNetworkRequestHelper.progressLiveData.observe(this) {
            @Suppress("UNCHECKED_CAST")
            playErrorHandler(it as Triple<Int, String, Boolean>)
            updateNotification(isPaused())
        }
        val chapterLoadedCallback = ChapterLoadedCallback(this)
        // Each chapter's content runs the callback, rearms the offline screen-off refresh and
        // restarts the preload delay.
        bookAudioNetworkRequestHelper.contentLiveData.observe(this) {
            chapterLoadedCallback(it as ChapterContentBean)
            scheduleScreenOff()
            // Offline speech needs no network for the chapters after this one, so they are
            // fetched now.
            mHandler.removeCallbacks(preloadTicker)
            mHandler.postDelayed(preloadTicker, TIME_UI_REFRESH)
        }
        // Same effect as a refresh_chapter_list intent with "p1" false.
        observeEvent<Unit>("refresh_chapter_list") {
            bookAudioNetworkRequestHelper.loadBookInfo(false, false)
        }
        // The first idle check: if playback is paused 5 s after creation, the service stops
        // itself.
        mHandler.postDelayed(mDelayStop, 5000L)
        // Counts the listening time shown on the mine tab.
        mHandler.postDelayed(readTimeTicker, 5000L)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Only with a synthesizer present is speech stopped, volume-key page turning switched off
        // and the callback told playback stopped.
        val synthesizer = playerManager.ttsEngine.synthesizer
        if (synthesizer != null) {
            synthesizer.stopSpeaking()
            AppConfig.isVolumeKeysFromTurningPages = false
            (playerManager.ttsEngine.listener as BookAudioCallback?)?.onStopped()
        }
        // Registered unconditionally in onCreate, so this unregister has a matching registration.
        unregisterReceiver(mActionReceiver)
        mHandler.removeCallbacks(playSleepRunnable)
        mHandler.removeCallbacks(mScreenOff)
        mHandler.removeCallbacks(mDelayStop)
        // Passing null removes every pending runnable and message, including the three tickers,
        // which are not removed one by one.
        mHandler.removeCallbacksAndMessages(
            null
        )
        // Failures while releasing the media session or unregistering its receivers are swallowed,
        // so the flags below are still reset.
        try {
            MediaSessionManager.mediaSession?.release()

            MediaSessionManager.becomingNoisyReceiver?.let {
                applicationContext.unregisterReceiver(it)
            }
            MediaSessionManager.mediaButtonComponent?.let {
                MediaSessionManager.audioManager?.unregisterMediaButtonEventReceiver(it)
            }
        } catch (e: Exception) {
            // 媒体会话释放失败时忽略
        }
        TtsPlaybackManager.isServiceRunning = false
        mShowNotify = false
        GlobleHearUtil.getInstance()?.dismissDialog()
    }

    /**
     * Because it keeps checking every 30 s while playing, any pause that is still in effect at the
     * next check stops the service, at most about 30 s after it began.
     */
    private val mDelayStop: Runnable = object : Runnable {
        override fun run() {
            if (isPaused()) {
                stopSelf()
            } else {
                mHandler.postDelayed(
                    this,
                    30_000,
                )
            }
        }
    }

    /**
     * event总线，接收来电状态与媒体按键事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHear(event: CallStatusEvent) {
        // Any other action is ignored.
        when (event.action) {
            "call_status_change" -> {
                // event.text carries the TelephonyManager call state string.
                handlePhoneState(event.text)
            }

            "media_bt_change" -> handleMediaKey(event.value)
        }
    }

    /**
     * Example: a call rings while playing, so mCallPause becomes true and playback pauses.
     * Off-hook then finds playback paused and does nothing. Idle finds both conditions true and
     * resumes. If the user pauses before the call, mCallPause stays false and idle leaves playback
     * paused.
     */
    fun handlePhoneState(state: String?) {
        when (state) {
            TelephonyManager.EXTRA_STATE_IDLE -> {
                if (mCallPause && isPaused()) {
                    mCallPause = false
                    sendAction("pause") { it.putExtra("p1", false) }
                }
            }

            TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                if (!isPaused()) {
                    mCallPause = true
                    sendAction("pause") { it.putExtra("p1", true) }
                }
            }

            else -> Unit
        }
    }

    fun handleMediaKey(keyCode: Int) {
        when (keyCode) {
            // Toggles: while playing, "p1" is true and playback pauses; while paused, "p1" is
            // false and playback resumes.
            KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                sendAction("pause") { it.putExtra("p1", !isPaused()) }
            }

            // Stop only pauses and never resumes.
            KeyEvent.KEYCODE_MEDIA_STOP -> {
                if (!isPaused()) {
                    sendAction("pause") { it.putExtra("p1", true) }
                }
            }

            KeyEvent.KEYCODE_MEDIA_NEXT -> {
                val nextPage: Int = TtsPlaybackManager.getNextChapter()
                // A negative index means there is no next chapter; otherwise the jump carries no
                // "p2", so auto play is false.
                if (nextPage >= 0) {
                    sendAction("chapter_go") { it.putExtra("p1", nextPage) }
                } else {
                    n_2.e(R.string.no_next_page, this)
                }
            }

            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                val previous: Int = TtsPlaybackManager.getPreviousChapter()
                // Same rule as above, using the previous chapter.
                if (previous >= 0) {
                    sendAction("chapter_go") { it.putExtra("p1", previous) }
                } else {
                    n_2.e(R.string.no_previous_page, this)
                }
            }

            else -> Unit
        }
    }

    /**
     * Reached from onStartCommand and from the in-process sendAction; every branch runs on the
     * main thread.
     */
    fun handleIntent(intent: Intent) {
        when (intent.action) {
            "start" -> {
                // The bgm starts only when the switch is on and a book is already loaded; an
                // unknown bgm id starts nothing.
                bookAudioNetworkRequestHelper.loadBookInfo(intent.getBooleanExtra("p1", false), false)
                if (AppConfig.bgmSwitch && TtsPlaybackManager.currentBean != null) {
                    BgmPlayer.findBgmById(AppConfig.currentBgmId)?.let {
                        BgmPlayer.playBgm(it, "IA.start")
                    }
                }
            }


            "chapter_go" -> {
                // A missing "p1" means chapter 0 and a missing "p2" means no auto play.
                val chapter = intent.getIntExtra("p1", 0)
                val auto: Boolean = intent.getBooleanExtra("p2", false)
                // The manager's chapter index is updated before the loader fetches that chapter.
                TtsPlaybackManager.jumpToChapter(chapter, true)
                // Parameters: reset position, auto play, show error, chapter index.
                bookAudioNetworkRequestHelper.playChapter(
                    true,
                    auto,
                    false,
                    chapter
                )
            }

            "progress_change" -> playerManager.skipTo(
                this,
                intent.getIntExtra("p1", 0),
                intent.getIntExtra("p2", 0)
            )

            "refresh_chapter_list" -> bookAudioNetworkRequestHelper.loadBookInfo(
                intent.getBooleanExtra("p1", false),
                false
            )
            "speed_change" -> {
                if (TtsPlaybackManager.isLoading) return
                // Example for the restart below: with lastPosition 1500 and chapterRangeStart
                // 1000, speech resumes at offset 500 of lastPlayText. With lastPosition 800, at or
                // before the range start, it resumes at 800 unchanged.
                playerManager.chapterPosition = playerManager.lastPosition

                playerManager.ttsEngine.synthesizer?.stopSpeaking()

                playerManager.ttsEngine.applySpeed()

                if (playerManager.lastPosition > playerManager.chapterRangeStart) {
                    playerManager.chapterPosition =
                        playerManager.lastPosition - playerManager.chapterRangeStart
                    playerManager.ttsEngine.speak(
                        playerManager.chapterPosition,
                        playerManager.lastPlayText
                    )
                } else {
                    playerManager.chapterPosition = playerManager.lastPosition
                    playerManager.ttsEngine.speak(
                        playerManager.lastPosition,
                        playerManager.lastPlayText
                    )
                }
            }

            "pronunciation_change" -> {
                if (TtsPlaybackManager.isLoading) return
                // Whether to speak online is decided again for the last position before the config
                // is applied.
                playerManager.isPlayingOnline =
                    playerManager.speakCheck(playerManager.lastPosition)
                playerManager.ttsEngine.applyConfig()
                // Both branches stop speech and resume with the same offset rule as speed_change;
                // when the online mode differs from the last one, the config is applied once more
                // after stopping.
                if (AppConfig.ttsIsOnLine == playerManager.lastTtsIsOnline) {
                    playerManager.ttsEngine.synthesizer?.stopSpeaking()

                    if (playerManager.lastPosition > playerManager.chapterRangeStart) {
                        playerManager.chapterPosition =
                            playerManager.lastPosition - playerManager.chapterRangeStart
                        playerManager.ttsEngine
                            .speak(
                                playerManager.chapterPosition,
                                playerManager.lastPlayText
                            )
                    } else {
                        playerManager.chapterPosition = playerManager.lastPosition
                        playerManager.ttsEngine
                            .speak(
                                playerManager.lastPosition,
                                playerManager.lastPlayText
                            )
                    }
                } else {
                    playerManager.ttsEngine.synthesizer?.stopSpeaking()
                    playerManager.ttsEngine.applyConfig()

                    if (playerManager.lastPosition > playerManager.chapterRangeStart) {
                        playerManager.chapterPosition =
                            playerManager.lastPosition - playerManager.chapterRangeStart
                        playerManager.ttsEngine
                            .speak(
                                playerManager.chapterPosition,
                                playerManager.lastPlayText
                            )
                    } else {
                        playerManager.chapterPosition = playerManager.lastPosition
                        playerManager.ttsEngine
                            .speak(
                                playerManager.lastPosition,
                                playerManager.lastPlayText
                            )
                    }
                }
                // Has an effect only when speaking offline.
                scheduleScreenOff()
            }

            "pause" -> {
                // While loading, the request is dropped, not queued.
                if (TtsPlaybackManager.isLoading) {
                    return
                }
                if (intent.getBooleanExtra("p1", false)) {
                    // With no synthesizer the pause is dropped and the callback is not told.
                    val synthesizer = playerManager.ttsEngine.synthesizer ?: return
                    synthesizer.pauseSpeaking()
                    (playerManager.ttsEngine.listener as BookAudioCallback?)?.onPauseChanged(true)
                } else {
                    // Resuming goes through skipTo with -1 and 0 instead of a resume call on the
                    // synthesizer.
                    playerManager.skipTo(this, -1, 0)
                }
            }

            "exit" -> {
                // Pausing first lets the callback see the pause before the service stops.
                if (!isPaused()) {
                    sendAction("pause") { it.putExtra("p1", true) }
                }
                mShowNotify = false
                EventBus.getDefault().post(CallStatusEvent("pause_0817"))
                // stopSelf leads to onDestroy, which does the remaining cleanup.
                stopSelf()
            }

            "sleep_change" -> {
                if (TtsPlaybackManager.isLoading) {
                    return
                }
                // Here !isPaused() is false, so setting a timer while paused also resumes
                // playback.
                if (isPaused()) {
                    sendAction("pause") { it.putExtra("p1", !isPaused()) }
                }
                val time = intent.getIntExtra("p1", 0)
                // Both countdown runnables are removed before the new time is stored, so a new
                // time replaces the old one instead of running beside it.
                sStartMillis = 0
                sSeconds = time
                mHandler.removeCallbacks(playSleepRunnable)
                mHandler.removeCallbacks(sleepTicker)
                // 0 switches the timer off, and the redraw shows the chapter name again instead of
                // the remaining time.
                if (time == 0) {
                    sSeconds = -1
                    updateNotification(
                        isPaused()
                    )
                    return
                }
                // The ticker also sends the countdown to the player as "sleep_time" events.
                mHandler.postDelayed(
                    sleepTicker,
                    TIME_UI_REFRESH
                )
            }


            else -> Unit
        }
    }

    /** 定时关闭倒计时 Runnable */
    private val playSleepRunnable = object : Runnable {
        // Each run adds 1000 ms. With sSeconds 3000, the runs at 1000 and 2000 repost and redraw,
        // and the run at 3000 pauses playback and stops the service.
        override fun run() {
            sStartMillis += TIME_UI_REFRESH.toInt()
            if (sStartMillis < sSeconds) {
                mHandler.postDelayed(this, TIME_UI_REFRESH)
                updateNotification(
                    isPaused()
                )
            } else {
                sendAction("pause") { it.putExtra("p1", true) }
                mShowNotify = false
                stopSelf()
            }
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // The default return value lets the system recreate the service with a null intent; such
        // starts, and intents without an action, do nothing.
        if (intent == null || intent.action == null) {
            return super.onStartCommand(intent, flags, startId)
        }
        // These are the two actions sent through startForegroundService.
        if (intent.action == "start" || intent.action == "chapter_go") {
            // 在调用可能触发 stopSelf 的 handleIntent 之前，先显示前台通知
            updateNotification(
                isPaused()
            )
        }
        handleIntent(intent)

        // Runs after every command that has an action, including ones that end in stopSelf.
        MediaSessionManager.registerMediaSession(this)

        return super.onStartCommand(
            intent,
            flags,
            startId,
        )
    }

    /** 离线朗读时 30 秒后执行 mScreenOff */
    fun scheduleScreenOff() {
        // Online speech never schedules the refresh.
        if (AppConfig.ttsIsOnLine) {
            return
        }
        // Remove then post, so only one refresh is ever pending.
        mHandler.removeCallbacks(mScreenOff)
        mHandler.postDelayed(mScreenOff, TIME_SCREEN_OFF)
    }

    suspend fun loadBitmap(context: BookAudioService, url: String): Bitmap {
        // A software bitmap is requested so it can be put into the notification's RemoteViews.
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        val result = context.imageLoader.execute(request)
        // If the load fails or the drawable is not a BitmapDrawable, the cast throws instead of
        // returning a bitmap.
        return ((result as SuccessResult).drawable as BitmapDrawable).bitmap
    }

    fun updateNotification(paused: Boolean) {
        // loadBean restores the bean from the saved book id, so a start command in a fresh process
        // shows the book instead of stopping the service.
        val book = TtsPlaybackManager.loadBean()?.getBook()
        val name = TtsPlaybackManager.currentBean?.getChapterName()
        // Without a book the service stops, and no foreground notification is posted.
        if (book == null) {
            stop(this)
            return
        }
        val notificationIntent =
            Intent(
                this,
                MainActivity::class.java,
            ).apply {
                putExtra(
                    "NOTIFICATION_TYPE",
                    2,
                )
                putExtra(
                    "NOTIFICATION_FROM",
                    true,
                )
            }
        // A time-based code gives each redraw a new content PendingIntent instead of updating an
        // earlier one; toInt keeps the low 32 bits, so the code may be negative.
        val requestCode = System.currentTimeMillis().toInt()
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        val contentIntent =
            PendingIntent.getActivity(
                this,
                requestCode,
                notificationIntent,
                flags,
            )
        val bookName = book.book_name ?: ""
        var content = name ?: ""
        val notifyTime = remainingTimeText
        val views = RemoteViews(packageName, R.layout.notification_play)
        views.setTextViewText(R.id.playTitle, bookName)
        // While a sleep timer runs, the description line shows the stop_playing_after text instead
        // of the chapter name, and playTime shows mm:ss.
        if (!TextUtils.isEmpty(notifyTime)) {
            content = getString(R.string.stop_playing_after)
        }
        views.setTextViewText(R.id.playDesc, content)
        views.setTextViewText(R.id.playTime, notifyTime)
        // The button shows the play icon while paused and the suspend icon while playing.
        views.setImageViewResource(
            R.id.pause,
            if (paused) R.drawable.icon_notification_play else R.drawable.icon_notification_suspend
        )
        // Code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent per action across
        // redraws; both are received by mActionReceiver.
        val pauseIntent = PendingIntent.getBroadcast(this, 0, Intent("nof_pause_book_audio"), flags)
        val exitIntent = PendingIntent.getBroadcast(this, 0, Intent("nof_exit_book_audio"), flags)
        views.setOnClickPendingIntent(R.id.pause, pauseIntent)
        views.setOnClickPendingIntent(R.id.quit, exitIntent)
        // Ongoing, with no sound and no vibration, so redraws every second during a sleep timer
        // stay silent.
        val notify = NotificationCompat.Builder(this, mChannelIdReceiver)
            .setWhen(System.currentTimeMillis())
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setSound(null)
            .setVibrate(null)
            .setAutoCancel(false)
            .setOngoing(true)
            .setContent(views)
            .setCustomContentView(views)
            .setCustomBigContentView(views)
            .setContentIntent(contentIntent)
        // 启动为前台service
        startForeground(
            (-2233456),
            notify.build(),
        )
        // The cover loads on every redraw. On success, the same views get the bitmap and the
        // notification is posted again under the same id; a missing cover URL becomes an empty
        // string.
        Coroutine.async {
            loadBitmap(this@BookAudioService, book.book_cover ?: "")
        }.onSuccess { bitmap ->
            views.setImageViewBitmap(R.id.ttscover, bitmap as Bitmap)
            startForeground(-2233456, notify.build())
        }
        if (!mShowNotify) {
            mShowNotify = true
            Analytics.logEvent("notification_bar_player_show", null)
        }
    }

    /** 定时关闭剩余时间，格式 mm:ss */
    val remainingTimeText: String
        get() {
            // Example: sSeconds 125000 and sStartMillis 3000 give 122 s, which shows as "02:02".
            // There is no hour field, so 65 minutes shows as "65:00".
            val notifyTime =
                if (sSeconds != -1) {
                    val time = (sSeconds - sStartMillis) / 1000
                    val minutes = (time / 60).toLong()
                    val mm = minutes.toString()
                    val seconds = (time % 60).toLong()
                    val ss = seconds.toString()
                    (if (minutes < 10L) "0$mm" else mm) + ":" + (if (seconds < 10L) "0$ss" else ss)
                } else {
                    ""
                }
            return notifyTime
        }

    /**
     * Reads the flag in TtsPlaybackManager, so the state can be changed outside this service.
     */
    fun isPaused() = TtsPlaybackManager.paused

    fun isPlaying() = !isPaused()

    /** Stops the service if playback is still paused 5 s from now, and every 30 s after. */
    fun scheduleIdleStop() {
        // Removing first keeps one pending check and restarts its 5 s delay.
        mHandler.removeCallbacks(mDelayStop)
        mHandler.postDelayed(mDelayStop, 5000L)
    }

    fun showNotification(paused: Boolean) = updateNotification(paused)

}
