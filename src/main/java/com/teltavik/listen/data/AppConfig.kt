/*
 * Holds the app's settings (launch count, language, reader, text-to-speech and background-music
 * options, cached device and layout values) as delegated properties, each declared with a default
 * through varOf from the delegated data-store owner. Structured values such as the config, the
 * package map, the background-music list and the synced-app record are kept as Gson JSON strings
 * in private properties and parsed again on every read by public wrappers. The search history is
 * kept as one comma-joined string instead. Daily reading time depends on checkTodayStartReadTime
 * having run, which clears it when the stored start lies on another calendar day.
 */
package com.teltavik.listen.data

import android.annotation.SuppressLint
import android.provider.Settings
import com.google.gson.Gson
import com.teltavik.listen.data.bean.ThirdAppSync
import com.teltavik.listen.network.bean.Bgm
import com.teltavik.listen.network.bean.Config
import com.google.gson.reflect.TypeToken
import java.nio.charset.Charset
import java.util.Calendar
import java.util.Locale
import java.util.UUID

// 基于 DataStore 持久化保存的应用配置
object AppConfig : IDataStoreOwner by DataStoreOwner("config") {
    /**
     * 启动app次数
     */
    var startCount: Int by varOf(default = 0)
    /**
     * 首次使用app日期
     */
    var firstUseTime: Long by varOf(default = 0L)
    /**
     * 版本语言。"zh_cn": 简体中文 "zh_tw": 繁体中文
     */
    var language: String by varOf(default = "zh_tw")
    /**
     * 是否夜间模式
     */
    var isNightMode: Boolean by varOf(default = false)
    /**
     * 性别。0:男
     */
    var gender: Int by varOf(default = 0)
    /**
     * Derived from gender on each read, so only the value 0 counts as male and every other value
     * does not.
     */
    val isMale: Boolean get() = gender == 0

    /**
     * 上次复制剪切板的内容
     */
    var lastClipBoard: String by varOf(default = "")
    /**
     * 缓存提示通知
     */
    var notificationCache: Int by varOf(default = 0)
    /**
     * 听书提示通知
     */
    var notificationListen: Int by varOf(default = 0)
    /**
     * 阅读设置是否点击过
     */
    var readSettingClick: Boolean by varOf(default = false)

    /**
     * 每日统计
     */
    // 开始时间
    var todayStartReadTime: Long by varOf(default = 0L)
    /**
     * Compares the stored start time with now by year and day of year in the device's default time
     * zone, so crossing midnight is enough to count as a new day.
     */
    fun checkTodayStartReadTime() {
        val today = Calendar.getInstance()
        today.timeInMillis = todayStartReadTime
        val yes = Calendar.getInstance()
        yes.timeInMillis = System.currentTimeMillis()
        // With the default start of 0, the stored year is 1970, so the first call always resets; a
        // start of 23:50 checked at 00:10 the next day also resets.
        when {
            yes.get(Calendar.YEAR) != today.get(Calendar.YEAR) ||
                yes.get(Calendar.DAY_OF_YEAR) != today.get(
                Calendar.DAY_OF_YEAR
            ) -> {
                todayStartReadTime = System.currentTimeMillis()
                // Only today's total is cleared here; totalReadTime keeps accumulating across
                // days.
                todayReadTime = 0
            }
        }
    }

    // 阅读时间
    var todayReadTime: Long by varOf(default = 0L)
    var totalReadTime: Long by varOf(default = 0L)

    var readGuide: Boolean by varOf(default = false, key = "read_guide_23053111")
    var brightnessStatus: Boolean by varOf(default = true, key = "brightness_status_23060101")
    var brightness: Int by varOf(default = -1, key = "brightness_status_23060102")

    // 是否用音量键翻页
    var isVolumeKeysFromTurningPages: Boolean by varOf(default = false)

    /**
     * 听书相关
     */
    // 正在听书的id
    var ttsListeningBookID: String by varOf(default = "")
    // 语音服务器合成时true,离线合成时false (默认在线合成)
    var ttsIsOnLine: Boolean by varOf(default = true)
    // 在线合成语速
    var ttsSyntheticSpeechSpeed: String by varOf(default = "40")
    // 在线合成音色
    var ttsVoiceName: String by varOf(default = "")
    /**
     * 此sdk使用的离线合成音色人
     */
    // 离线合成音色人
    var ttsOffLineVoiceName: String by varOf(default = "qianxue")
    // 默认离线音色人
    var ttsDefOffLineVoiceName: String by varOf(default = "")
    var ttsOffLineKEY_1: String by varOf(default = "")
    var ttsOffLineKEY_2: String by varOf(default = "")
    var ttsOffLineKEY_3: String by varOf(default = "")
    var ttsOffLineZIPSuccess: Boolean by varOf(default = false)
    // 是否下载失败
    var ttsDownloadFailed: Int by varOf(default = -1)
    // 自动切换
    var ttsAutomaticSwitching: Int by varOf(default = 0)
    // 定时选项
    var ttsTimeChoice: Int by varOf(default = 0)

    var statusBarHeight: Int by varOf(default = -1)

    var navigationBarHeight: Int by varOf(default = -1)

    // 上次评论时间
    var lastCommentTime: Long by varOf(default = 0L)

    var isListenMoreClick: Boolean by varOf(default = false)
    var isCallPauseEnable: Boolean by varOf(default = false)
    // 语音按钮是否点击过
    var voiceClicked: Boolean by varOf(default = false)
    var tabTextDotClicked: Boolean by varOf(default = false)

    // 阅读器白天背景颜色
    var dayBgColor: String by varOf(default = "", key = "day_bg_color_23060103")
    // 阅读器夜间模式改变背景颜色
    var changedBgColorInNightMode: Boolean by varOf(
        default = false,
        key = "changed_bg_color_in_night_mode_23060104"
    )

    var isAskedCallPausePermission: Boolean by varOf(default = false)
    // 是否点击过bgm按钮
    var bgmBtnClicked: Boolean by varOf(default = false)
    // bgm开关
    var bgmSwitch: Boolean by varOf(default = true)

    // bgm音量
    var bgmVolume: Float by varOf(default = 0.5f)

    private var _bgmList: String by varOf(default = "")
    var currentBgmId: String by varOf(default = "default")

    var adMaxTurnPage: Int by varOf(default = 50)
    var shelfLastUpTime: String by varOf(default = "")
    // 第三方应用包名映射（JSON）
    private var appSyncPkgMap: String by varOf(default = "")
    /**
     * Each read parses appSyncPkgMap into a new map, or returns a new empty map when nothing is
     * stored, so changes to the returned map are lost unless the whole map is assigned back.
     */
    var appDeletePkgMap: Map<String, Int>
        get() = if (appSyncPkgMap.isEmpty()) {
            mutableMapOf()
        } else {
            Gson().fromJson<Map<String, Int>>(appSyncPkgMap, object : TypeToken<Map<String, Int>>() {}.type)!!
        }
        set(value) {
            appSyncPkgMap = Gson().toJson(value)
        }

    /**
     * An empty stored string reads as null; assigning null stores the JSON text "null", which Gson
     * also parses back to null.
     */
    var config: Config?
        get() = if (configStr.isEmpty()) {
            null
        } else {
            Gson().fromJson(configStr, Config::class.java)
        }
        set(value) {
            configStr = Gson().toJson(value)
        }

    /**
     * Builds a name-based UUID from the UTF-8 bytes of ANDROID_ID and caches it. If the lookup
     * throws or returns null, the result is an empty string, the cache stays empty, and the next
     * call tries again.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceID(): String {
        if (cacheAndroidId.isEmpty()) {
            cacheAndroidId = kotlin.runCatching {
                val androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                UUID.nameUUIDFromBytes(androidId!!.toByteArray(Charset.forName("utf8"))).toString()
            }.getOrNull().orEmpty()
        }
        return cacheAndroidId
    }

    /** The same id for callers that read it as a property. */
    val deviceID: String
        /**
         * The JvmName keeps this getter from clashing with getDeviceID() on the JVM, since both
         * would otherwise compile to the same method name.
         */
        @JvmName("deviceID") get() = getDeviceID()

    private var cacheAndroidId: String by varOf(default = "", key = "cache_android_id")

    private var configStr: String by varOf(default = "")

    /**
     * Any language value other than exactly "zh_cn" selects the traditional Chinese locale.
     */
    val locale: Locale get() = if (isCN) Locale.SIMPLIFIED_CHINESE else Locale.TRADITIONAL_CHINESE

    val isCN: Boolean get() = language == "zh_cn"

    /**
     * Entries are split and joined on commas. The setter keeps only the first 10 items, so a list
     * of 12 is stored as items 0 through 9.
     */
    var searchHistory: List<String>
        get() = if (searchHistoryStr.isEmpty()) {
            emptyList()
        } else {
            searchHistoryStr.split(",")
        }
        set(value) {
            searchHistoryStr = if (value.size > 10) {
                value.subList(0, 10).joinToString(",")
            } else {
                value.joinToString(",")
            }
        }

    private var searchHistoryStr: String by varOf(default = "")

    /**
     * An empty stored string yields a new default ThirdAppSync. As with the other JSON-backed
     * properties, edits to the returned object only persist after it is assigned back.
     */
    var thirdAppSync: ThirdAppSync
        get() = if (appSyncBook.isEmpty()) {
            ThirdAppSync()
        } else {
            Gson().fromJson(appSyncBook, ThirdAppSync::class.java)!!
        }
        set(value) {
            appSyncBook = Gson().toJson(value)
        }

    private var appSyncBook: String by varOf(default = "")

    /**
     * Returns null when no entry in the parsed list has the id currentBgmId, for example with the
     * default id "default" and an empty list.
     */
    val currentBgm: Bgm?
        get() = bgm.find { it.id == currentBgmId }

    // 读取时总是从存储的 JSON 解析；设置时同时更新字段
    var bgm: List<Bgm> = listOf()
        get() = if (_bgmList.isEmpty()) {
            listOf()
        } else {
            Gson().fromJson<List<Bgm>>(_bgmList, object : TypeToken<List<Bgm>>() {}.type)!!
        }
        set(value) {
            // The list is written to _bgmList because the getter reads only that stored JSON.
            _bgmList = Gson().toJson(value)
            field = value
        }
}
