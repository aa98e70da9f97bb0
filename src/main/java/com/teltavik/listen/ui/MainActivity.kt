/*
 * Hosts the four-tab main screen: a ViewPager2 whose pages change only through the bottom nav
 * items, plus a player button whose cover and icon follow TtsPlaybackManager state. onCreate wires
 * things in order: binding, animation, nav and pager, app-wide event observers, a one-shot config
 * observer that drives the rating, update and uninstall prompts, the offline voice package setup
 * and the notification permission check. Playback events reach the screen through an EventBus
 * subscription that calls updatePlayState. Launches from the notification set fromNotification,
 * which onResume reads to dismiss a dialog and start a resume coroutine. Back presses send the
 * task to the background instead of finishing.
 */
package com.teltavik.listen.ui

import android.app.NotificationManager
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.scopeNetLife
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import apps.AppUtils
import apps.PackageUtils
import app.core.EventRules
import coil.imageLoader
import coil.request.ImageRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.App
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.ActivityMainBinding
import com.teltavik.listen.network.bean.Config
import com.teltavik.listen.network.bean.ListenBooksItemBean
import com.teltavik.listen.service.work.DownloadVoiceWm
import com.teltavik.listen.ui.dialog.ScoreDialog
import com.teltavik.listen.ui.dialog.SyncDataDialog
import com.teltavik.listen.ui.dialog.UninstallAppDialog
import com.teltavik.listen.ui.dialog.UpAppDialog
import com.teltavik.listen.ui.dialog.uninstallCheck
import com.teltavik.listen.ui.permission.PermissionRequestDialog
import com.teltavik.listen.util.AdManager
import com.teltavik.listen.util.BgmPlayer
import com.teltavik.listen.util.Coroutine
import com.teltavik.listen.util.MediaSessionManager
import com.teltavik.listen.util.doOnApplyInsets
import com.teltavik.listen.util.setGone
import com.teltavik.listen.util.observeEvent
import com.teltavik.listen.util.onError
import com.teltavik.listen.util.requestInsets
import com.teltavik.listen.util.setVisible
import com.teltavik.listen.util.bookaudio.GlobleHearUtil
import com.teltavik.listen.util.bookaudio.TtsPlaybackManager
import com.teltavik.listen.view.NavItemView
import com.teltavik.listen.viewmodel.MainViewModel
import event.CallStatusEvent
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import runtime.AdjustResume
import storage.CacheDirs
import theme.ThemeManager

class MainActivity : BaseActivity() {
    companion object {
        /** Pages kept alive beside the shown one: all four tabs. */
        const val PAGE_LIMIT = 3
    }

    /**
     * Inflated at the start of onCreate; navItems and every view access below depend on it being
     * set first.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Loaded in onCreate before the first updatePlayState call, which starts it on the cover;
     * touching it earlier throws because it is lateinit.
     */
    private lateinit var rotateAnimation: Animation
    /**
     * Set by handleNotificationIntent for notification type 2 and read in onResume; nothing shown
     * here clears it.
     */
    var fromNotification = false
    val viewModel: MainViewModel by viewModels()
    /**
     * Order matters: an item's index in this list is the pager page it opens, and onPageSelected
     * maps a page position back to the item at that index.
     */
    private val navItems: List<NavItemView> by lazy {
        listOf(binding.navHomepage, binding.navCategory, binding.navCollection, binding.navMine)
    }
    val syncDataDialog by lazy {
        SyncDataDialog()
    }
    private val upAppDialog: UpAppDialog by lazy {
        UpAppDialog(this)
    }
    private val scoreDialog by lazy {
        ScoreDialog(this)
    }
    private val upUnInstallAppDialog: UninstallAppDialog by lazy {
        UninstallAppDialog(this)
    }

    /**
     * Picks one of three looks for the player button. With no loaded bean, or with a book whose
     * locked flag is 1, it shows a plain colour, the white play icon, no spin and no mask.
     * Otherwise it loads the book cover and shows the mask. TtsPlaybackManager.loadBean() is
     * queried again on each access rather than cached.
     */
    fun updatePlayState() {
        if (TtsPlaybackManager.loadBean() != null) {
            if (TtsPlaybackManager.loadBean()?.getBook()?.locked == 1) {
                binding.coverIv.setImageResource(R.color.colorPrimary)
                binding.isPlayIv.setImageResource(R.drawable.ic_nav_play_white)
                binding.coverIv.clearAnimation()
                binding.isPlayIv.setVisible()
                binding.coverMaskIv.setGone()
            } else {
                val autoPlay = TtsPlaybackManager.autoPlay
                // The cover spins and the play icon hides only while autoPlay is false; when it is
                // true the spin stops and the icon shows.
                if (autoPlay) {
                    binding.coverIv.clearAnimation()
                    binding.isPlayIv.setVisible()
                } else {
                    binding.coverIv.startAnimation(rotateAnimation)
                    binding.isPlayIv.setGone()
                }

                binding.coverMaskIv.setVisible()

                val bookCover = TtsPlaybackManager.loadBean()?.getBook()?.book_cover
                // Coil loads the cover asynchronously into coverIv; if the load fails the fallback
                // drawable is shown instead of the cover.
                binding.coverIv.context.imageLoader
                    .enqueue(
                        ImageRequest.Builder(binding.coverIv.context)
                            .data(bookCover)
                            .target(binding.coverIv)
                            .error(R.drawable.icon_error_nav_play_def)
                            .build()
                    )
                binding.isPlayIv.setImageResource(R.drawable.ic_nav_play_def)
            }

        } else {
            binding.coverIv.setImageResource(R.color.colorPrimary)
            binding.isPlayIv.setImageResource(R.drawable.ic_nav_play_white)
            binding.coverIv.clearAnimation()
            binding.isPlayIv.setVisible()
            binding.coverMaskIv.setGone()
        }

    }

    override fun finish() {
        super.finish()
    }


    /**
     * Only type 2 counts as a notification-bar player click; a missing extra reads as -1 and
     * changes nothing.
     */
    fun handleNotificationIntent(intent: Intent) {
        val notificationType = intent.getIntExtra("NOTIFICATION_TYPE", -1)
        if (notificationType == 2) {
            fromNotification = true
            android.support.v4.media.a_2.A("oper", "open", "notification_bar_player_click")
        }
    }

    /**
     * Checks exactly the tapped item and unchecks the rest, then jumps to the matching page
     * without a smooth scroll. The page callback calls back in with the same page, and ViewPager2
     * ignores a request for the page already shown, so the calls do not loop.
     */
    fun selectNavItem(selectedView: View) {
        navItems.forEach {
            it.setChecked(it == selectedView)

        }
        binding.viewPager.setCurrentItem(
            navItems.indexOf(selectedView), false
        )
    }


    /**
     * Runs in two stages. First, until the extraction flag is set, the bundled voice zip is copied
     * into the TTS directory. Then up to three offline voices from the config are checked against
     * the stored keys. On each later call the first stage repeats until common.jet appears.
     */
    fun downloadOfflineVoice() {
        if (!AppConfig.ttsOffLineZIPSuccess) {
            val unZipPath = CacheDirs.ttsPath()
            EventRules.copyAssetZip(this, unZipPath)

            val filesRoot = File(unZipPath)
            filesRoot.listFiles().forEach {
                it.absolutePath
            }
            val file = File("${CacheDirs.ttsPath()}common.jet")
            // The flag is set only when common.jet exists after extraction, so a failed unpack is
            // tried again on the next call.
            if (file.exists()) {//只有成功解压缩后 ttsIds 才配置成功才有效
                AppConfig.ttsOffLineZIPSuccess = true
            }
        }

        val infoBean = AppConfig.config?.tts_info
        // Needs at least four entries. Only indexes 1, 2 and 3 are compared, against KEY_1, KEY_2
        // and KEY_3 in that order; entry 0 is not handled here. For example, a list of 4 yields
        // three checks, and a list of 3 yields none.
        if ((infoBean?.tts_offline_list?.size ?: 0) > 3) {
            val offlineBeanss = AppConfig.config?.tts_info?.tts_offline_list?.get(1)
            val offlineBeana = AppConfig.config?.tts_info?.tts_offline_list?.get(2)
            val offlineBeanb = AppConfig.config?.tts_info?.tts_offline_list?.get(3)

            // Work is queued only when the stored key differs from the config key and the voice's
            // .jet file is already on disk; the path is ttsPath() followed directly by the id.
            if (AppConfig.ttsOffLineKEY_1 != offlineBeanss?.key) {
                val file = File("${CacheDirs.ttsPath()}${offlineBeanss?.id_tts}.jet")
                if (file.exists()) {
                    // DownloadVoiceWm reads these by position: key, md5, url, tts id and a true
                    // flag in arg5.
                    val inputData = Data.Builder()
                        .putString("arg1", offlineBeanss?.key)
                        .putString("arg2", offlineBeanss?.md5)
                        .putString("arg3", offlineBeanss?.url)
                        .putString("arg4", offlineBeanss?.id_tts)
                        .putBoolean("arg5", true)
                        .build()
                    val myWorkRequest = OneTimeWorkRequestBuilder<DownloadVoiceWm>()
                        .setInputData(inputData)
                        .build()
                    // The work is unique per tts id, and REPLACE means a second request for the
                    // same id cancels and supersedes one still pending or running.
                    WorkManager.getInstance(this)
                        .enqueueUniqueWork(
                            offlineBeanss?.id_tts ?: "",
                            ExistingWorkPolicy.REPLACE,
                            myWorkRequest
                        )
                }
            }
            if (AppConfig.ttsOffLineKEY_2 != offlineBeana?.key) {
                val file = File("${CacheDirs.ttsPath()}${offlineBeana?.id_tts}.jet")
                if (file.exists()) {
                    val inputData = Data.Builder()
                        .putString("arg1", offlineBeana?.key)
                        .putString("arg2", offlineBeana?.md5)
                        .putString("arg3", offlineBeana?.url)
                        .putString("arg4", offlineBeana?.id_tts)
                        .putBoolean("arg5", true)
                        .build()
                    val myWorkRequest = OneTimeWorkRequestBuilder<DownloadVoiceWm>()
                        .setInputData(inputData)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueueUniqueWork(
                            offlineBeana?.id_tts ?: "",
                            ExistingWorkPolicy.REPLACE,
                            myWorkRequest
                        )
                }
            }
            if (AppConfig.ttsOffLineKEY_3 != offlineBeanb?.key) {
                val file = File("${CacheDirs.ttsPath()}${offlineBeanb?.id_tts}.jet")
                if (file.exists()) {
                    val inputData = Data.Builder()
                        .putString("arg1", offlineBeanb?.key)
                        .putString("arg2", offlineBeanb?.md5)
                        .putString("arg3", offlineBeanb?.url)
                        .putString("arg4", offlineBeanb?.id_tts)
                        .putBoolean("arg5", true)
                        .build()
                    val myWorkRequest = OneTimeWorkRequestBuilder<DownloadVoiceWm>()
                        .setInputData(inputData)
                        .build()
                    WorkManager.getInstance(this)
                        .enqueueUniqueWork(
                            offlineBeanb?.id_tts ?: "",
                            ExistingWorkPolicy.REPLACE,
                            myWorkRequest
                        )
                }

            }
        }


    }

    /**
     * The order below matters: EventBus registration comes first so pause events are not missed;
     * binding is set before navItems is first read; rotateAnimation is set before updatePlayState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        handleNotificationIntent(intent)
        setContentView(binding.root)

        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.playanima)
        val interpolator = LinearInterpolator()
        rotateAnimation.interpolator = interpolator

        binding.root.doOnApplyInsets { top ->
            binding.root.setPadding(0, top, 0, 0)
        }
        navItems.forEach { view ->
            view.setOnClickListener {
                selectNavItem(it)
            }
        }
        binding.viewPager.adapter = HomePagerAdapter(this)
        // Keeps the pages next to the shown one alive (three here) so switching tabs does not
        // recreate their fragments.
        binding.viewPager.offscreenPageLimit = 3
        // Swiping is turned off, so only the nav items change pages.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectNavItem(navItems[position])
            }
        })
        // Passes the play view together with a MainPlayerClickListener bound to this activity.
        com.bumptech.glide.c_2.F(binding.play, MainPlayerClickListener(this))
        updatePlayState()
        // 0 and 8 are View.VISIBLE and View.GONE: the theme toggle shows only in night mode.
        binding.theme.visibility = if (AppConfig.isNightMode) 0 else 8
        binding.theme.setOnClickListener {
            ThemeManager.toggleNightMode(this)
            // Posting change_theme also reaches the observer below, which recreates this activity
            // to apply the new mode.
            LiveEventBus.get("change_theme", Unit::class.java).post(Unit)
        }


        // While shelf management is on (true) the theme toggle is hidden; when it ends (false) the
        // night-mode rule applies again.
        observeEvent<Boolean>("shelf_manage") {
            if (!it) {
                val vv = if (AppConfig.isNightMode) 0 else 8
                binding.theme.visibility = vv
            } else {
                binding.theme.visibility = View.GONE

            }
        }

        observeEvent<Unit>("change_theme") {
            recreate()
        }


        // Only a false result is reported, as a long toast; success is silent.
        observeEvent<Boolean>("DECOMPRESSION_COMPLETED") {
            if (!it) {
                Toast.makeText(this, "AI语音在线包下载失败.请您点击播放设置重新下载", Toast.LENGTH_LONG)
                    .show()
            }
        }

        // A retry request forces a config reload, which is what the voice download relies on.
        observeEvent<Boolean>("TTS_DOWNLOAD_FAILED_RETRY") {
            if (it) {
                viewModel.loadConfig(true)
            }

        }

        // Only the "tts" payload shows a toast; other values are ignored.
        observeEvent<String>("APP_CONFIG_NULL") {
            if (it == "tts") {
                Toast.makeText(
                    this@MainActivity,
                    "AI语音配置文件下载失败，请检查稍后重新刷新",
                    Toast.LENGTH_LONG
                )
                    .show()
            }

        }

        observeEvent<String>("LOCAL_JET_NO") {
            Toast.makeText(
                this@MainActivity, "本地语音文件不存在,离线合成不可用",
                Toast.LENGTH_LONG
            ).show()
        }
        // The user is asked first; only the positive button hands the book bean to
        // MainDownloadVoiceCallback.
        observeEvent<ListenBooksItemBean>("DOWNLOAD_OFF_LINE_VOICE") {
            AlertDialog.Builder(this@MainActivity)
                .setMessage("您本次阅读的书籍为离线包（${it?.onLineType}）发音人，与您App离线包不符，是否需要下载相应发音人离线包？")
                .setNegativeButton("暂不下载", null)
                .setPositiveButton("下载") { _, _ ->
                    MainDownloadVoiceCallback(this@MainActivity)(it)
                }
                .show()
        }

        observeEvent<Unit>("book_change") {
            viewModel.loadBooks()
        }


        // Runs its prompts once. A null config is skipped, but the first non-null config removes
        // this observer at the end, so later emissions do nothing.
        val configObserver = object : Observer<Config?> {
            override fun onChanged(value: Config?) {
                val config = value ?: return
                // -2 marks the rating prompt as switched off by the server
                if (config.five_switch) {
                    if (AppConfig.lastCommentTime == -2L) {
                        AppConfig.lastCommentTime = 0
                    }

                } else {
                    if (AppConfig.lastCommentTime >= 0L) {
                        AppConfig.lastCommentTime = -2L
                    }

                }
                // A missing or non-numeric ver_code counts as 0, so it takes the rating branch; a
                // value above 111 takes the update branch instead.
                val verCodeSer = (config.app_info.ver_code.toIntOrNull() ?: 0)
                if (verCodeSer <= 111) {
                    val lastCommentTime = AppConfig.lastCommentTime
                    // Any value of -1 or below, including the -2 set above, skips the prompt.
                    if (lastCommentTime <= -1L) {
                        return
                    }
                    val now = System.currentTimeMillis()
                    val fastUse = AppConfig.firstUseTime + 1000L * 60 * 60 * 24
                    AppConfig.startCount
                    // All three must hold: 24 hours since first use, more than three starts, and
                    // 72 hours since the last prompt. With lastCommentTime 0, the 72-hour test
                    // passes at any current time.
                    if (now > fastUse && AppConfig.startCount > 3
                        && now > lastCommentTime + 1000L * 60 * 60 * 72
                    ) {
                        // The time is stored before the dialog shows, so the next prompt waits a
                        // further 72 hours whatever the user picks.
                        AppConfig.lastCommentTime = now
                        val popupInfo = x5.o_2()
                        popupInfo.m = false
                        popupInfo.b = false
                        popupInfo.d = true
                        popupInfo.q = false
                        scoreDialog.a = popupInfo
                        scoreDialog.s()
                    }

                } else {
                    val appInfo = config.app_info
                    upAppDialog.canUpdate = false
                    appInfo.toString()
                    val appName = appInfo.app_name
                    // A null app_name is checked as an empty package name.
                    val installed = PackageUtils.isAppInstalled(this@MainActivity, appName ?: "")
                    // If the named package is installed (and is not that one excluded package),
                    // the dialog offers to open it, cannot be closed, and canUpdate is set.
                    if (installed && appInfo.app_name != "com.sleepsounds.dztmmd") {
                        appInfo.up_title_local = getString(R.string.open_new_app)
                        appInfo.can_close = false
                        upAppDialog.canUpdate = true
                    } else {
                        appInfo.up_title_local = getString(R.string.up_now)
                        // Maps ver_type to closability: 0, 2 and 4 allow closing; 1, 3 and 5 do
                        // not; anything else, including non-numeric text, allows it. For example
                        // "3" gives can_close = false.
                        appInfo.can_close = when (appInfo.ver_type.toIntOrNull()) {
                            0 -> true
                            1 -> false
                            2 -> true
                            3 -> false
                            4 -> true
                            5 -> false
                            else -> true
                        }
                    }
                    if (
                        appInfo.app_name != "com.sleepsounds.dztmmd"
                    ) {
                        // The clipboard gets app_deep, then a slash, then the channel from
                        // AppUtils.getChannel().
                        AppUtils.copyToClipboard(
                            this@MainActivity,
                            appInfo.app_deep + "/" + AppUtils.getChannel()
                        )

                    }
                    upAppDialog.appInfo = appInfo

                    val popupInfo = x5.o_2()
                    popupInfo.m = false
                    popupInfo.b = false
                    popupInfo.d = true
                    popupInfo.q = false
                    upAppDialog.a = popupInfo
                    upAppDialog.s()

                }
                val thirdAppSync = AppConfig.thirdAppSync
                val appDeletePkgMap = AppConfig.appDeletePkgMap
                // The uninstall check runs off the main thread with values read beforehand; any
                // failure is only printed.
                Coroutine.async {
                    uninstallCheck(appDeletePkgMap, this@MainActivity, upUnInstallAppDialog, thirdAppSync)
                }.onError {
                    it.printStackTrace()
                }

                viewModel.userLiveData.removeObserver(this)
            }
        }

        // Guarded by a process-wide flag that is set at the end, so while it stays set, a later
        // onCreate (for example after recreate on a theme change) skips the config observer and
        // the sync dialog.
        if (!App.isTestMode) {
            viewModel.userLiveData.observe(this, configObserver)
            val thirdAppSync = AppConfig.thirdAppSync
            // If already synced, nothing is shown. With a deviceId but no sync, the dialog shows
            // now. Without a deviceId, a copied one shows it after the root view is laid out.
            if (thirdAppSync.syncStatus) {
                thirdAppSync.deviceId
            } else if (thirdAppSync.deviceId.isNotEmpty()) {
                syncDataDialog.tryShow("", supportFragmentManager, "MainActivity")
            } else {
                // Deferred with post so it runs after the root view is attached and laid out.
                binding.root.post {
                    DispatchRunnable(this@MainActivity, 0).run()
                }
            }
            App.isTestMode = true
        }
        MediaSessionManager.registerMediaSession(this)
        // Called on every onCreate; the extraction step inside repeats only until it has succeeded
        // once.
        downloadOfflineVoice()

        // Compares the arg1 extra with a fixed marker string; on a match the last of the four
        // pages (index 3, the fourth nav item) is shown at once.
        val change2FindTab = intent.getStringExtra("arg1") == "main_restart_23053110"
        if (change2FindTab) {
            binding.viewPager.setCurrentItem(3, false)
        }
        val notificationsEnabled = NotificationManagerCompat.from(this@MainActivity).areNotificationsEnabled()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // On API 26 and above the "music" channel must not be muted as well; below that, only the
        // app-level setting counts.
        val allImportanceGood = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel("music")
            channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            true
        }

        if (notificationsEnabled && allImportanceGood) {
            // Both checks passed, so the stored value is reset to 0.
            AppConfig.notificationListen = 0

        } else {
            // App.isDebug works here as a once-per-process guard, so the permission dialog is
            // offered at most once while it stays set.
            if (!App.isDebug) {
                App.isDebug = true
                PermissionRequestDialog().showFor(
                    supportFragmentManager, "PermissionRequestDialog", 1
                )
            }

        }
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back never finishes this screen; the whole task moves behind other apps and
                // keeps its state.
                moveTaskToBack(false)
            }
        })

        viewModel.scopeNetLife {
            viewModel.fetchHomeData()
        }

        Coroutine.async {
            TtsPlaybackManager.loadBean()
        }
        // A fresh MediaPlayer is stored on each onCreate before the sounds load in the background;
        // load errors are only printed.
        BgmPlayer.bgmPlayer = MediaPlayer()
        Coroutine.async {
            BgmPlayer.loadSounds()
        }.onError {
            it.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Any throwable from the framework teardown is caught so the EventBus unregister below
        // still runs.
        try {
            super.onDestroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so updatePlayState can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHear(ev: CallStatusEvent) {
        when (ev.action) {
            "pause_0817" -> {
                updatePlayState()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing "position" extra reads as -1 and leaves the current page alone.
        intent?.getIntExtra("position", -1)?.let { oldPosition ->
            if (oldPosition != -1) {
                binding.viewPager.setCurrentItem(oldPosition, false)
            }
        }
        if (intent != null) {
            handleNotificationIntent(intent)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        AdjustResume.attach(this@MainActivity)

        binding.root.requestInsets()

        // The toggle shows only while the bottom navigation is visible and night mode is on, which
        // also undoes any hide from shelf management once the bar is back.
        binding.theme.visibility =
            if (binding.bottomNavigation.visibility == View.VISIBLE && AppConfig.isNightMode) View.VISIBLE else View.GONE

        AdManager.onActivityResume(this@MainActivity)

        // Runs only after a notification launch and only while the activity is not finishing.
        if (fromNotification && !isFinishing) {
            if (GlobleHearUtil.instance == null) {
                // Checks twice around the lock so that only one GlobleHearUtil is created when
                // several threads race here.
                synchronized(GlobleHearUtil::class.java) {
                    if (GlobleHearUtil.instance == null) {
                        GlobleHearUtil.instance = GlobleHearUtil(0)
                    }
                }
            }
            GlobleHearUtil.instance?.dismissDialog()

            // Launched in lifecycleScope, so the coroutine is cancelled when this activity is
            // destroyed.
            lifecycleScope.launch { MainResumeCoroutine(this@MainActivity)(this) }

        }
        AppConfig.checkTodayStartReadTime()

        // Forces a fresh config on every resume; the one-shot observer above ignores it once it
        // has run.
        viewModel.loadConfig(true)
    }

    override fun onStart() {
        super.onStart()
    }
}
